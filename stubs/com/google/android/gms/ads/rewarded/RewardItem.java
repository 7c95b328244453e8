// A plain stand-in for com.google.android.gms.ads.rewarded.RewardItem (the app reads none of it).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
