// A plain stand-in for com.google.android.gms.ads.AdListener (ads are not served in this build).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
