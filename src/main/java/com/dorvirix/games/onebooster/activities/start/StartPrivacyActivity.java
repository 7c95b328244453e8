/*
 * Runs first at launch. It sends a background request for a scan limit, initialises AdManager and
 * closes if it is not the task root. It then sets up the storage permission request and loads an
 * interstitial ad; dismissing the ad, or a failure to show it, leads to AppLaunchStorageActivity.
 * On a first launch, marked by an empty FirstLaunchRepository, it records the launch time and
 * shows the consent screen; otherwise it hands off to StartActivity. Accepting stores the
 * first-launch flag and asks for storage permission when missing. Whatever the answer, it then
 * tries the ad before moving on.
 */
package com.dorvirix.games.onebooster.activities.start;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.ActivityStartPrivacyBinding;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;
import com.dorvirix.games.onebooster.models.antivirus.Antivirus;
import com.dorvirix.games.onebooster.models.antivirus.ScansPerUser;
import com.dorvirix.games.onebooster.repositories.common.FirstLaunchRepository;
import com.dorvirix.games.onebooster.repositories.common.FirstLaunchTimeRepository;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unused")
public class StartPrivacyActivity extends AppCompatActivity {
    private static final String TAG = "StartPrivacyAct";
    private ActivityStartPrivacyBinding layout;
    private PermissionRequestManager.Storage storagePermissionRequest;
    private FirstLaunchRepository firstLaunchRepository;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request is sent before the task-root check, so it goes out even when this instance
        // closes right after.
        checkScansPerUser();

        // AdManager is also set up ahead of the task-root check, and only when it is not already
        // initialised.
        if (!AdManager.isInitialized()) AdManager.init(this);

        if (!isTaskRoot()) {
            finish();
            return;
        }
        layout = DataBindingUtil.setContentView(this, R.layout.activity_start_privacy);
        storagePermissionRequest = new PermissionRequestManager.Storage();
        // The permission request is set up in onCreate, ahead of any click that can ask for the
        // permission.
        storagePermissionRequest.registerForActivityResult(StartPrivacyActivity.this);
        firstLaunchRepository = new FirstLaunchRepository(StartPrivacyActivity.this);
        // Both callbacks call startNextActivity, so once the ad is on screen the flow continues
        // only when the ad closes or fails to show.
        AdManager.getInstance().loadInterstitialAd(getBaseContext(), new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                startNextActivity();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                startNextActivity();
            }
        });

        //判断是否是第一次启动
        boolean isFirstLaunch = firstLaunchRepository.get() == null;
        //如果第一次启动就要显示隐私政策界面
        if (isFirstLaunch) {
            // Only the first launch records a time, because later launches find
            // FirstLaunchRepository set and skip this branch.
            new FirstLaunchTimeRepository(getBaseContext()).set(System.currentTimeMillis());
            initInterface();
        } else {
            // Return visits skip the consent screen and go straight to the splash flow.
            startActivity(new Intent(getBaseContext(), StartActivity.class));
            finish();
        }
    }

    private void checkScansPerUser() {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url("https://booster-config.example/booster.json").build();
            Call call = client.newCall(request);
            // The call is asynchronous, so the limit may change after this activity has moved on;
            // a network failure leaves Antivirus.MAX_SCANS_PER_USER unchanged.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // This callback runs on an OkHttp worker thread, so the static limit below is
                    // written off the main thread.
                    String body = response.body().string();
                    Gson gson = new Gson();
                    ScansPerUser scansPerUser;
                    try {
                        scansPerUser = gson.fromJson(body, ScansPerUser.class);
                    } catch (JsonParseException e) {
                        // a body that is not the config's JSON leaves the value as it is
                        return;
                    }
                    // an empty body yields no config
                    if (scansPerUser == null) {
                        return;
                    }
                    //修改变量的值
                    int MAX_SCANS_PER_USER = scansPerUser.scans_per_user;
                    // Only scans_per_user is taken from the config, and it overwrites the static
                    // limit for the rest of the process.
                    Antivirus.MAX_SCANS_PER_USER = MAX_SCANS_PER_USER;
                }
            });
        } catch (Exception e) {

        }
    }

    private void initInterface() {
        // The box starts checked, so the tip and the noClick view start hidden to match the
        // checked state.
        layout.checkbox.setChecked(true);
        layout.tip.setVisibility(View.INVISIBLE);
        layout.noClick.setVisibility(View.GONE);
        layout.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    layout.tip.setVisibility(View.INVISIBLE);
                    layout.noClick.setVisibility(View.GONE);
                } else {
                    // Unchecking shows both the tip and the noClick view; checking the box again
                    // hides them.
                    layout.tip.setVisibility(View.VISIBLE);
                    layout.noClick.setVisibility(View.VISIBLE);
                }
            }
        });
        layout.privacy.setOnClickListener(v -> {
            openWebActivity("https://www.app-maker.example/privacy.html");
        });
        layout.terms.setOnClickListener(v -> {
            openWebActivity("https://www.app-maker.example/tos.html");
        });
        layout.buttonLayout.setOnClickListener(v -> {
            // The flag is written before the permission step, so later launches skip the consent
            // screen even if the user leaves during the prompt or the ad.
            firstLaunchRepository.set(true);
            requestStoragePermission();
        });
    }

    private void openWebActivity(String url) {
        Intent intent = new Intent(getBaseContext(), WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void requestStoragePermission() {
        // If the permission is already granted, no prompt is shown; otherwise the outcome of the
        // request arrives through storageResultListener.
        if (ContextCompat.checkSelfPermission(StartPrivacyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            tryShowInterstitialAd();
        } else {
            storagePermissionRequest.tryToRequestStoragePermission(getBaseContext(), storageResultListener);
        }
    }

    PermissionRequestManager.ResultListener storageResultListener = new PermissionRequestManager.ResultListener() {
        @Override
        public void onGranted() {
            tryShowInterstitialAd();
        }

        @Override
        public void onFailed() {
            tryShowInterstitialAd();
        }
    };

    /**
     * try to show ad, if ad is not loaded then move to next activity
     */
    private void tryShowInterstitialAd() {
        Log.d(TAG, "tryShowInterstitialAd: AdManager.getInstance().isInterstitialAdLoaded() : " + AdManager.getInstance().isInterstitialAdLoaded());
        // With no ad loaded the flow moves on at once; with one shown, the
        // FullScreenContentCallback set in onCreate moves it on later.
        if (AdManager.getInstance().isInterstitialAdLoaded()) {
            AdManager.getInstance().showInterstitialAd(StartPrivacyActivity.this);
        } else {
            startNextActivity();
        }
    }

    private void startNextActivity() {
        // Every path out of the consent screen ends here, and finishing removes this screen from
        // the back stack.
        startActivity(new Intent(getBaseContext(), AppLaunchStorageActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        firstLaunchRepository = null;
        storagePermissionRequest = null;
        storageResultListener = null;
        layout = null;
    }
}
