/*
 * Runs the battery-saver screen through the three-step boost sequence that the base fragment
 * drives. getSubprocesses supplies the three animation views with their assets, and onProcessStart
 * and onProcessEnd react as each step of type startAnim, radarAnim or doneAnim begins or ends.
 * When startAnim ends, the per-app icon, name and count views appear, and onSecondProcessProgress
 * fills them app by app. When radarAnim ends, those views are hidden and running apps are stopped.
 * When doneAnim ends, the result screen opens with the battery-saver source. Every override reads
 * layout, so onCreateView must have run first.
 */
package com.dorvirix.games.onebooster.fragments.home.batterySaver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding;
import com.dorvirix.games.onebooster.databinding.FragmentBatterySaverBinding;
import com.dorvirix.games.onebooster.fragments.home.BasePhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.BoostProcess;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;

public class BatterySaverFragment extends BasePhoneBoostFragment {
    private static final String TAG = "BatterySaverFragment";

    /**
     * Assigned only in onCreateView and null before it, so getSubprocesses and getExitDialogLayout
     * would throw if called earlier.
     */
    private FragmentBatterySaverBinding layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater,
                R.layout.fragment_battery_saver,
                container,
                false);

        layout.back.setOnClickListener(v -> onBackPressed());

        return layout.getRoot();
    }

    @Override
    public String getExitDialogPostfix() {
        return getString(R.string.battery_saver);
    }

    @Override
    public BoostProcess.Subprocess[] getSubprocesses() {
        // One entry per animation view, in the order lotti1, lotti2, lotti3. The last entry passes
        // a null folder and the second passes Integer.MAX_VALUE as its number.
        return new BoostProcess.Subprocess[]{
                new BoostProcess.Subprocess(layout.lotti1, "battery_scan_progress_2.json", "images/", 1),
                new BoostProcess.Subprocess(layout.lotti2, "my2.json", "clean_killprogress/", Integer.MAX_VALUE),
                new BoostProcess.Subprocess(layout.lotti3, "finish.json", null, 0)
        };
    }

    @Override
    public void onProcessStart(BoostProcess.SubprocessType type) {
        if (type == BoostProcess.SubprocessType.startAnim) {
            layout.textScanning.setVisibility(View.VISIBLE);
            layout.loadPoint.setVisibility(View.VISIBLE);
            layout.textScanning.setText(getString(R.string.amalyzing_battery_usage));
            // The loading dots keep animating until the startAnim step ends, when onProcessEnd
            // stops and hides them.
            layout.loadPoint.startLoadingAnim();
        } else if (type == BoostProcess.SubprocessType.radarAnim) {

        } else if (type == BoostProcess.SubprocessType.doneAnim) {

        }
    }

    @Override
    public void onProcessEnd(BoostProcess.SubprocessType type) {
        if (type == BoostProcess.SubprocessType.startAnim) {
            layout.loadPoint.stopLoadingAnim();
            layout.loadPoint.setVisibility(View.INVISIBLE);
            layout.textScanning.setVisibility(View.INVISIBLE);
            layout.appIcon.setVisibility(View.VISIBLE);
            layout.appCount.setVisibility(View.VISIBLE);
            layout.appName.setVisibility(View.VISIBLE);
        } else if (type == BoostProcess.SubprocessType.radarAnim) {
            layout.appIcon.setVisibility(View.INVISIBLE);
            layout.appCount.setVisibility(View.INVISIBLE);
            layout.appName.setVisibility(View.INVISIBLE);

            // Apps are stopped only once the radarAnim step ends, after the progress views are
            // hidden. requireContext throws if the fragment is no longer attached at that moment.
            AppManager.getInstance().stopRunningApps(requireContext());
        } else if (type == BoostProcess.SubprocessType.doneAnim) {
            openResultFragment(ResultFragment.FROM_BATTERY_SAVER);
        }
    }

    @Override
    public void onSecondProcessProgress(AppObject app, int progress, int totalProgress) {
        layout.appName.setText(app.getName());
        // With progress 3 and totalProgress 10, this shows 3, the out_of string, 10 and the
        // app_stopped string, joined by single spaces.
        layout.appCount.setText(progress + " " +
                getString(R.string.out_of) + " " + totalProgress + " " +
                getString(R.string.app_stopped));
        layout.appIcon.setVisibility(View.VISIBLE);
        layout.appIcon.setImageDrawable(app.getIcon());
    }

    @Override
    public DialogScaningExitBinding getExitDialogLayout() {
        // The exit dialog is part of this screen's own layout, and the base fragment reaches it
        // through this binding.
        return layout.exitDialog;
    }
}
