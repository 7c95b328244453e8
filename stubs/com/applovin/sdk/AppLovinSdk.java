// A plain stand-in for com.applovin.sdk.AppLovinSdk: AppLovin is not served in this build, so
// initialising only logs.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings,
            Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initializeSdk() {
        Log.d("AppLovinSdk", "initializeSdk: AppLovin is not served in this build");
    }
}
