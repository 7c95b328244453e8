/*
 * Runs the phone-boost (RAM) screen through the three-step boost sequence provided by the base
 * fragment. It adds a background colour sweep when the first step starts. getSubprocesses supplies
 * three animation views, and onProcessStart and onProcessEnd switch labels and per-app views as
 * startAnim, radarAnim and doneAnim begin and end. onSecondProcessProgress shows each app's name,
 * icon and running count during the second step. Once that step ends, running apps are stopped.
 * Once the final step ends, the result screen opens with the phone-boost source. Everything reads
 * layout, which onCreateView sets.
 */
package com.dorvirix.games.onebooster.fragments.home.phoneBoost;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding;
import com.dorvirix.games.onebooster.databinding.FragmentPhoneBoostBinding;
import com.dorvirix.games.onebooster.fragments.home.BasePhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.BoostProcess;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;

import java.util.ArrayList;

public class PhoneBoostFragment extends BasePhoneBoostFragment {
    private static final String TAG = "PhoneBoostFragment";

    /**
     * Inflated in onCreateView. The background animator, the subprocess list and the exit dialog
     * all dereference it.
     */
    private FragmentPhoneBoostBinding layout;

    private final ArrayList<Drawable> appsIcon = new ArrayList<>();
    private final ArrayList<String> appsName = new ArrayList<>();

    private int iconCount = 30;
    private int numberAnim = 0;

    private boolean isCompleted = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater,
                R.layout.fragment_phone_boost,
                container,
                false);

        layout.back.setOnClickListener(v -> onBackPressed());

        return layout.getRoot();
    }

    /**
     * Chains three one-second fades. Red to orange starts now, orange to yellow at 1000 ms, and
     * yellow to the main colour at 2000 ms. Each fade begins as the previous one finishes, so the
     * whole sweep lasts about 3 s.
     */
    private void startBackgroundRainbow() {
        final int red = getResources().getColor(R.color.red);
        final int orange = getResources().getColor(R.color.newColorOrange);
        final int yellow = getResources().getColor(R.color.yellow);
        final int green = getResources().getColor(R.color.main);

        setBackgroundColor(red, orange);
        // A Handler built without a Looper argument binds to the calling thread's Looper, so both
        // delayed fades run on that thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> setBackgroundColor(orange, yellow), 1000L);
        handler.postDelayed(() -> setBackgroundColor(yellow, green), 2000L);
    }

    private void setBackgroundColor(int startColor, int endColor) {
        // ArgbEvaluator interpolates alpha, red, green and blue separately between the two colour
        // ints. Halfway through, each channel sits at the midpoint of its start and end values.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnimation.setDuration(1000L);
        // Each animation frame yields an Integer colour, which is cast back to int and painted
        // onto the root view.
        colorAnimation.addUpdateListener(animator -> layout.root.setBackgroundColor((int) animator.getAnimatedValue()));
        colorAnimation.start();
    }

    @Override
    public String getExitDialogPostfix() {
        return getString(R.string.boost);
    }

    @Override
    public BoostProcess.Subprocess[] getSubprocesses() {
        // The first step carries its own image folder and a 0 number, and the second step uses
        // Integer.MAX_VALUE. Only the finish step has no folder.
        return new BoostProcess.Subprocess[]{
                new BoostProcess.Subprocess(layout.lotti1, "phone_boost.json", "phoneboost_animation_images/", 0),
                new BoostProcess.Subprocess(layout.lotti2, "my2.json", "clean_killprogress/", Integer.MAX_VALUE),
                new BoostProcess.Subprocess(layout.lotti3, "finish.json", null, 0)
        };
    }

    @Override
    public void onProcessStart(BoostProcess.SubprocessType type) {
        if (type == BoostProcess.SubprocessType.startAnim) {
            layout.textScanning.setVisibility(View.VISIBLE);
            layout.loadPoint.setVisibility(View.VISIBLE);
            layout.textScanning.setText(R.string.scanning_ram);
            layout.loadPoint.startLoadingAnim();
            // The colour sweep starts together with the scanning label, so the background changes
            // while RAM is being scanned.
            startBackgroundRainbow();
        } else if (type == BoostProcess.SubprocessType.radarAnim) {

        } else if (type == BoostProcess.SubprocessType.doneAnim) {

        }
    }

    @Override
    public void onProcessEnd(BoostProcess.SubprocessType type) {
        if (type == BoostProcess.SubprocessType.startAnim) {
            layout.loadPoint.setVisibility(View.INVISIBLE);
            layout.loadPoint.stopLoadingAnim();
            layout.textScanning.setVisibility(View.INVISIBLE);
            layout.appIcon.setVisibility(View.VISIBLE);
            layout.appCount.setVisibility(View.VISIBLE);
            layout.appName.setVisibility(View.VISIBLE);
        } else if (type == BoostProcess.SubprocessType.radarAnim) {
            layout.appIcon.setVisibility(View.INVISIBLE);
            layout.appCount.setVisibility(View.INVISIBLE);
            layout.appName.setVisibility(View.INVISIBLE);

            // Running apps are stopped only after the second step ends and its per-app views are
            // hidden. requireContext throws if the fragment is detached by then.
            AppManager.getInstance().stopRunningApps(requireContext());
        } else if (type == BoostProcess.SubprocessType.doneAnim) {
            openResultFragment(ResultFragment.FROM_PHONE_BOOST);
        }
    }

    @Override
    public void onSecondProcessProgress(AppObject app, int progress, int totalProgress) {
        layout.appName.setText(app.getName());
        // With progress 2 and totalProgress 8, this shows 2, the out_of string, 8 and the
        // app_stopped string, joined by spaces.
        layout.appCount.setText(progress + " " +
                getString(R.string.out_of) + " " + totalProgress + " " +
                getString(R.string.app_stopped));
        layout.appIcon.setVisibility(View.VISIBLE);
        layout.appIcon.setImageDrawable(app.getIcon());
    }

    @Override
    public DialogScaningExitBinding getExitDialogLayout() {
        // The base fragment fills in and shows this exit dialog binding, which lives inside this
        // screen's layout.
        return layout.exitDialog;
    }
}
