package com.dorvirix.games.onebooster.models.storage_cleaner;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.models.junk.AppJunkModel;
import com.dorvirix.games.onebooster.models.junk.JunkGroup;
import com.dorvirix.games.onebooster.models.junk.JunkModel;
import com.dorvirix.games.onebooster.repositories.whiteList.StorageCleanWhiteListRepository;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Walks a storage root for junk on a background thread and sorts what it finds into the six
 * groups of the storage cleaner, in this order: app cache, app residual, APK files, temp files,
 * log files, ad junk.
 * <ul>
 * <li>App cache: the cache folder of each installed app under Android/data, one AppJunkModel per
 * app.</li>
 * <li>App residual: the whole Android/data folder of a package that is no longer installed.</li>
 * <li>APK, temp (.tmp, .temp) and log (.log) files anywhere else under the root, one model per
 * file.</li>
 * <li>Ad junk: folders named like ad caches (ad, ads, adcache ...), one model per folder.</li>
 * </ul>
 * Found items start selected. Groups with nothing in them are left out, so a scan that finds
 * nothing gives an empty list. Listener calls come on the main thread, through the activity when
 * one is given; after stop() or release() none come any more.
 */
public class FileScanner2 {
    private static final String TAG = "FileScanner2";
    /**
     * Least time between two progress reports while a folder is walked.
     */
    private static final long PROGRESS_PERIOD = 100L;
    private static final Set<String> AD_FOLDER_NAMES = new HashSet<>(Arrays.asList(
            "ad", "ads", ".ad", ".ads", "adcache", ".adcache", "ad_cache", "ads_cache", "adscache"));
    private static final String[] TEMP_EXTENSIONS = {".tmp", ".temp"};
    private static final String LOG_EXTENSION = ".log";
    private static final String APK_EXTENSION = ".apk";

    private final Context context;
    private final File root;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept as set by StorageCleaner; this scanner's walk does not depend on them.
     */
    private boolean emptyDir;
    private boolean delete;
    private boolean corpse;
    private boolean oneThread;
    private boolean[] filters = new boolean[3];
    /**
     * Skips the apps on the storage clean whitelist.
     */
    private boolean autoWhite;

    private volatile Activity activity;
    private volatile OnScanListener onScanListener;
    private volatile boolean scanning = false;
    private volatile boolean completed = false;
    private volatile long bytesTotal = 0;
    private ScanRun currentRun;

    private final Object lock = new Object();
    private final ArrayList<JunkModel> cacheModels = new ArrayList<>();
    private final ArrayList<JunkModel> residualModels = new ArrayList<>();
    private final ArrayList<JunkModel> apkModels = new ArrayList<>();
    private final ArrayList<JunkModel> tempModels = new ArrayList<>();
    private final ArrayList<JunkModel> logModels = new ArrayList<>();
    private final ArrayList<JunkModel> adModels = new ArrayList<>();

    public interface OnScanListener {
        /**
         * progress of max top-level folders done; filesize is the junk found so far in bytes.
         */
        void onProgress(String currentPath, int progress, int max, long filesize);

        void onScanStart();

        void onScanFinished(ArrayList<JunkGroup> groups, long totalFileSize);
    }

    public FileScanner2(Context context, File root) {
        this.context = context;
        this.root = root;
    }

    public void setEmptyDir(boolean emptyDir) {
        this.emptyDir = emptyDir;
    }

