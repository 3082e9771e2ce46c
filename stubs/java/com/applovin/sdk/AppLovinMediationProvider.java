package com.applovin.sdk;

/** Stand-in for the AppLovin ad SDK: the mediation provider name. */
public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
