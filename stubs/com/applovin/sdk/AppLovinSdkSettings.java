// A plain stand-in for com.applovin.sdk.AppLovinSdkSettings (AppLovin is not served in this build).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
