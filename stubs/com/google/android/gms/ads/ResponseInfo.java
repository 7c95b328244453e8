// A plain stand-in for com.google.android.gms.ads.ResponseInfo. No ad request goes out in this build,
// so no instance is ever made; the type exists for the callers' code.
package com.google.android.gms.ads;

import org.json.JSONObject;

public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();

    public abstract String getResponseId();

    /** The response as JSON (the real SDK's obfuscated name, called by the app). */
    public abstract JSONObject zzc();
}