    public void setAutoWhite(boolean autoWhite) {
        this.autoWhite = autoWhite;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setCorpse(boolean corpse) {
        this.corpse = corpse;
    }

    public void setOneThread(boolean oneThread) {
        this.oneThread = oneThread;
    }

    public void setUpFilters(boolean filter1, boolean filter2, boolean filter3) {
        this.filters = new boolean[]{filter1, filter2, filter3};
    }

    /**
     * Starts the scan on a new background thread. activity may be null; callbacks then go through
     * a main-looper Handler. Does nothing while a scan is running.
     */
    public void startScan(Activity activity, OnScanListener listener) {
        if (scanning) {
            return;
        }
        this.activity = activity;
        this.onScanListener = listener;
        synchronized (lock) {
            cacheModels.clear();
            residualModels.clear();
            apkModels.clear();
            tempModels.clear();
            logModels.clear();
            adModels.clear();
            bytesTotal = 0;
        }
        completed = false;
        scanning = true;
        currentRun = new ScanRun();
        new Thread(currentRun, TAG).start();
    }

    /**
     * One scan. Once stopped it adds nothing more and its pending callbacks are dropped, so a
     * later scan of the same scanner is not disturbed by it.
     */
    private class ScanRun implements Runnable {
        private volatile boolean stopped = false;
        private long lastProgressTime = 0;

        @Override
        public void run() {
            deliver(listener -> listener.onScanStart());

            File dataDir = new File(root, "Android/data");
            File[] packageDirs = listDirs(dataDir);
            File[] topEntries = root.listFiles();
            if (topEntries == null) topEntries = new File[0];
            int max = packageDirs.length + topEntries.length;
            int progress = 0;

            for (File packageDir : packageDirs) {
                if (stopped) return;
                scanAppData(packageDir);
                progress++;
                reportProgress(packageDir.getAbsolutePath(), progress, max, true);
            }
            for (File entry : topEntries) {
                if (stopped) return;
                walk(entry, progress, max);
                progress++;
                reportProgress(entry.getAbsolutePath(), progress, max, true);
            }
            synchronized (lock) {
                if (stopped) return;
                completed = true;
                scanning = false;
            }
            ArrayList<JunkGroup> groups = getJunkGroup();
            long total = bytesTotal;
            deliver(listener -> listener.onScanFinished(groups, total));
        }

        /**
         * Android/data/<package>: the cache folder of an installed app, or the whole folder of a
         * package that is no longer installed. This app's own folder is left alone.
         */
        private void scanAppData(File packageDir) {
            String packageName = packageDir.getName();
            if (packageName.equals(context.getPackageName())) {
                return;
            }
            if (autoWhite && new StorageCleanWhiteListRepository(context).containsApp(packageName)) {
                return;
            }
            if (isInstalled(packageName)) {
                // The list shows the app's name and icon, so only apps AppManager knows are listed.
                AppObject app = AppManager.getInstance() != null ? AppManager.getInstance().getApp(packageName) : null;
                if (app == null) {
                    return;
                }
                ArrayList<String> files = listFilesRecursively(new File(packageDir, "cache"));
                if (!files.isEmpty()) {
                    add(cacheModels, new AppJunkModel(app.getName(), files, packageName));
                }
            } else {
                ArrayList<String> files = listFilesRecursively(packageDir);
                if (!files.isEmpty()) {
                    add(residualModels, new JunkModel(packageName, files, JunkModel.Subtype.appResidual));
                }
            }
        }

        /**
         * Walks one top-level entry of the root for APK, temp and log files and ad folders.
         * Android/data and Android/obb are not walked: app folders are handled by scanAppData, and
         * obb holds apps' expansion files.
         */
        private void walk(File start, int progress, int max) {
            File dataDir = new File(root, "Android/data");
            File obbDir = new File(root, "Android/obb");
            ArrayDeque<File> stack = new ArrayDeque<>();
            stack.push(start);
            while (!stack.isEmpty()) {
                if (stopped) return;
                File file = stack.pop();
                if (file.isDirectory()) {
                    if (file.equals(dataDir) || file.equals(obbDir)) {
                        continue;
                    }
                    if (AD_FOLDER_NAMES.contains(file.getName().toLowerCase(Locale.ROOT))) {
                        ArrayList<String> files = listFilesRecursively(file);
                        if (!files.isEmpty()) {
                            add(adModels, new JunkModel(file.getName(), files, JunkModel.Subtype.adJunk));
                        }
                        continue;
                    }
                    reportProgress(file.getAbsolutePath(), progress, max, false);
                    File[] children = file.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            stack.push(child);
                        }
                    }
                } else {
                    classifyFile(file);
                }
            }
        }

