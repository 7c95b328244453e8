// A plain stand-in for com.google.android.gms.ads.AdRequest (ads are not served in this build).
package com.google.android.gms.ads;

public class AdRequest {
    /** The real SDK's error code for "no ad to show", which every load here reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
