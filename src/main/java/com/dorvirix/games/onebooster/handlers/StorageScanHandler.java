/*
 * Periodically reminds the user to scan storage. start posts a first check 5 minutes later, and
 * each run reposts itself every 20 minutes while the handler is set. Each check counts whole days
 * since the last recorded storage scan. It shows the storage scanning notification with that day
 * count only when at least a day has passed and no such notification was shown recently. release
 * removes the pending run and clears the handler, which also ends the reposting.
 */
package com.dorvirix.games.onebooster.handlers;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.RemindNotificationManager;
import com.dorvirix.games.onebooster.repositories.common.FirstLaunchTimeRepository;
import com.dorvirix.games.onebooster.repositories.common.LastNotificationTimeRepository;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;

public class StorageScanHandler {
    private static final String TAG = "StorageScanHandler";
    private final long SCAN_AFTER_APP_START;
    private Context context;
    private Handler handler;

    public StorageScanHandler(Context context) {
        //5m
        SCAN_AFTER_APP_START = 5 * 60 * 1000;
        this.context = context;
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handleStorageScanningStatus();
            // Testing handler after the check ends the loop once release has nulled it.
            if (handler != null) {
                //20m
                handler.postDelayed(this, 20 * 60 * 1000);
            }
        }
    };

    public void start() {
        if (handler == null) {
            handler = new Handler();
        }
        // Each call posts another delayed run of the same runnable. removeCallbacks in release
        // removes all of its pending posts.
        handler.postDelayed(runnable, SCAN_AFTER_APP_START);
    }

    private void handleStorageScanningStatus() {
        LastScanTimeRepository lastScanTimeRepository = new LastScanTimeRepository(context);
        long scannedTime = lastScanTimeRepository.get().storage;
        // A zero storage time means no scan has been recorded. The first-launch time is stored if
        // it is missing, and the scan time is taken as now, giving 0 days and no notification.
        if (scannedTime == 0) {
            FirstLaunchTimeRepository repository = new FirstLaunchTimeRepository(context);
            Long launchedTime = repository.get();
            if (launchedTime == null) {
                new FirstLaunchTimeRepository(context).set(System.currentTimeMillis());
            }
            scannedTime = System.currentTimeMillis();
        }
        // Integer division yields whole elapsed days: 30 hours gives 1 and 23 hours gives 0.
        int days = (int) ((System.currentTimeMillis() - scannedTime) / (1000 * 60 * 60 * 24));
        // "Today" here means less than 24 hours since the scan, not the same calendar day.
        boolean isScannedToday = days == 0;
        LastNotificationTimeRepository lastNotificationTimeRepository = new LastNotificationTimeRepository(context);
        boolean isShowedToday = lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.FROM_STORAGE_CLEANER);
        Log.d(TAG, "handleStorageScanningStatus: isScannedToday : " + isScannedToday);
        Log.d(TAG, "handleStorageScanningStatus: isShowedToday : " + isShowedToday);
        // Both conditions must hold: at least one full day since the scan, and no recent
        // notification for FROM_STORAGE_CLEANER.
        if (!isScannedToday && !isShowedToday) {
            RemindNotificationManager.getInstance().showStorageScanningNotification(context, days);
        }
    }

    public void release() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }
}
