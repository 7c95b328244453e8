/*
 * Drives a one-screen app scan with two entry paths. If a "packages" argument is given, the scan
 * is skipped and those packages are shown at once as risky apps. Otherwise a timed preparing bar
 * runs, then an intro animation, and then Antivirus is started. Its progress callbacks are
 * replayed 200 ms apart, collecting every package whose status is neither benign nor safe. When
 * the last item arrives, the screen shows either the risky list, where each row launches the
 * system uninstaller, or a finish animation that leads to ResultFragment. The fields results,
 * virusCount and isCompleted are shared across these steps, and isCompleted decides whether back
 * opens the exit dialog.
 */
package com.dorvirix.games.onebooster.fragments;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieDrawable;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.AntivirusResultAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentCloudScanBinding;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.antivirus.Antivirus;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.repositories.common.FirstCloudScanRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public class AntivirusFragment extends BaseFragment implements OnBackPressedImpl {
    public static final int ALL_SAFE = 3534;
    private static final String TAG = "CloudScanActivity";
    public static final String PACKAGES = "packages";
    /**
     * Request code that ties the uninstaller's result in onActivityResult back to the row that was
     * tapped.
     */
    private final int UNINSTALL_APP_REQUEST = 23234;
    private FragmentCloudScanBinding layout;
    /**
     * Package names judged risky, kept in the order they were found; the risky list is built from
     * this order.
     */
    private List<String> results = new ArrayList<>();
    private AntivirusResultAdapter adapter;
    private int virusCount = 0;
    /**
     * Adapter position of the app last sent to the uninstaller; -1 means no row has been tapped
     * yet.
     */
    private int uninstallAppIndex = -1;
    private Antivirus.OnAntivirusListener onAntivirusListener;
    private Antivirus antivirus;
    private Handler preparingHandler;
    private Runnable preparingRunnable;
    /**
     * Length of the preparing phase in progress-bar units, which advance by 10 every 10 ms, so it
     * is roughly milliseconds.
     */
    private final int PREPARING_TIME = 5000;
    /**
     * Becomes true once a result screen is shown; after that onBackPressed stops consuming back
     * presses.
     */
    private boolean isCompleted = false;

    private FirstCloudScanRepository firstCloudScanRepository;

    public AntivirusFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_scan, container, false);
        // Static flag raised for the lifetime of this view and cleared again in onDestroyView.
        MainActivity.isOpenedUninstallAppsFragment = true;

        // Once the scan is over onBackPressed leaves back to the host, so the button closes the screen.
        layout.back.setOnClickListener((View view) -> {
            if (!onBackPressed()) hide();
        });

        initExitDialog();

        // A Bundle without the PACKAGES key is treated like no arguments, so a full scan runs.
        Bundle args = null;
        if (getArguments() != null && getArguments().get(AntivirusFragment.PACKAGES) != null)
            args = getArguments();

        if (args != null) {
            // The supplied list replaces results, and virusCount is taken from its size, so the
            // title shows that count without any scanning.
            results = args.getStringArrayList(AntivirusFragment.PACKAGES);
            virusCount = results.size();
            layout.layoutProgressInit.setVisibility(View.INVISIBLE);
            layout.layoutProgress.setVisibility(View.INVISIBLE);
            changeBackgroundColorToRisky();
            showRiskyAppList();
        } else {
            firstCloudScanRepository = new FirstCloudScanRepository(requireContext());
            // A stored value of null means no scan has been prepared before; it is written as
            // false right after, so only the very first visit gets the long preparing phase.
            boolean isFirst = firstCloudScanRepository.get() == null;

            initAntivirus();
            firstCloudScanRepository.set(false);
            startPreparing(isFirst);
            AdManager.getInstance().loadNativeAds(requireContext());
            AdManager.getInstance().loadInterstitialAd(requireContext());
        }

        return layout.getRoot();
    }

    private void initAntivirus() {
        antivirus = new Antivirus(requireContext());
        // Running delay offset shared by every progress callback of this Antivirus instance; it is
        // never reset.
        AtomicInteger pause = new AtomicInteger();
        onAntivirusListener = new Antivirus.OnAntivirusListener() {
            @Override
            public void onStartScanning() {
                Log.i(TAG, "onScanStarted");
                layout.progressText.setVisibility(View.VISIBLE);
                layout.tvPercent.setVisibility(View.VISIBLE);
                layout.scanInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int current, int total, String packageName, String status) {
                Log.d(TAG, "onProgress() called with: current = [" + current + "], total = [" + total + "], packageName = [" + packageName + "], status = [" + status + "]");
                // Each update is posted with a delay 200 ms longer than the previous one (0, 200,
                // 400, ...), so results are revealed one by one even if the scan reports them in a
                // burst. The Handler binds to the looper of the thread that makes the call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the fragment is not visible when the task runs, the whole update is
                        // dropped, including any risky hit and the completion check.
                        if(isVisible()) {

                            // Float division, so a total of 0 does not throw. For example, current
                            // 3 of total 8 gives 37.5, truncated to 37.
                            int percent = (int) ((100f * current) / total);
                            layout.progressText.setText(String.valueOf(percent));
                            layout.progressBarVirus.setMax(total);
                            layout.progressBarVirus.setProgress(current);
                            layout.scanInfo.setText(packageName);

                            // Every status other than the two safe strings counts as risky,
                            // including null, because TextUtils.equals with null and a non-null
                            // string is false.
                            if (!TextUtils.equals(status, getString(R.string.benign)) && !TextUtils.equals(status, getString(R.string.safe))) {
                                results.add(packageName);
                                onRiskAppFound();
                            }

                            // Completion depends on the listener reporting its last item with
                            // current equal to total; onFinishScanning does nothing.
                            if (current == total) {
                                onScanComplete();
                            }
                        }

                    }
                }, pause.getAndAdd(200));

            }

            @Override
            public void onFinishScanning() {

            }
        };
        antivirus.setOnAntivirusListener(onAntivirusListener);
    }

    private void changeBackgroundColorToRisky() {
        setBackgroundColor(getResources().getColor(R.color.main),
                getResources().getColor(R.color.av_pua));
    }

    /**
     * Only the first hit animates the background to the risky colour; later hits just refresh the
     * count text.
     */
    private void onRiskAppFound() {
        virusCount++;
        if(virusCount == 1) {
            changeBackgroundColorToRisky();
        }
        layout.resultScaning.setVisibility(View.VISIBLE);
        layout.resultScaning.setText(String.format(getResources().getString(R.string.av_result_title), virusCount));
        layout.findAv.setVisibility(View.VISIBLE);
    }

    private void setBackgroundColor(int colorFrom, int colorTo) {
        // Animates the scan background between the two colours over one second, interpolating ARGB
        // components on each frame.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(1000); // milliseconds
        colorAnimation.addUpdateListener(animator -> {
            layout.scanLayout.setBackgroundColor((int) animator.getAnimatedValue());
        });
        colorAnimation.start();
    }

    private void onScanComplete() {

        if (isVirusFound()) {
            showRiskyAppList();
        } else {
            showScanDone();
        }
    }

    /**
     * Builds AppObjects from results in order, so adapter positions start out matching results;
     * the row click stores the position before launching the uninstaller.
     */
    private void showRiskyAppList() {

        isCompleted = true;
        layout.scanResultLayout.setVisibility(View.VISIBLE);
        layout.resultTitle.setText(String.format(getString(R.string.av_result_title), virusCount));
        layout.resultDes.setText(R.string.av_result_des);

        adapter = new AntivirusResultAdapter();
        ArrayList<AppObject> apps = new ArrayList<>();
        for (String packageName : results) {
            apps.add(AppManager.getInstance().getApp(packageName));
        }
        ClickListener listener = new ClickListener() {
            @Override
            public void onClick(View view, int pos) {
                uninstallAppIndex = pos;
                AppObject appObject = adapter.getAppInfos().get(pos);
                uninstallApp(appObject.getPackageName());
            }
        };
        adapter.setClickListener(listener);
        adapter.setAppInfos(apps);
        layout.appList.setAdapter(adapter);
    }

    private void uninstallApp(String packageName) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + packageName));
        // EXTRA_RETURN_RESULT makes the uninstaller report success through onActivityResult. If no
        // activity resolves, nothing is launched, although uninstallAppIndex has already been
        // updated.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivityForResult(intent, UNINSTALL_APP_REQUEST);
        }
    }

    /**
     * Marks the scan as finished and hides every scanning view, then plays the finish animation,
     * whose end leads to openResultFragment.
     */
    private void showScanDone() {
        isCompleted = true;
        layout.avScan.cancelAnimation();
        layout.avScan.setVisibility(View.GONE);
        layout.scanResultLayout.setVisibility(View.GONE);
        layout.scanLayout.setBackgroundColor(getResources().getColor(R.color.main));
        layout.layoutProgress.setVisibility(View.INVISIBLE);
        layout.resultScaning.setVisibility(View.INVISIBLE);
        layout.scaningLayout.setVisibility(View.INVISIBLE);
        layout.tvPercent.setVisibility(View.INVISIBLE);
        layout.progressText.setVisibility(View.INVISIBLE);

        layout.lottieFinish.setVisibility(View.VISIBLE);
        layout.lottieFinish.playAnimation();
        layout.tvFinish.setVisibility(View.VISIBLE);
        layout.lottieFinish.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                openResultFragment();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Takes the activity up front so the delayed task does not depend on this fragment still being
     * attached. It shows the interstitial, then after 600 ms pops this fragment and adds
     * ResultFragment on the back stack. commitAllowingStateLoss keeps the commit from throwing if
     * state was already saved.
     */
    private void openResultFragment() {
        FragmentActivity activity = getActivity();
        if (isAdded() && activity != null) {
            AdManager.getInstance().showInterstitialAd(activity);
            new Handler().postDelayed(() -> {
                hide();
                activity
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.frame_layout_full, new ResultFragment().setFromWhere(ResultFragment.FROM_SECURITY))
                        .addToBackStack("ResultFragment")
                        .commitAllowingStateLoss();
            }, 600);

        }
    }

    /**
     * Loops intro frames 10 to 50 while a runnable adds 10 units every 10 ms and stops once the
     * time passes 5000. A first visit therefore starts at 0 and needs 501 ticks, about 5 s. Later
     * visits start at 4000 and need 101 ticks, about 1 s. The real time is longer, depending on
     * how the messages are scheduled.
     */
    private void startPreparing(boolean isFirst) {
        layout.avScan.setRepeatCount(LottieDrawable.INFINITE);
        layout.avScan.setMinAndMaxFrame(10, 50);
        layout.avScan.playAnimation();
        layout.lottieProgressBgInit.playAnimation();
        if (preparingHandler == null) {
            preparingHandler = new Handler();
        }

        layout.progressBarVirusInit.setMax(PREPARING_TIME);
        AtomicInteger time = new AtomicInteger();
        if (!isFirst) {
            time.set(PREPARING_TIME - 1000);
            layout.progressBarVirusInit.setProgress(time.get());
        }
        preparingRunnable = new Runnable() {
            @Override
            public void run() {
                time.addAndGet(10);
                layout.progressBarVirusInit.setProgress(time.get());
                if (time.get() > PREPARING_TIME) {
                    startDefaultScan();
                } else {
                    preparingHandler.postDelayed(this, 10);
                }
            }
        };
        preparingHandler.post(preparingRunnable);
    }

    /**
     * Plays frames 55 to 83 once. When they end, the scan starts and frames 84 to 174 loop until a
     * result view replaces them, so the scan never begins before the intro finishes.
     */
    private void startDefaultScan() {
        layout.lottieProgressBgInit.cancelAnimation();
        layout.lottieProgressBg.playAnimation();
        layout.layoutProgressInit.setVisibility(View.INVISIBLE);
        layout.layoutProgress.setVisibility(View.VISIBLE);
        layout.avScan.setMinAndMaxFrame(55, 83);
        layout.avScan.setRepeatCount(0);
        layout.avScan.playAnimation();
        layout.avScan.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                antivirus.start();
                layout.avScan.setRepeatCount(LottieDrawable.INFINITE);
                layout.avScan.setMinAndMaxFrame(84, 174);
                layout.avScan.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private boolean isVirusFound() {
        return virusCount > 0;
    }

    /**
     * Stops the scan and any pending preparing tick so they do not touch the layout after detach;
     * already-posted progress updates are left to the isVisible check.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (antivirus != null) {
            antivirus.cancelScan();
        }
        if (preparingHandler != null) {
            preparingHandler.removeCallbacks(preparingRunnable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removes the tapped row only after a confirmed uninstall and only for an in-range index.
        // Emptying the list switches to the all-clear flow.
        if (requestCode == UNINSTALL_APP_REQUEST && resultCode == Activity.RESULT_OK) {
            if (uninstallAppIndex >= 0 && uninstallAppIndex < adapter.getAppInfos().size()) {
                adapter.getAppInfos().remove(uninstallAppIndex);
                adapter.notifyItemRemoved(uninstallAppIndex);
                if (adapter.getAppInfos().size() == 0) {
                    showScanDone();
                }
            }
        }
    }

    /**
     * The left button and a tap on the dialog background both only dismiss it. The right button
     * closes this screen and asks for the home screen through ShowHomeFragmentEvent.
     */
    private void initExitDialog() {
        layout.exitDialog.tvDialogExitDes.setText(String.format(getString(R.string.exit_cleaning_des),
                getString(R.string.text_scanning2)));

        layout.exitDialog.tvDialogLeftActioin.setOnClickListener((View view)
                -> layout.exitDialog.root.setVisibility(View.GONE));
        layout.exitDialog.tvDialogRightActioin.setOnClickListener((View view) -> {
            hide();
            EventBus.getDefault().post(new ShowHomeFragmentEvent());
        });

        layout.exitDialog.root.setOnClickListener((View view)
                -> layout.exitDialog.root.setVisibility(View.GONE));
    }

    @Override
    public boolean onBackPressed() {

        // While scanning, back toggles the exit dialog and is consumed. After completion it
        // returns false so the caller handles it, and the header button then calls hide.
        if (!isCompleted) {
            if (layout.exitDialog.root.getVisibility() == View.GONE) {
                layout.exitDialog.root.setVisibility(View.VISIBLE);
            } else {
                layout.exitDialog.root.setVisibility(View.GONE);
            }
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainActivity.isOpenedUninstallAppsFragment = false;
    }

}
