/*
 * Runs the CPU-cooler screen through the same three-step boost sequence used by the other home
 * tools, with a CPU-scan animation first. The base fragment takes the animation views from
 * getSubprocesses and reports each step's start and end through onProcessStart and onProcessEnd.
 * When the first step ends, the loading dots are swapped for per-app views that
 * onSecondProcessProgress updates. When the second step ends, running apps are stopped. When the
 * last step ends, the result screen opens with the CPU-cooler source. layout must be inflated
 * before any of these callbacks run.
 */
package com.dorvirix.games.onebooster.fragments.home.cpuCooler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding;
import com.dorvirix.games.onebooster.databinding.FragmentCpuCoolerBinding;
import com.dorvirix.games.onebooster.fragments.home.BasePhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.BoostProcess;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;

public class CpuCoolerFragment extends BasePhoneBoostFragment {
    private static final String TAG = "CpuCoolerFragment";

    /**
     * Binding created in onCreateView. The subprocess list and exit dialog both read views from
     * it, so it must not be null when they are requested.
     */
    private FragmentCpuCoolerBinding layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater,
                R.layout.fragment_cpu_cooler,
                container,
                false);

        layout.back.setOnClickListener(v -> onBackPressed());

        return layout.getRoot();
    }

    @Override
    public String getExitDialogPostfix() {
        return getString(R.string.cpu_cooler);
    }

    @Override
    public BoostProcess.Subprocess[] getSubprocesses() {
        // Unlike the other two steps, the first animation here gets no image folder and a 0
        // number, the same as the finish step.
        return new BoostProcess.Subprocess[]{
                new BoostProcess.Subprocess(layout.lotti1, "cpu_cooler.json", null, 0),
                new BoostProcess.Subprocess(layout.lotti2, "my2.json", "clean_killprogress/", Integer.MAX_VALUE),
                new BoostProcess.Subprocess(layout.lotti3, "finish.json", null, 0)
        };
    }

    @Override
    public void onProcessStart(BoostProcess.SubprocessType type) {
        if (type == BoostProcess.SubprocessType.startAnim) {
            layout.textScanning.setVisibility(View.VISIBLE);
            layout.loadPoint.setVisibility(View.VISIBLE);
            // The text is set straight from the resource id, so no getString lookup is needed.
            layout.textScanning.setText(R.string.scanning_cpu);
            layout.loadPoint.startLoadingAnim();
        } else if (type == BoostProcess.SubprocessType.radarAnim) {

        } else if (type == BoostProcess.SubprocessType.doneAnim) {

        }
    }

    @Override
    public void onProcessEnd(BoostProcess.SubprocessType type) {
        if (type == BoostProcess.SubprocessType.startAnim) {
            // Hides the dots and then stops their animation; the scanning label is hidden in the
            // same step so only the per-app views remain.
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

            // Stops running apps after the second step's progress display is cleared.
            // requireContext fails if the fragment has already been detached.
            AppManager.getInstance().stopRunningApps(requireContext());
        } else if (type == BoostProcess.SubprocessType.doneAnim) {
            openResultFragment(ResultFragment.FROM_CPU_COOLER);
        }
    }

    @Override
    public void onSecondProcessProgress(AppObject app, int progress, int totalProgress) {
        layout.appName.setText(app.getName());
        // For example, progress 5 of totalProgress 12 gives 5, the out_of string, 12 and the
        // app_stopped string, separated by spaces.
        layout.appCount.setText(progress + " " +
                getString(R.string.out_of) + " " + totalProgress + " " +
                getString(R.string.app_stopped));
        layout.appIcon.setVisibility(View.VISIBLE);
        layout.appIcon.setImageDrawable(app.getIcon());
    }

    @Override
    public DialogScaningExitBinding getExitDialogLayout() {
        // Hands the base fragment the exit dialog binding embedded in this screen's layout.
        return layout.exitDialog;
    }
}
