/*
 * Acts as a splash screen. It closes at once when it is not the task root. It goes straight to
 * MainActivity when offline or premium. Otherwise it loads an interstitial ad while a
 * Handler-driven runnable fills a progress bar one step per pass. The load callback sets
 * isAdLoaded, which shortens each step; at 100 the runnable opens the next screen and shows the ad
 * if one arrived. onDestroy nulls the handler so that a pending step stops rescheduling.
 */
package com.dorvirix.games.onebooster.activities.start;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.BaseActivity;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.utils.NetworkUtils;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

@SuppressWarnings("unused")
public class StartActivity extends BaseActivity {
    private static final String TAG = "StartActivity";
    private Runnable runnable;
    private Handler handlerProgress;
    /**
     * Runs from 0 to 100 and each runnable pass adds one, so the next screen opens after 100
     * steps.
     */
    private int loadingProgress = 0;
    /**
     * Set by the ad load callback and read by the runnable; it is cleared before the ad is shown,
     * so the show happens at most once.
     */
    private boolean isAdLoaded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second launch into an existing task closes here, before any layout, network or ad
        // setup.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_start);
        NetworkUtils.initialize((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkUtils.getInstance().addOnNetworkListener(null);

        if (!NetworkUtils.getInstance().isOnline() || MainActivity.isPremium()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        AdManager.getInstance().loadInterstitialAd(this, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                isAdLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });

        setStatusBarColor(R.color.white);
        initProgressBar();

    }

    private void initProgressBar() {
        final ProgressBar progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        handlerProgress = new Handler();
        // Example pacing: with no ad, 100 steps of 50–99 ms each take roughly 5 to 10 seconds;
        // once the ad loads, the remaining steps run every 15 ms.
        runnable = () -> {
            if (loadingProgress >= 100) {
                if (isAdLoaded) {
                    isAdLoaded = false;
                    openNextActivity();
                    // The next screen is started and this one finished before the ad is asked to
                    // show.
                    AdManager.getInstance().showInterstitialAd(this);
                } else {
                    openNextActivity();
                }
            } else {
                loadingProgress += 1;
                progressBar.setProgress(loadingProgress);
                int randomSleepTime = ThreadLocalRandom.current().nextInt(50, 100);
                Handler handler = handlerProgress;
                // After onDestroy clears handlerProgress, a pass that is still queued returns here
                // instead of posting itself again.
                if (handler == null) {
                    return;
                }
                if (isAdLoaded) {
                    handler.postDelayed(runnable, 15);
                } else {
                    handler.postDelayed(runnable, randomSleepTime);
                }
            }
        };
        handlerProgress.post(runnable);
    }

    private void openNextActivity() {
        Intent intent;
        // The value nextInt(5)+1 ranges over 1 to 5, and only 2 picks AppLaunchAntivirusActivity,
        // so that screen opens on about one launch in five.
        if (new Random().nextInt(5) + 1 == 2) {
            intent = new Intent(StartActivity.this, AppLaunchAntivirusActivity.class);
        } else {
            intent = new Intent(StartActivity.this, MainActivity.class);
        }

        // When the launching intent carries an "a" string extra, no activity is started;
        // MainActivity.needNotFinishMainActivity is set instead and this screen just finishes.
        if (getIntent().getStringExtra("a") == null) {
            startActivity(intent);
        } else {
            MainActivity.needNotFinishMainActivity = true;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handlerProgress = null;
        runnable = null;
    }
}
