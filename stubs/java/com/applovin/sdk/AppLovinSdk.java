/*
 * getInstance ignores its context and initializeSdk calls back synchronously with an empty
 * configuration, whereas the real AppLovin SDK initialises asynchronously.
 */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppLovin ad SDK (not rebuilt here): one instance, a settings holder, and an
 * initialisation that logs itself and reports back at once.
 */
public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static class Settings {
        private boolean muted;

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }

    private static AppLovinSdk instance;
    private final Settings settings = new Settings();
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Log.i("AppLovinSdk", "initialized, mediation " + getInstance(context).mediationProvider + ", muted " + getInstance(context).settings.muted);
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
