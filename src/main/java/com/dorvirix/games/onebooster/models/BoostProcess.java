package com.dorvirix.games.onebooster.models;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.repositories.whiteList.RamBoostWhiteListRepository;

import java.util.ArrayList;

/**
 * Runs the three animated stages of a boost screen one after another: start, radar, done.
 * <p>
 * The start and done stages end when their animation ends. The radar stage loops its animation
 * while it reports, one by one, each user app that is not on the RAM boost whitelist through
 * onSecondProcessProgress, and ends by itself after the last one. Each stage's view is made
 * visible when the stage starts, and a finished stage's view is hidden when the next one starts.
 * Everything runs on the main thread: stages follow the animator callbacks, app steps are
 * Handler posts.
 */
public class BoostProcess {
    private static final String TAG = "BoostProcess";
    /**
     * The radar stage takes about this long whatever the number of apps, within the per-app
     * bounds below.
     */
    private static final long RADAR_DURATION = 3000L;
    private static final long MIN_APP_INTERVAL = 50L;
    private static final long MAX_APP_INTERVAL = 300L;

    public enum SubprocessType {startAnim, radarAnim, doneAnim}

    public interface OnProcessListener {
        void onProcessStart(SubprocessType type);

        void onProcessEnd(SubprocessType type);

        /**
         * progress counts from 1 up to totalProgress, the number of apps reported.
         */
        void onSecondProcessProgress(AppObject app, int progress, int totalProgress);
    }

    /**
     * One stage: the view it plays in, the animation asset, the asset folder of the animation's
     * images (null when it has none) and the Lottie repeat count.
     */
    public static class Subprocess {
        private final LottieAnimationView view;
        private final String animation;
        private final String imageAssetsFolder;
        private final int repeatCount;

        public Subprocess(LottieAnimationView view, String animation, String imageAssetsFolder, int repeatCount) {
            this.view = view;
            this.animation = animation;
            this.imageAssetsFolder = imageAssetsFolder;
            this.repeatCount = repeatCount;
        }
    }

    private final Context context;
    private final Subprocess[] subprocesses;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProcessListener onProcessListener;
    private Animator.AnimatorPauseListener animatorPauseListener;
    /**
     * Index of the running stage, -1 before start.
     */
    private int stage = -1;
    private boolean completed = false;
    private boolean paused = false;
    private boolean released = false;
    private final ArrayList<AppObject> apps = new ArrayList<>();
    private int appIndex = 0;
    private long appInterval = MAX_APP_INTERVAL;

    private final Animator.AnimatorListener stageEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // The radar stage loops and is ended by its app steps instead.
            if (stage != SubprocessType.radarAnim.ordinal()) {
                endStage();
            }
        }
    };

    private final Runnable appStep = new Runnable() {
        @Override
        public void run() {
            if (appIndex < apps.size()) {
                AppObject app = apps.get(appIndex);
                appIndex++;
                if (onProcessListener != null) {
                    onProcessListener.onSecondProcessProgress(app, appIndex, apps.size());
                }
                handler.postDelayed(appStep, appInterval);
            } else {
                subprocesses[stage].view.removeAnimatorListener(stageEndListener);
                subprocesses[stage].view.cancelAnimation();
                endStage();
            }
        }
    };

    /**
     * subprocesses holds the start, radar and done stages in that order.
     */
    public BoostProcess(Context context, Subprocess[] subprocesses) {
        this.context = context;
        this.subprocesses = subprocesses;
    }

    public void setAnimatorPauseListener(Animator.AnimatorPauseListener animatorPauseListener) {
        for (Subprocess subprocess : subprocesses) {
            if (this.animatorPauseListener != null) {
                subprocess.view.removeAnimatorPauseListener(this.animatorPauseListener);
            }
            if (animatorPauseListener != null) {
                subprocess.view.addAnimatorPauseListener(animatorPauseListener);
            }
        }
        this.animatorPauseListener = animatorPauseListener;
    }

    public void setOnProcessListener(OnProcessListener onProcessListener) {
        this.onProcessListener = onProcessListener;
    }

    /**
     * Starts the first stage. Only the first call on an unreleased process does anything.
     */
    public void start() {
        if (stage != -1 || released) {
            return;
        }
        for (int i = 1; i < subprocesses.length; i++) {
            subprocesses[i].view.setVisibility(View.INVISIBLE);
        }
        startStage(0);
    }

    private void startStage(int index) {
        stage = index;
        if (index > 0) {
            subprocesses[index - 1].view.setVisibility(View.INVISIBLE);
        }
        Subprocess subprocess = subprocesses[index];
        LottieAnimationView view = subprocess.view;
        // The view must be shown, or Lottie holds the animation back until it is.
        view.setVisibility(View.VISIBLE);
        if (onProcessListener != null) {
            onProcessListener.onProcessStart(SubprocessType.values()[index]);
        }
        view.setAnimation(subprocess.animation);
        if (subprocess.imageAssetsFolder != null) {
            view.setImageAssetsFolder(subprocess.imageAssetsFolder);
        }
        view.setRepeatCount(subprocess.repeatCount);
        view.addAnimatorListener(stageEndListener);
        view.playAnimation();

        if (index == SubprocessType.radarAnim.ordinal()) {
            loadApps();
            if (!paused) {
                handler.post(appStep);
            }
        }
    }

    private void endStage() {
        int index = stage;
        subprocesses[index].view.removeAnimatorListener(stageEndListener);
        SubprocessType type = SubprocessType.values()[index];
        if (type == SubprocessType.doneAnim) {
            completed = true;
        }
        if (onProcessListener != null) {
            onProcessListener.onProcessEnd(type);
        }
        if (!released && index + 1 < subprocesses.length) {
            startStage(index + 1);
        }
    }

    /**
     * The user apps, less those the user put on the RAM boost whitelist.
     */
    private void loadApps() {
        apps.clear();
        appIndex = 0;
        RamBoostWhiteListRepository whiteListRepository = new RamBoostWhiteListRepository(context);
        for (AppObject app : AppManager.getInstance().getUserAppList()) {
            if (!whiteListRepository.containsApp(app.getPackageName())) {
                apps.add(app);
            }
        }
        appInterval = apps.isEmpty() ? MAX_APP_INTERVAL
                : Math.max(MIN_APP_INTERVAL, Math.min(MAX_APP_INTERVAL, RADAR_DURATION / apps.size()));
    }

    /**
     * Holds the running animation and, in the radar stage, the app steps.
     */
    public void pause() {
        if (stage == -1 || completed || released || paused) {
            return;
        }
        paused = true;
        handler.removeCallbacks(appStep);
        subprocesses[stage].view.pauseAnimation();
    }

    /**
     * Continues after pause(); does nothing when the process is not paused.
     */
    public void resume() {
        if (!paused || released) {
            return;
        }
        paused = false;
        subprocesses[stage].view.resumeAnimation();
        if (stage == SubprocessType.radarAnim.ordinal()) {
            handler.postDelayed(appStep, appInterval);
        }
    }

    /**
     * True once the done stage has ended.
     */
    public boolean isCompleted() {
        return completed;
    }

    /**
     * Stops the animations and app steps for good and drops the listeners.
     */
    public void release() {
        released = true;
        handler.removeCallbacks(appStep);
        for (Subprocess subprocess : subprocesses) {
            subprocess.view.removeAnimatorListener(stageEndListener);
            if (animatorPauseListener != null) {
                subprocess.view.removeAnimatorPauseListener(animatorPauseListener);
            }
            subprocess.view.cancelAnimation();
        }
        onProcessListener = null;
        animatorPauseListener = null;
        apps.clear();
    }
}