        private void classifyFile(File file) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getAbsolutePath());
            if (name.endsWith(APK_EXTENSION)) {
                add(apkModels, new JunkModel(file.getName(), paths, JunkModel.Subtype.apkFiles));
            } else if (name.endsWith(LOG_EXTENSION)) {
                add(logModels, new JunkModel(file.getName(), paths, JunkModel.Subtype.logFiles));
            } else {
                for (String extension : TEMP_EXTENSIONS) {
                    if (name.endsWith(extension)) {
                        add(tempModels, new JunkModel(file.getName(), paths, JunkModel.Subtype.tempFiles));
                        return;
                    }
                }
            }
        }

        private void add(ArrayList<JunkModel> models, JunkModel model) {
            model.setSelected(true);
            long size = model.getSize();
            synchronized (lock) {
                if (stopped) return;
                models.add(model);
                bytesTotal += size;
            }
        }

        private ArrayList<String> listFilesRecursively(File dir) {
            ArrayList<String> paths = new ArrayList<>();
            ArrayDeque<File> stack = new ArrayDeque<>();
            stack.push(dir);
            while (!stack.isEmpty() && !stopped) {
                File file = stack.pop();
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            stack.push(child);
                        }
                    }
                } else if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
            return paths;
        }

        /**
         * Reports at the end of each top-level folder, and inside one at most every
         * PROGRESS_PERIOD.
         */
        private void reportProgress(String path, int progress, int max, boolean force) {
            long now = SystemClock.uptimeMillis();
            if (!force && now - lastProgressTime < PROGRESS_PERIOD) {
                return;
            }
            lastProgressTime = now;
            long total = bytesTotal;
            deliver(listener -> listener.onProgress(path, progress, max, total));
        }

        /**
         * Runs the call on the main thread unless this scan has been stopped by then.
         */
        private void deliver(ListenerCall call) {
            Runnable runnable = () -> {
                OnScanListener listener = onScanListener;
                if (listener != null && !stopped) {
                    call.call(listener);
                }
            };
            Activity activity = FileScanner2.this.activity;
            if (activity != null) {
                activity.runOnUiThread(runnable);
            } else {
                mainHandler.post(runnable);
            }
        }
    }

    private boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static File[] listDirs(File dir) {
        File[] dirs = dir.listFiles(File::isDirectory);
        return dirs != null ? dirs : new File[0];
    }

    private interface ListenerCall {
        void call(OnScanListener listener);
    }

    /**
     * Stops a running scan; what was found so far stays available. A finished scan stays
     * completed.
     */
    public void stop() {
        synchronized (lock) {
            if (scanning) {
                currentRun.stopped = true;
                scanning = false;
            }
        }
    }

    /**
     * Stops the scan and drops the listener and activity.
     */
    public void release() {
        stop();
        onScanListener = null;
        activity = null;
    }

    /**
     * The non-empty groups found so far, in the fixed order; empty before a scan.
     */
    public ArrayList<JunkGroup> getJunkGroup() {
        ArrayList<JunkGroup> groups = new ArrayList<>();
        synchronized (lock) {
            addGroup(groups, R.string.storage_clean_app_cache, cacheModels);
            addGroup(groups, R.string.storage_clean_app_residual, residualModels);
            addGroup(groups, R.string.storage_clean_apk_files, apkModels);
            addGroup(groups, R.string.storage_clean_temp_files, tempModels);
            addGroup(groups, R.string.storage_clean_log_files, logModels);
            addGroup(groups, R.string.storage_clean_ad_junk, adModels);
        }
        return groups;
    }

    private void addGroup(ArrayList<JunkGroup> groups, int nameRes, ArrayList<JunkModel> models) {
        if (!models.isEmpty()) {
            groups.add(new JunkGroup(context.getString(nameRes), new ArrayList<>(models)));
        }
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isScanning() {
        return scanning;
    }
}
