/*
 * Loads an interstitial ad and plays a Lottie animation with a loading text. It also stores a size
 * from StorageCleanerUtil.generateFakeSize in FakeSizeRepository and shows that size split into
 * number and unit. When the animation ends, the ad is shown, and one second later the animation
 * panel is hidden and the clean panel is shown. From there, skip opens MainActivity plainly and
 * clean opens it with the Constants.OPEN_STORAGE_SCAN_FRAGMENT action; both finish this activity.
 */
package com.dorvirix.games.onebooster.activities.start;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.TextDelegate;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.databinding.FragmentAppLaunchStorageBinding;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleanerUtil;
import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.common.FakeSizeRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;

@SuppressWarnings("unused")
public class AppLaunchStorageActivity extends AppCompatActivity {
    private static final String TAG = "AppLaunchStorageActivity";
    private FragmentAppLaunchStorageBinding layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = DataBindingUtil.setContentView(this, R.layout.fragment_app_launch_storage);
        // load interstitial ad
        AdManager.getInstance().loadInterstitialAd(getBaseContext());

        // The ad load starts before any layout work, which gives it the whole animation to arrive
        // before onAnimationEnd asks to show it.
        setStatusBarColor();
        initInterface();
    }

    private void initInterface() {
        initAnimation();
        long fakeRandomSize = StorageCleanerUtil.generateFakeSize(getBaseContext());
        // The size is saved as well as displayed, so later readers of FakeSizeRepository see the
        // same number as this screen.
        new FakeSizeRepository(getBaseContext()).set(fakeRandomSize);
        // The size is split into two views: SizeUtil.getFileNumberSize fills the number and
        // SizeUtil.getFileUnit fills the unit.
        layout.tvJunkSize.setText(SizeUtil.getFileNumberSize(fakeRandomSize));
        layout.tvJunkUnit.setText(SizeUtil.getFileUnit(fakeRandomSize));

        layout.tvStartSkipToMain.setOnClickListener(v -> {
            startActivity(new Intent(AppLaunchStorageActivity.this, MainActivity.class));
            finish();
        });

        layout.tvStartCleanAction.setOnClickListener(v -> {
            Intent intent = new Intent(AppLaunchStorageActivity.this, MainActivity.class);
            intent.setAction(Constants.OPEN_STORAGE_SCAN_FRAGMENT);
            startActivity(intent);
            finish();
        });
    }

    private void initAnimation() {
        // A repeat count of 0 plays the animation once, so onAnimationEnd fires a single time and
        // the ad is requested once.
        startAnim("start_output_b.json", "start_lottie_imgs_b/", 0);
        layout.tvLoadPointTxt.startLoadingAnim();
        layout.lotti.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AdManager.getInstance().showInterstitialAd(AppLaunchStorageActivity.this);
                // The panel swap waits one second after the ad is requested, and the loading text
                // is stopped only when its panel is hidden.
                new Handler().postDelayed(() -> {
                    layout.rlAnimLayout.setVisibility(View.GONE);
                    layout.rlCleanLayout.setVisibility(View.VISIBLE);
                    layout.tvLoadPointTxt.stopLoadingAnim();
                }, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    private void startAnim(String anim, String image, int repeateCount) {
        layout.lotti.setAnimation(anim);
        // A null folder skips setImageAssetsFolder, and a count of -1 leaves the view's repeat
        // count untouched; the only caller passes neither.
        if (image != null) {
            layout.lotti.setImageAssetsFolder(image);
        }
        if (repeateCount != -1) {
            layout.lotti.setRepeatCount(repeateCount);
        }
        TextDelegate textDelegate = new TextDelegate(layout.lotti);
        // The delegate replaces the layer text "123" with "12345" wherever the animation renders
        // it.
        textDelegate.setText("123", "12345");
        layout.lotti.setTextDelegate(textDelegate);
        layout.lotti.playAnimation();
    }

    private void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
    }
}
