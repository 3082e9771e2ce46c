package com.applovin.mediation;

/** Stand-in for the AppLovin ad SDK: an ad, opaque. */
public interface MaxAd {
}
