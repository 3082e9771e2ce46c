package com.applovin.sdk;

/** Stand-in for the AppLovin ad SDK: the configuration handed to the init listener, empty. */
public class AppLovinSdkConfiguration {
}
