/*
 * Wraps ad network setup and AdMob native, interstitial and rewarded ads behind one lazily created
 * instance. init does its work only on the first call: it starts the AppLovin SDK and MobileAds
 * and logs each adapter's status when MobileAds finishes. Each ad type keeps at most one loaded ad
 * in a field, which async load callbacks replace and show methods consume. Native ads are pushed
 * to registered listeners, including late ones. Interstitial and rewarded loads are skipped for
 * premium users.
 */
package com.dorvirix.games.onebooster.models;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.dorvirix.games.onebooster.App;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;

import java.util.ArrayList;
import java.util.Map;

public class AdManager {

    private static final String TAG = "AdManager";
    /**
     * Created by the first getInstance call; all non-static ad state lives on this one object.
     */
    private static AdManager adManager;
    private NativeAd nativeAd;
    /**
     * Set at the end of init, right after MobileAds.initialize is started rather than when its
     * callback runs. isInitialized can therefore return true before the adapters finish.
     */
    private static boolean initialized = false;

    public static boolean isInitialized() {
        return initialized;
    }

    public static AdManager getInstance() {
        if (adManager == null) {
            adManager = new AdManager();
        }
        return adManager;
    }

    public static void initAppLoving(Context context) {
        AppLovinSdkSettings settings = new AppLovinSdkSettings(context);
        // Builds the SDK instance from the key in string resources with default settings and
        // starts its initialization.
        AppLovinSdk.getInstance(context.getResources().getString(R.string.applovin_sdk_key), settings, context).initializeSdk();
    }

