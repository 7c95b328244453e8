/*
 * Shows a junk detection reminder once, 10 seconds after start. start posts a one-shot check on a
 * Handler. When the check runs, it shows the notification unless LastNotificationTimeRepository
 * reports a recent one for STORAGE_NO_SCAN. One process-wide instance is shared through
 * getInstance, and start, the runnable and release coordinate through the isStarted flag and the
 * handler.
 */
package com.dorvirix.games.onebooster.handlers;

import android.content.Context;
import android.os.Handler;

import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.models.RemindNotificationManager;
import com.dorvirix.games.onebooster.repositories.common.LastNotificationTimeRepository;

public class StorageNoScanHandler {
    private static final String TAG = "StorageNoScanHan";
    /**
     * Keeps the Context passed to the first getInstance call; later calls ignore their argument.
     */
    private static StorageNoScanHandler instance;
    private final long SCAN_AFTER_START;
    private Context context;
    private Handler handler;
    private boolean isStarted = false;

    private StorageNoScanHandler(Context context) {
        SCAN_AFTER_START = 10000;
        this.context = context;
    }

    public static StorageNoScanHandler getInstance(Context context) {
        if (instance == null) {
            instance = new StorageNoScanHandler(context);
        }
        return instance;
    }

    private final Runnable runnable = () -> handleStorageScanningStatus();

    public void start() {
        // The flag allows only one pending check at a time. It is cleared when the check runs or
        // release removes it, so start can schedule again afterwards.
        if (!isStarted) {
            isStarted = true;
            if (handler == null) {
                // The no-argument Handler binds to the calling thread's Looper. start therefore
                // needs a thread with a Looper, and the check runs on that thread.
                handler = new Handler();
            }
            handler.postDelayed(runnable, SCAN_AFTER_START);
        }
    }

    private void handleStorageScanningStatus() {
        isStarted = false;
        LastNotificationTimeRepository lastNotificationTimeRepository = new LastNotificationTimeRepository(context);
        boolean isShowedToday = lastNotificationTimeRepository.isRecentlyShowed(ResultFragment.STORAGE_NO_SCAN);
        // A notification is shown only when none was recorded recently for this key.
        if (!isShowedToday) {
            RemindNotificationManager.getInstance().showJunkDetectionNotification(context);
        }
    }

    public void release() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            // Dropping the handler means the next start creates a fresh one.
            handler = null;
        }
        isStarted = false;
    }
}
