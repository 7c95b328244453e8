// A plain stand-in for com.google.android.gms.ads.FullScreenContentCallback. No ad is ever shown in
// this build, so nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