    public static void initFacebook(Context context) {
        // The isInitialized check stops repeat calls from running Audience Network setup again.
        // The listener only logs the result message.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener((initResult) ->
                            Log.d("FBAudienceNetwork", initResult.getMessage())
                    )
                    .initialize();
        }
    }

    public static void init(Context context) {
        if (initialized) return;
        initDebug();
        initAppLoving(context);
        getAdColonyVersionInfo();

        // The completion callback walks the adapter status map, skips null entries and logs
        // description, latency and state for each adapter class.
        MobileAds.initialize(context, initializationStatus -> {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                if (status == null) {
                    continue;
                }
                Log.d(TAG, String.format(
                        "Description: %s, Latency: %d, Init. State: %s, Adapter name: %s",
                        status.getDescription(),
                        status.getLatency(),
                        status.getInitializationState(),
                        adapterClass));
            }
        });
        initialized = true;
    }


    // admob
    public interface OnNativeAdListener {
        /**
         * Called with each newly loaded native ad. A listener that registers after a load also
         * receives the cached ad.
         */
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * Listeners stay referenced until removeOnNativeAdListener. A listener added twice is notified
     * twice per ad.
     */
    private ArrayList<OnNativeAdListener> onNativeAdListeners = new ArrayList<>();

    public void addOnNativeAdListener(OnNativeAdListener listener) {
        onNativeAdListeners.add(listener);
        // sendNativeLoadEvent notifies every registered listener, so earlier listeners also
        // receive the cached ad again.
        if (nativeAd != null) {
            sendNativeLoadEvent(nativeAd);
        }
    }

    public void removeOnNativeAdListener(OnNativeAdListener listener) {
        onNativeAdListeners.remove(listener);
    }

    public void loadNativeAds(Context context) {
        // Clearing the cache first means getNativeAd returns null, and new listeners get nothing
        // until this load succeeds.
        nativeAd = null;
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.admob_native_id))
                .forNativeAd(nativeAd -> sendNativeLoadEvent(nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.i(TAG, "Error code: " + adError.getCode() + " - " + adError.getMessage());
                        try {
                            // When response info exists, a Firebase analytics event is logged with
                            // the mediation adapter name, response id and a json entry. Any
                            // exception while building it is caught, so reporting cannot throw out
                            // of the callback.
                            if (adError.getResponseInfo() == null) return;
                            Bundle bundle = new Bundle();
                            bundle.putString("mediation_adapter_class_name", adError.getResponseInfo().getMediationAdapterClassName());
                            bundle.putString("response_id", adError.getResponseInfo().getResponseId());
                            bundle.putString("json", adError.getResponseInfo().zzc().toString());
                            App.firebaseAnalytics.logEvent("ad_failed_to_load", bundle);
                        } catch (Exception e) {

                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void sendNativeLoadEvent(NativeAd value) {
        this.nativeAd = value;
        // Null entries in the list are skipped.
        for (OnNativeAdListener l : onNativeAdListeners) {
            if (l != null)
                l.onNativeAdLoaded(this.nativeAd);
        }
    }

    public NativeAd getNativeAd() {
        // Null before the first successful load and during any reload.
        return this.nativeAd;
    }


    /**** AdMob interstitial and rewarded ***/
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;

    public void showInterstitialAd(Activity activity) {
        // Premium users never see an interstitial, and no reload is requested for them.
        if (MainActivity.isPremium()) return;
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
        // loadInterstitialAd clears mInterstitialAd at once, so the ad just shown is never shown
        // twice and a replacement is requested. With no ad loaded, this call only starts a load.
        loadInterstitialAd(activity);
    }

    public void loadInterstitialAd(Context context) {
        // The overloads pass null for whichever callback is not supplied.
        loadInterstitialAd(context, null, null);
    }

    public boolean isInterstitialAdLoaded() {
        // True only between a successful load and the next show or load call.
        return mInterstitialAd != null;
    }

    public void loadInterstitialAd(Context context, FullScreenContentCallback fullScreenContentCallback) {
        loadInterstitialAd(context, null, fullScreenContentCallback);
    }

    public void loadInterstitialAd(Context context, InterstitialAdLoadCallback adLoadCallback) {
        loadInterstitialAd(context, adLoadCallback, null);
    }

    public void loadInterstitialAd(Context context, InterstitialAdLoadCallback adLoadCallback, FullScreenContentCallback fullScreenContentCallback) {
        if (MainActivity.isPremium()) return;

        // Clearing before the async load keeps isInterstitialAdLoaded false until onAdLoaded runs.
        mInterstitialAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d(TAG, "Interstitial adapter class name: " + interstitialAd.getResponseInfo().getMediationAdapterClassName());
                        if (adLoadCallback != null) {
                            adLoadCallback.onAdLoaded(interstitialAd);
                        }
                        if (fullScreenContentCallback != null) {
                            // The content callback is attached after the caller's onAdLoaded has
                            // run.
                            mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                        if (adLoadCallback != null) {
                            adLoadCallback.onAdFailedToLoad(loadAdError);
                        }
                        try {
                            if (loadAdError.getResponseInfo() == null) return;
                            Bundle bundle = new Bundle();
                            bundle.putString("mediation_adapter_class_name", loadAdError.getResponseInfo().getMediationAdapterClassName());
                            bundle.putString("response_id", loadAdError.getResponseInfo().getResponseId());
                            bundle.putString("json", loadAdError.getResponseInfo().zzc().toString());
                            App.firebaseAnalytics.logEvent("ad_failed_to_load", bundle);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    public void loadRewardedAd(Context context) {
        loadRewardedAd(context, null, null);
    }

    public void loadRewardedAd(Context context, FullScreenContentCallback fullScreenContentCallback) {
        loadRewardedAd(context, null, fullScreenContentCallback);
    }

    public void loadRewardedAd(Context context, RewardedAdLoadCallback loadCallback) {
        loadRewardedAd(context, loadCallback, null);
    }

    public void loadRewardedAd(Context context, RewardedAdLoadCallback loadCallback, FullScreenContentCallback contentCallback) {
        // Unlike the interstitial path, the current rewarded ad is not cleared before loading, so
        // an already loaded one stays showable until the new result arrives.
        if (MainActivity.isPremium()) return;

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
                Log.d(TAG, loadAdError.getMessage());
                // A failed load drops any previously loaded rewarded ad.
                mRewardedAd = null;
                if (loadCallback != null) {
                    loadCallback.onAdFailedToLoad(loadAdError);
                }
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                if (loadCallback != null) {
                    loadCallback.onAdLoaded(rewardedAd);
                }
                if (contentCallback != null) {
                    mRewardedAd.setFullScreenContentCallback(contentCallback);
                }
                Log.d(TAG, "Ad was loaded.");
            }
        };
        // With a null context no request is made, so neither callback runs.
        if (context == null) return;
        RewardedAd.load(context, context.getString(R.string.admob_rewarded_id),
                adRequest, adLoadCallback);
    }

    /**
     * No reload follows. The shown ad is dropped, as it can be shown only once.
     */
    public void showRewardedAd(Activity activity, OnUserEarnedRewardListener onEarnedReward) {
        if (mRewardedAd != null) {
            mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    // The caller's listener is optional; the reward is only logged when it is
                    // null.
                    if (onEarnedReward != null) {
                        onEarnedReward.onUserEarnedReward(rewardItem);
                    }
                }
            });
            mRewardedAd = null;
        } else {
            // With no ad loaded, nothing is shown and onEarnedReward is never called, so the
            // caller gets no signal.
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    public static void initDebug() {
    }

    public static void getAdColonyVersionInfo() {
    }
}
