/*
 * Runs a storage scan through FileScanner2 over the external storage root and, unless one-thread
 * mode is set, drives a progress display made of three chained ValueAnimator sections that count 0
 * to 800, then on toward 900 or 1000, then to 1000, paced by fixed durations rather than by the
 * scanner's own progress. startScanning sets the durations, starts the scanner, starts the
 * repeating status Handler and then section 1. Each section's end picks the next one from
 * isFirstScan and isFileScanFinish, which the scanner's finish callback sets. The result reaches
 * OnFinishListener from finish() after the animation, or straight from the scanner callback in
 * one-thread mode. release cancels the animators, the status loop and the scanner and drops all
 * listeners.
 */
package com.dorvirix.games.onebooster.models.storage_cleaner;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.models.junk.JunkGroup;
import com.dorvirix.games.onebooster.models.junk.JunkModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public class StorageCleaner {
    private static final String TAG = "StorageCleaner";
    private final Context context;
    /**
     * Each send walks its list in order and skips null entries; adding the same listener twice
     * makes it fire twice per event.
     */
    private final ArrayList<OnUpdateListener> onUpdateListeners = new ArrayList<>();
    private final ArrayList<OnFinishListener> onFinishListeners = new ArrayList<>();
    private final ArrayList<OnScanningStatusListener> onScanningStatusListeners = new ArrayList<>();
    private final ArrayList<OnScanListener> onScanListeners = new ArrayList<>();
    /**
     * Read by initDurations and by every section transition, so it must be set before
     * startScanning; when true the middle section runs all the way to 1000 and ends the scan
     * whether or not the file scan is done.
     */
    private boolean isFirstScan = false;
    /**
     * When true, startScanning starts no animators and no status Handler, and the finish event
     * comes only from the scanner's onScanFinished.
     */
    private boolean isOneThread = false;
    private Activity activity;
    /**
     * Set by finish(); the status Runnable checks it after each send and stops rescheduling itself
     * once it is true.
     */
    private boolean isFinish = false;
    /**
     * Turned on once section 1 passes 90% of its fraction; from then the status loop sends app
     * names instead of the scanner's current path.
     */
    private boolean showAppAsStatus = false;
    private String status = "";
    /**
     * Milliseconds between status sends: 300 while paths are shown, raised to 600 on the first
     * tick that shows an app name.
     */
    private int statusUpdatePeriod = 300;
    private boolean colorHook;
    private int durationSectionStart;
    private int durationSectionEnd;
    private int durationSectionMiddle;
    private ValueAnimator section1;
    private ValueAnimator section2;
    private ValueAnimator section3;
    private Handler statusHandler;
    FileScanner2.OnScanListener onScanListener;
    private FileScanner2 fileScanner2;
    /**
     * Sends one status per tick on statusHandler; the first run is posted by initStatusHandler and
     * each run posts the next until finish() sets isFinish.
     */
    private final Runnable statusRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "run: showAppAsStatus: " + showAppAsStatus);
            if (showAppAsStatus) {
                statusUpdatePeriod = 600;
                // statusIndex grows by one per tick and getRandomAppName clamps it, so with three
                // apps the ticks show indices 0, 1, 2 and then index 2 on every later tick.
                status = getRandomAppName(statusIndex);
                statusIndex++;
                Log.d(TAG, "run: status: " + status);
            }
            // Without app names this resends whatever path the scanner's onProgress last stored,
            // possibly the same one several times.
            sendStatusEvent(status);

            if (!isFinish) statusHandler.postDelayed(statusRunnable, statusUpdatePeriod);
        }
    };
    private int statusIndex = 0;
    /**
     * Written by the scanner callback and read by the animator callbacks: section 1's end and each
     * section 2 update decide from it whether to move to the end section.
     */
    private boolean isFileScanFinish = false;

    /**
     * The Activity form also keeps the activity, which initFileScanner hands to startScan; the
     * Context form leaves it null. Both build a scanner up front so the getters and release have
     * one before startScanning replaces it.
     */
    public StorageCleaner(Activity activity) {
        this.context = activity;
        this.activity = activity;
        this.fileScanner2 = new FileScanner2(activity, Environment.getExternalStorageDirectory());
    }

    public StorageCleaner(Context context) {
        this.context = context;
        this.fileScanner2 = new FileScanner2(context, Environment.getExternalStorageDirectory());
    }

    public boolean isFirstScan() {
        return isFirstScan;
    }

    public void setFirstScan(boolean firstScan) {
        isFirstScan = firstScan;
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        onUpdateListeners.add(listener);
    }

    public void removeOnUpdateListener(OnUpdateListener listener) {
        onUpdateListeners.remove(listener);
    }

    public void addOnEndListener(OnFinishListener listener) {
        this.onFinishListeners.add(listener);
    }

    public void removeOnEndListener(OnFinishListener listener) {
        onFinishListeners.remove(listener);
    }

    public void addOnScanningStatusListener(OnScanningStatusListener listener) {
        onScanningStatusListeners.add(listener);
    }

    public void removeOnScanningStatusListener(OnScanningStatusListener listener) {
        onScanningStatusListeners.remove(listener);
    }

    public void addOnScanListener(OnScanListener listener) {
        onScanListeners.add(listener);
    }

    public void removeOnScanListener(OnScanListener listener) {
        onScanListeners.remove(listener);
    }

    public void setOneThread(boolean oneThread) {
        isOneThread = oneThread;
    }

    /**
     * Order matters: durations must be set before section 1 is built, and the scanner is started
     * before the animation so isFileScanFinish is already reset when section 1 ends.
     */
    public void startScanning() {
        Log.d(TAG, "startScanning: ");
        initDurations();
        initFileScanner();
        initStatusHandler();

        if (!isOneThread) beginStartSection();
    }

    private void initStatusHandler() {
        if (!isOneThread) {
            statusHandler = new Handler();
            statusHandler.post(statusRunnable);
        }
    }

    /**
     * A null listing of the root is only logged; the scan is started either way.
     */
    private void initFileScanner() {
        final File sdRoot = Environment.getExternalStorageDirectory();
        File[]  files = sdRoot.listFiles();
        if (files == null) Log.d(TAG, "Scan failed.");

        fileScanner2 = new FileScanner2(context, sdRoot);
        fileScanner2.setEmptyDir(false);
        fileScanner2.setAutoWhite(true);
        fileScanner2.setDelete(false);
        fileScanner2.setCorpse(false);
        fileScanner2.setOneThread(isOneThread);
        fileScanner2.setUpFilters(true, false, true);


        onScanListener = new FileScanner2.OnScanListener() {
            @Override
            public void onProgress(String currentPath, int progress, int max, long filesize) {
                float fraction = ((float) progress / max);
                if (fraction >= 1) {
                    fraction = 1;
                }
                Log.d(TAG, "onProgress: fraction: " + fraction);
                // Only the current path and the byte count leave this callback; the path feeds the
                // status loop and the bytes go to every OnScanListener.
                status = currentPath;
                sendScanProgressEvent(filesize);
            }

            @Override
            public void onScanStart() {

            }

            @Override
            public void onScanFinished(ArrayList<JunkGroup> groups, long totalFileSize) {
                // Outside one-thread mode the result isn't sent here; finish() reads it from the
                // scanner once the animation is over.
                isFileScanFinish = true;
                if (isOneThread) sendFinishEvent(groups, totalFileSize);
            }
        };
        // Reset before starting so a previous run's true value can't cut the new run's sections
        // short.
        isFileScanFinish = false;
        fileScanner2.startScan(activity, onScanListener);
    }

    /**
     * Not random: returns the name at shuffleIndex, clamped to the last app, or an empty string
     * when the list is empty or that entry is null.
     */
    private String getRandomAppName(int shuffleIndex) {
        final ArrayList<AppObject> apps = AppManager.getInstance().getAppListWithWhiteList();
        int size = apps.size();
        Log.d(TAG, "getRandomAppName: size: " + size);
        if (size == 0) return "";
        if (shuffleIndex >= size) shuffleIndex = apps.size() - 1;
        if (apps.get(shuffleIndex) != null)
            return apps.get(shuffleIndex).getName();
        return "";
    }

    /**
     * Section 1 lasts 4000 ms, the middle 12000 ms on a first scan and 10500 ms otherwise; the end
     * section's 1500 ms may be replaced in beginEndSection according to where it starts.
     */
    private void initDurations() {
        durationSectionStart = 4000;
        durationSectionEnd = 1500;
        if (isFirstScan()) durationSectionMiddle = 12000;
        else durationSectionMiddle = 10500;
    }

    private void sendUpdateEvent(int progress, float fraction, int section) {
        for (OnUpdateListener onUpdateListener : onUpdateListeners) {
            if (onUpdateListener != null)
                onUpdateListener.onUpdate(progress, fraction, section);
        }
    }

    private void sendFinishEvent(ArrayList<JunkGroup> junkGroups, long bytesTotal) {
        for (OnFinishListener onFinishListener : onFinishListeners) {
            if (onFinishListener != null) onFinishListener.onFinish(junkGroups, bytesTotal);
        }
    }

    private void sendStatusEvent(String status) {
        for (OnScanningStatusListener onScanningStatusListener : onScanningStatusListeners) {
            if (onScanningStatusListener != null) onScanningStatusListener.onStatus(status);
        }
    }

    private void sendScanProgressEvent(long bytes) {
        for (OnScanListener onScanListener : onScanListeners) {
            if (onScanListener != null)
                onScanListener.onProgress(bytes);
        }
    }

    private void beginStartSection() {
        // Section 1 always covers 0 to 800 in 4000 ms with section number 1 on each update event.
        section1 = ValueAnimator.ofInt(0, 800);
        section1.setDuration(durationSectionStart);
        section1.setInterpolator(new AccelerateDecelerateInterpolator());

        section1.addUpdateListener(animation -> {
            int progress = (Integer) section1.getAnimatedValue();
            float fraction = section1.getAnimatedFraction();
            // With the accelerate-decelerate curve the fraction is time-based, so this trips after
            // 3600 ms whatever the progress value is.
            if (fraction > 0.9f) showAppAsStatus = true;
            sendUpdateEvent(progress, fraction, 1);
        });

        section1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A later scan waits in the middle section only while the file scan still runs.
                if (isFirstScan || !isFileScanFinish) beginMiddleSection(800);
                else beginEndSection(800);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        section1.start();
    }

    /**
     * Counts linearly from startPoint to 1000 on a first scan or to 900 otherwise, over
     * durationSectionMiddle.
     */
    private void beginMiddleSection(int startPoint) {
        AtomicBoolean cancelled = new AtomicBoolean(false);

        section2 = ValueAnimator.ofInt(startPoint, isFirstScan ? 1000 : 900);
        section2.setDuration(durationSectionMiddle);
        section2.setInterpolator(new LinearInterpolator());
        section2.addUpdateListener(animation -> {
            sendUpdateEvent((Integer) section2.getAnimatedValue(), section2.getAnimatedFraction(), 2);
            // On a later scan the middle section is cut short at the first update after the file
            // scan completes, and the end section then starts from the value reached.
            if (isFileScanFinish && !isFirstScan) {
                cancelled.set(true);
                section2.cancel();
            }
        });

        section2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A first scan has reached 1000 here, so it ends without an end section.
                if (!isFirstScan) beginEndSection((int) section2.getAnimatedValue());
                else finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!isFirstScan) beginEndSection((int) section2.getAnimatedValue());
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        section2.start();
    }

    public boolean isColorHook() {
        return colorHook;
    }

    /**
     * The end section always counts to 1000, taking less time the closer startPoint already is:
     * for example 800 gives 1500 ms, 880 gives 1000 ms, 920 gives 500 ms and 960 gives 100 ms. A
     * startPoint of 1000 or more keeps the previous duration.
     */
    private void beginEndSection(int startPoint) {
        section3 = ValueAnimator.ofInt(startPoint, 1000);
        if (startPoint < 850) durationSectionEnd = 1500;
        else if (startPoint < 900) durationSectionEnd = 1000;
        else if (startPoint < 950) durationSectionEnd = 500;
        else if (startPoint < 1000) durationSectionEnd = 100;

        // True only when the end section lasts 1000 ms or more, which means it started below 900.
        colorHook = durationSectionEnd >= 1000;
        section3.setDuration(durationSectionEnd);
        section3.setInterpolator(new DecelerateInterpolator());
        section3.addUpdateListener(animation -> sendUpdateEvent((int) section3.getAnimatedValue(), section3.getAnimatedFraction(), 3));

        section3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        section3.start();
    }

    /**
     * Sends the scanner's junk groups and total bytes as they stand at the moment it is stopped.
     */
    private void finish() {
        isFinish = true;
        fileScanner2.stop();
        sendFinishEvent(fileScanner2.getJunkGroup(), fileScanner2.getBytesTotal());
    }

    /**
     * Deletes every path of each selected model in every group; a group's own selection isn't
     * checked, the delete results are ignored, and an exception skips the remaining paths of that
     * model only.
     */
    public void removeFiles(ArrayList<JunkGroup> junkGroups) {
        Iterator<JunkGroup> iterator = junkGroups.iterator();
        while (iterator.hasNext()) {
            for (JunkModel junkModel : iterator.next().getModels()) {
                if (junkModel.isSelected()) {
                    try {
                        for (String s : junkModel.getFilesPath()) {
                            new File(s).delete();
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Safe to call before startScanning because each animator and the handler are null-checked;
     * after this no listener receives further events.
     */
    public void release() {
        onFinishListeners.clear();
        onScanListeners.clear();
        onScanningStatusListeners.clear();
        onUpdateListeners.clear();
        if (section1 != null) section1.cancel();
        if (section2 != null) section2.cancel();
        if (section3 != null) section3.cancel();
        if (statusHandler != null) statusHandler.removeCallbacks(statusRunnable);
        if (fileScanner2 != null) fileScanner2.release();
    }

    /**
     * These three read the current scanner, which startScanning replaces, so values refer to the
     * latest run.
     */
    public long getScanningBytes() {
        return fileScanner2.getBytesTotal();
    }

    public boolean isScanningComplete() {
        return fileScanner2.isCompleted();
    }

    public boolean isScanning() {
        return fileScanner2.isScanning();
    }

    public interface OnUpdateListener {
        /**
         * progressAngle ranges over 0 to 1000 across the run, and section is 1, 2 or 3 for the
         * animator that sent it.
         */
        void onUpdate(int progressAngle, float fraction, int section);
    }

    public interface OnFinishListener {
        void onFinish(ArrayList<JunkGroup> groups, long totalFileSize);
    }

    public interface OnScanningStatusListener {
        void onStatus(String status);
    }

    public interface OnScanListener {
        void onProgress(long totalFileSize);
    }

}
