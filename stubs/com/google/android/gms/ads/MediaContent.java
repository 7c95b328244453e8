// A plain stand-in for com.google.android.gms.ads.MediaContent (ads are not served in this build).
package com.google.android.gms.ads;

public interface MediaContent {
}
