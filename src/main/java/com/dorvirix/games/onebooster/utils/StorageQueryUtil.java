package com.dorvirix.games.onebooster.utils;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Storage size queries used by CleanToolUtils.
 */
public class StorageQueryUtil {
    private static final String TAG = "StorageQueryUtil";

    /**
     * Total bytes of the volume with this file system UUID, from StorageStatsManager (Android 8.0
     * and later); a null uuid means the default (internal) volume. Returns 0 below 8.0 or when the
     * volume can't be queried, so callers fall back to the file system total.
     */
    public static long getTotalSize(Context context, String fsUuid) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return 0;
        }
        try {
            UUID uuid = fsUuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(fsUuid);
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            return storageStatsManager.getTotalBytes(uuid);
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "getTotalSize: " + fsUuid, e);
            return 0;
        }
    }

    /**
     * Fallback when the volumes can't be listed: reads the data partition with StatFs, logs total,
     * used and free bytes, and returns the total.
     */
    public static long queryWithStatFs() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getBlockCountLong() * stat.getBlockSizeLong();
        long available = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        Log.d(TAG, "queryWithStatFs: total " + SizeUtil.getFileSize1000(total)
                + " used " + SizeUtil.getFileSize1000(total - available)
                + " available " + SizeUtil.getFileSize1000(available));
        return total;
    }
}
