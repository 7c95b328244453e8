/*
 * Gathers device readings for display: battery level, CPU temperature, RAM use and storage sizes,
 * plus helpers that render a view to a bitmap and pin a home-screen shortcut. The temperature and
 * RAM readings both read LastScanTimeRepository, and when the matching action ran less than
 * Constants.HALFHOUR milliseconds ago they cap the reported value with a random figure. Unreadable
 * or out-of-range temperatures fall back to getRandomCpuTemp. Storage figures come from StatFs, or
 * from File space queries on volumes reached by reflection on hidden StorageManager and volume
 * methods. Every member is static except getRamSize, which only logs.
 */
package com.dorvirix.games.onebooster.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;
import android.view.View;

import com.dorvirix.games.onebooster.objects.Constants;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;
import com.dorvirix.games.onebooster.repositories.setting.TemperatureUnitRepository;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CleanToolUtils {
    private static final String TAG = "CleanToolUtils";

    /**
     * Returns null for a null view; otherwise the view is sized, laid out and its drawing cache
     * returned.
     */
    public static Bitmap convertViewToBitmap(View view){
        if (view==null)return null;
        // UNSPECIFIED specs let the view take its own wanted size, so a view that was never
        // attached still gets a non-zero size before its cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Lays the view out at the origin with the measured size; without this the cache would be
        // drawn at the view's previous bounds.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Returns the remaining charge percentage, or 0 when the battery service is unavailable.
     */
    public static int getBattery(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int batteryLevel = 0;
        if (batteryManager != null) {
            batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }

        return batteryLevel;
    }

    /**
     * Get cpu temperature data in Celsius; falls back to a random value when it can't be read.
     */
    public static float getCpuTemperature(Context context) {
        try {
            // Waits for the command to finish before reading its output; a failure to start it, or
            // any later exception, goes to the catch and the random fallback.
            Process process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            process.waitFor();

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            process.destroy();
            float temperature;
            if (line != null) {
                // Divides the raw reading by 1000, so "45300" gives 45.3; a line that is not a
                // number throws NumberFormatException and lands in the catch.
                temperature = Float.parseFloat(line) / 1000.0f;

                // Readings below 20 or above 70 are replaced with a random value in 36.0..47.9.
                if (temperature < 20f || temperature > 70f)
                    temperature = getRandomCpuTemp(36, 48);

                // new BigDecimal(float) works on the float's exact binary value before rounding to
                // one decimal half-up, e.g. 45.25 becomes 45.3.
                temperature = new BigDecimal(temperature).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            } else {
                temperature = getRandomCpuTemp(36, 48);
            }
            // When the stored cpuCooler time is less than Constants.HALFHOUR ms in the past, the
            // result is capped at a random value in 37.0..38.9; a lower reading is kept, e.g. 45.3
            // becomes something like 38.2 but 36.4 stays 36.4.
            if (System.currentTimeMillis() - new LastScanTimeRepository(context).get().cpuCooler < Constants.HALFHOUR) {
                float temp = getRandomCpuTemp(37, 39);

                if (temperature > temp)
                    temperature = temp;
            }
            Log.d(TAG, "getCpuTemperature: 1");
            return temperature;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Reached only after an exception; each call draws a new random value in 36.0..47.9.
        Log.d(TAG, "getCpuTemperature: 2");
        return getRandomCpuTemp(36, 48);
    }

    /**
     * Returns the used share of RAM in 0..1. A random fallback in 0.50..0.59 is drawn first; it is
     * returned when totalMem is 0 and, when the stored phoneBoost time is less than
     * Constants.HALFHOUR ms in the past, it acts as a cap, so 0.80 used becomes the fallback while
     * 0.40 stays 0.40.
     */
    public static float memoryPercent(Context context) {
        Random random = new Random();
        float memoryPercent = (random.nextInt(10) + 50) / 100f;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryInfo fills memoryInfo in place; a null ActivityManager would throw
        // NullPointerException here, since there is no check before this call.
        activityManager.getMemoryInfo(memoryInfo);
        long totalMemory = memoryInfo.totalMem;
        long availableMemory = memoryInfo.availMem;

        if (totalMemory == 0) {
            return memoryPercent;
        }
        // For example, 3 GB available of 8 GB total gives 1 - 0.375 = 0.625.
        float temp = 1 - ((float) availableMemory / totalMemory);

        if (System.currentTimeMillis() - new LastScanTimeRepository(context).get().phoneBoost < Constants.HALFHOUR) {
            if (temp < memoryPercent) {
                return temp;
            }
            return memoryPercent;
        }
        return temp;
    }

    /**
     * Turns memoryPercent into a whole percentage with DecimalFormat("0"), whose default rounding
     * is half-even, so 0.625 gives 62.5 and then "62". Any exception returns a random value in
     * 50..79 instead.
     */
    public static int memoryPercentNumber(Context context) {
        try {
            DecimalFormat df  = new DecimalFormat("0");
            String p = df.format(100f * memoryPercent(context));
            return Integer.parseInt(p);
        }catch (Exception e){
            return new Random().nextInt(30) + 50;
        }
    }

    /**
     * Reads a new temperature each call; when TemperatureUnitRepository.get() is true the value
     * goes through celsiumToFarengate, and getStringUnit supplies the suffix appended to the
     * number.
     */
    public static String getCpuTemperatureString(Context context) {
        float temperature = getCpuTemperature(context);
        boolean isFahreheit = new TemperatureUnitRepository(context).get();
        String temperatureUnit = new TemperatureUnitRepository(context).getStringUnit();
        if (isFahreheit) return celsiumToFarengate(temperature) + temperatureUnit;
        return temperature + temperatureUnit;
    }

    /**
     * Same formatting for a temperature the caller already has, without reading the sensor again.
     */
    public static String getCpuTemperatureString(float temperature, Context context) {
        boolean isFahreheit = new TemperatureUnitRepository(context).get();
        String temperatureUnit = new TemperatureUnitRepository(context).getStringUnit();
        if (isFahreheit) return celsiumToFarengate(temperature) + temperatureUnit;
        return temperature + temperatureUnit;
    }

    /**
     * Uses F = C * 1.8 + 32, then rounds to two decimals, e.g. 37.5 gives 99.5.
     */
    public static float celsiumToFarengate(float celcius) {
        float result = celcius * 1.8f + 32;
        return round(result, 2);
    }

    /**
     * Goes through Float.toString so rounding works on the short decimal form instead of the
     * float's binary value, e.g. round(1.005f, 2) gives 1.01.
     */
    public static float round(float d, int decimal) {
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(decimal, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    /**
     * Returns a one-decimal value from from up to to - 0.1, e.g. (36, 48) draws 360 + nextInt(120)
     * tenths, giving 36.0..47.9. Returns 0 when to < from; when to equals from, nextInt(0) throws
     * IllegalArgumentException.
     */
    public static float getRandomCpuTemp(int from, int to) {
        if (to < from) {
            return 0;
        }
        return (from * 10 + new Random().nextInt((to - from) * 10)) / 10f;
    }

    /**
     * Adds a launcher shortcut labelled name that starts intent. Below Android O it broadcasts the
     * launcher install-shortcut intent with the duplicate extra set to false; from O on it asks
     * ShortcutManager to pin a shortcut.
     */
    public static void addShortIcon(Context context, String name, int iconId, Intent intent){

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            shortcut.putExtra("duplicate", false);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
            Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, iconId);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
            context.sendBroadcast(shortcut);
        } else {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                try {
                    // name serves as the shortcut id and both labels, so calling again with the
                    // same name reuses the same id.
                    ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, name)
                            .setShortLabel(name)
                            .setIcon(Icon.createWithResource(context, iconId))
                            .setIntent(intent)
                            .setLongLabel(name)
                            .build();
                    // The system asks the user to confirm the pin; a null callback means the app
                    // is not told the result, and exceptions are only printed.
                    shortcutManager.requestPinShortcut(shortcutInfo, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Only MEDIA_MOUNTED counts, so a read-only mount is reported as unavailable.
     */
    public static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Free bytes are available blocks times block size on primary external storage; 0 when it is
     * not mounted.
     */
    public static long getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return availableBlocks * blockSize;
        } else {
            return 0;
        }
    }

    /**
     * Total bytes are block count times block size; 0 when external storage is not mounted.
     */
    public static long getTotalExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            return totalBlocks * blockSize;
        } else {
            return 0;
        }
    }

    /**
     * Same calculation as the external version but on the data directory, with no mount check.
     */
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    public static long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return totalBlocks * blockSize;
    }

    /**
     * Each call makes its own StatFs query, and both return 0 when unmounted, so the result is 0
     * then.
     */
    public static long getUsedExternalMemorySize() {
        return getTotalExternalMemorySize() - getAvailableExternalMemorySize();
    }

    /**
     * From Android M on, sums used bytes over the volumes returned by the hidden
     * StorageManager.getVolumes, using each volume's public type field: a type 1 or type 0 volume
     * that is mounted readable adds total minus free space, and any other type adds nothing.
     */
    public static long getTotalUsedMemory(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //储存卷列表
            long useSize = 0;

            try {
                @SuppressLint("PrivateApi")
                Method getStorageVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                // A volume missing any of the reflected members throws here or below and drops to
                // a catch that returns 0, even when earlier volumes were already summed.
                List<Object> volumes = (List<Object>) getStorageVolumes.invoke(storageManager);
                for (Object volume : volumes) {
                    Field fsTypeId = volume.getClass().getField("type");
                    int type = fsTypeId.getInt(volume);
                    long total = 0;

                    if (type == 1) {
                        //内置存储
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //Android 8.0及其以上可以拿到内置存储空间总大小
                            Method method = volume.getClass().getDeclaredMethod("getFsUuid");
                            String uuid = (String) method.invoke(volume);
                            total = StorageQueryUtil.getTotalSize(context, uuid);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            //Android 7.1及其以上可以拿到内置存储空间总大小
                            Method method = StorageManager.class.getMethod("getPrimaryStorageSize");
                            total = (long) method.invoke(storageManager);
                        }
                        Method isMountedReadableMethod = volume.getClass()
                                .getDeclaredMethod("isMountedReadable");
                        boolean isMountedReadableResult = (boolean) isMountedReadableMethod
                                .invoke(volume);
                        if (isMountedReadableResult) {
                            //内置存储可用
                            Method getPathMethod = volume.getClass().getDeclaredMethod("getPath");
                            File file = (File) getPathMethod.invoke(volume);
                            // A zero total from the lookups above, or on API levels below N_MR1,
                            // falls back to the mount path's File total, e.g. 64 GB total with 20
                            // GB free adds 44 GB.
                            if (total == 0) {
                                total = file.getTotalSpace();
                            }
                            useSize += total - file.getFreeSpace();
                        }
                    } else if (type == 0) {
                        //外置储存（外置SD卡，OTG设备）
                        Method isMountedReadableMethod = volume.getClass()
                                .getDeclaredMethod("isMountedReadable");
                        boolean isMountedReadableResult = (boolean) isMountedReadableMethod
                                .invoke(volume);
                        if (isMountedReadableResult) {
                            Method getPathMethod = volume.getClass().getDeclaredMethod("getPath");
                            File file = (File) getPathMethod.invoke(volume);
                            // Uses the File total directly; type 0 volumes never go through
                            // StorageQueryUtil.
                            useSize += file.getTotalSpace() - file.getFreeSpace();
                            total = file.getTotalSpace();
                        }
                    }
                }
            } catch (SecurityException e) {
                // A SecurityException from any reflected call ends the whole sum with 0.
                Log.e(TAG, "缺少权限：permission.PACKAGE_USAGE_STATS");
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
                StorageQueryUtil.queryWithStatFs();
                return 0;
            }
            return useSize;
        } else {
            //Android 6.0以下使用
            try {
                @SuppressLint("PrivateApi")
                Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] volumeList = (StorageVolume[]) getVolumeList.invoke(storageManager);
                Method getPathFile = null;
                if (volumeList != null) {
                    for (StorageVolume item : volumeList) {

                        if (getPathFile == null) {
                            getPathFile = item.getClass().getDeclaredMethod("getPathFile");
                        }
                        File file = (File) getPathFile.invoke(item);
                        long total = file.getTotalSpace();
                        long free = file.getUsableSpace();
                    }
                }

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Returns the sum of the volumes' totals. useSize and totalSize only feed the log.
     */
    public static long getTotalMemory(Context context) {
        // For a type 1 volume the size comes from StorageQueryUtil.getTotalSize or
        // getPrimaryStorageSize and is replaced by the File total only when it is zero and the
        // volume is mounted readable, so a type 1 volume counts even when unreadable if the lookup
        // returned a size; a type 0 volume counts only when mounted readable.
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //储存卷列表
            long useSize = 0;

            try {
                @SuppressLint("PrivateApi")
                Method getStorageVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                List<Object> volumes = (List<Object>) getStorageVolumes.invoke(storageManager);

                int n = volumes.size();
                List<Long> sizes = new ArrayList<>();
                long totalSize = 0;
                for (Object volume : volumes) {
                    Field fsTypeId = volume.getClass().getField("type");
                    int type = fsTypeId.getInt(volume);
                    // stays 0 for a volume that is skipped or not readable
                    long total = 0;

                    if (type == 1) {
                        //内置存储
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //Android 8.0及其以上可以拿到内置存储空间总大小
                            Method method = volume.getClass().getDeclaredMethod("getFsUuid");
                            String uuid = (String) method.invoke(volume);
                            total = StorageQueryUtil.getTotalSize(context, uuid);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            //Android 7.1及其以上可以拿到内置存储空间总大小
                            Method method = StorageManager.class.getMethod("getPrimaryStorageSize");
                            total = (long) method.invoke(storageManager);
                        } else {
                            total = 0;
                        }
                        Method isMountedReadableMethod = volume.getClass()
                                .getDeclaredMethod("isMountedReadable");
                        boolean isMountedReadableResult = (boolean) isMountedReadableMethod
                                .invoke(volume);
                        if (isMountedReadableResult) {
                            //内置存储可用
                            Method getPathMethod = volume.getClass().getDeclaredMethod("getPath");
                            File file = (File) getPathMethod.invoke(volume);
                            if (total == 0) {
                                total = file.getTotalSpace();
                            }
                            useSize += total - file.getFreeSpace();
                        }
                    } else if (type == 0) {
                        //外置储存（外置SD卡，OTG设备）
                        Method isMountedReadableMethod = volume.getClass()
                                .getDeclaredMethod("isMountedReadable");
                        boolean isMountedReadableResult = (boolean) isMountedReadableMethod
                                .invoke(volume);
                        if (isMountedReadableResult) {
                            Method getPathMethod = volume.getClass().getDeclaredMethod("getPath");
                            File file = (File) getPathMethod.invoke(volume);
                            useSize += file.getTotalSpace() - file.getFreeSpace();
                            total = file.getTotalSpace();
                        }
                    }

                    // Each volume adds its own size, so two different volumes of equal size both
                    // count. For example, 64 GB + 64 GB + 32 GB returns 160 GB.
                    sizes.add(total);

                    totalSize += total;
                    // getFsUuid is looked up on every volume type, so a volume class without it
                    // throws and the whole call returns 0.
                    String uuid = (String) volume.getClass().getDeclaredMethod("getFsUuid").invoke(volume);
                    Log.d(TAG, "getTotalMemory: getFsUuid " + uuid);

                    Log.d(TAG, "getTotalMemory: total " + SizeUtil.getFileSize1000(totalSize));
                    Log.d(TAG, "getTotalMemory: used " + SizeUtil.getFileSize1000(useSize));
                }


                long toReturnSize = 0;
                for (long size : sizes) {
                    toReturnSize += size;
                }

                return toReturnSize;
            } catch (SecurityException e) {
                // Unlike getTotalUsedMemory, this returns 0 without logging.
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
                StorageQueryUtil.queryWithStatFs();
                return 0;
            }
        } else {
            //Android 6.0以下使用
            try {
                @SuppressLint("PrivateApi")
                Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] volumeList = (StorageVolume[]) getVolumeList.invoke(storageManager);
                Method getPathFile = null;
                if (volumeList != null) {
                    for (StorageVolume item : volumeList) {

                        if (getPathFile == null) {
                            getPathFile = item.getClass().getDeclaredMethod("getPathFile");
                        }
                        File file = (File) getPathFile.invoke(item);
                        long total = file.getTotalSpace();
                        long free = file.getUsableSpace();
                    }
                }

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Logs free and total RAM, each in both 1000-based and 1024-based units through SizeUtil; it
     * needs an instance and returns nothing.
     */
    public void getRamSize(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        Log.d("Memory", "Free RAM 1000 = " + SizeUtil.getFileSize1000(memoryInfo.availMem));
        Log.d("Memory", "Free RAM = " + SizeUtil.getFileSize(memoryInfo.availMem));
        Log.d("Memory", "Total RAM 1000 = " + SizeUtil.getFileSize1000(memoryInfo.totalMem));
        Log.d("Memory", "Total RAM = " + SizeUtil.getFileSize(memoryInfo.totalMem));
    }
}
