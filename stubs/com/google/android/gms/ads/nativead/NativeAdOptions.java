// A plain stand-in for com.google.android.gms.ads.nativead.NativeAdOptions.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    private NativeAdOptions() {
    }

    /**
     * Has no option setters, unlike the SDK's builder.
     */
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
