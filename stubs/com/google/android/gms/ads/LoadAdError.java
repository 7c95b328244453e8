// A plain stand-in for com.google.android.gms.ads.LoadAdError: the error every ad load reports here,
// since ads are not served in this build. No request goes out, so there is no response info.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
