package com.applovin.mediation;

/** Stand-in for the AppLovin ad SDK: a load or display error, opaque. */
public interface MaxError {
}
