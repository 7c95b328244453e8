package com.dorvirix.games.onebooster.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.dorvirix.games.onebooster.models.AdManager;

/**
 * Shows the loaded interstitial whenever the app comes to the foreground. The app counts as in
 * the foreground while at least one of its activities is started: the first start moves this
 * object's own lifecycle to STARTED, which calls onStart through AppOpenManager_LifecycleAdapter,
 * and the last stop moves it back to CREATED.
 */
public class AppOpenManager implements LifecycleObserver, LifecycleOwner, Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenManager";
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * The activity the ad is shown over: the last one started or resumed.
     */
    private Activity currentActivity;
    private int startedActivityCount = 0;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        lifecycleRegistry.addObserver(this);
    }

    /**
     * Nothing is shown when no interstitial has loaded; showInterstitialAd starts the next load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        if (currentActivity != null && AdManager.getInstance().isInterstitialAdLoaded()) {
            AdManager.getInstance().showInterstitialAd(currentActivity);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Switching between the app's own screens starts the next activity before the previous one
     * stops, so the count stays above zero and no ON_START is sent.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        startedActivityCount++;
        if (startedActivityCount == 1) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivityCount--;
        if (startedActivityCount == 0) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
