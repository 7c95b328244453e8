/*
 * Keeps in-memory lists of installed apps. They are built once when the manager is created and
 * then updated by EventBus add and remove events delivered on the main thread. Every installed
 * package except this app goes into appListWithSystem and into either userAppList or
 * systemAppList. appListWithWhiteList holds the user apps plus the system apps named in
 * R.array.notificationApps, and stopRunningApps kills from that list. initialize must run before
 * getInstance returns anything, and AppObject reads names and icons through that singleton.
 * Construction also starts a background thread that preloads names and icons, and release
 * unregisters from the bus and interrupts that thread.
 */
package com.dorvirix.games.onebooster.models.apps;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.event.AppTransactionEvent;
import com.dorvirix.games.onebooster.repositories.whiteList.RamBoostWhiteListRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppManager {

    private static final String TAG = "AppManager";

    /**
     * Null until initialize runs; AppObject treats null as "no manager" and falls back.
     */
    private static AppManager appManager;

    Thread thread;

    /**
     * Non-system packages only; the other lists are kept in step with it by handleApp and
     * removeUninstalledApp.
     */
    private final ArrayList<AppObject> userAppList = new ArrayList<>();
    private final ArrayList<AppObject> appListWithSystem = new ArrayList<>();
    private final ArrayList<AppObject> systemAppList = new ArrayList<>();
    /**
     * User apps plus the system apps whose package name is in R.array.notificationApps; this is
     * the set stopRunningApps works on.
     */
    private final ArrayList<AppObject> appListWithWhiteList = new ArrayList<>();
    /**
     * Filled lazily by getNotificationAppInSystem on its first call.
     */
    private ArrayList<String> notificationApps;
    private final Context context;

    /**
     * The lists are filled synchronously, so they are complete when the constructor returns; only
     * the name and icon preload runs in the background afterwards.
     */
    private AppManager(Context mContext) {
        this.context = mContext;
        EventBus.getDefault().register(this);
        initAppsList();
        loadAdditionalInfo();
    }

    public static AppManager getInstance() {
        return appManager;
    }

    /**
     * Each call builds a new manager and replaces the stored one.
     */
    public static void initialize(Context mContext) {
        appManager = new AppManager(mContext);
    }

    /**
     * Delivered on the main thread; event types other than add and remove are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppTransactionEvent appTransactionEvent) {
        if (appTransactionEvent.type == AppTransactionEvent.Type.add) {
            addInstalledApp(appTransactionEvent.packageName);
        } else if (appTransactionEvent.type == AppTransactionEvent.Type.remove) {
            removeUninstalledApp(appTransactionEvent.packageName);
        }
    }

    /**
     * Scans the whole installed list for an exact package match; if the package is no longer
     * installed, nothing is added. handleApp does not look for an existing entry, so a repeated
     * add event for one package adds it again.
     */
    private void addInstalledApp(String packageName) {
        List<ApplicationInfo> applications = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo app : applications) {
            if (TextUtils.equals(app.packageName, packageName)) {
                handleApp(app);
            }
        }
    }

    /**
     * Accepts a bare package name or one prefixed with "package:". The package leaves all four
     * lists.
     */
    private synchronized void removeUninstalledApp(String packageName) {
        // For example "package:com.example.app" becomes "com.example.app"; an entry matching
        // either the raw or the stripped string is removed.
        String filteredPackageName = packageName.replace("package:", "");
        // Removing through the iterator lets every matching entry go in one pass without a
        // ConcurrentModificationException.
        for (ArrayList<AppObject> list : Arrays.asList(appListWithSystem, userAppList, systemAppList, appListWithWhiteList)) {
            Iterator<AppObject> listIterator = list.iterator();
            while (listIterator.hasNext()) {
                String appPackageName = listIterator.next().getPackageName();
                if (TextUtils.equals(appPackageName, packageName) || TextUtils.equals(appPackageName, filteredPackageName)) {
                    listIterator.remove();
                }
            }
        }
    }

    /**
     * Synchronized on the same lock as removeUninstalledApp and getAppListWithSystem, so a list
     * copy never interleaves with an add.
     */
    private synchronized void handleApp(ApplicationInfo app) {
        PackageInfo appPackageInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            appPackageInfo = packageManager.getPackageInfo(app.packageName, 0);
            AppObject appObject = new AppObject(app, appPackageInfo.firstInstallTime);
            // This app's own package is left out of every list.
            boolean isOwnApp = context.getPackageName().equals(appPackageInfo.packageName);
            // The resource array is read again for each package handled.
            ArrayList<String> notificationAppList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.notificationApps)));
            if (!isOwnApp) {
                if (!isSystemPackage(appPackageInfo)) {
                    userAppList.add(appObject);
                }
                appListWithSystem.add(appObject);
                if (isSystemPackage(appPackageInfo)) {
                    systemAppList.add(appObject);
                }
                // A system app listed in notificationApps goes to appListWithSystem, systemAppList
                // and this list; a user app goes to userAppList, appListWithSystem and this list.
                if (notificationAppList.contains(appPackageInfo.packageName) || !isSystemPackage(appPackageInfo)) {
                    appListWithWhiteList.add(appObject);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            // Thrown when the package disappears between listing and lookup; the app is then
            // skipped.
            e.printStackTrace();
        }
    }

    /**
     * Runs on the caller's thread inside the constructor, one handleApp per installed package.
     */
    private void initAppsList(){
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages){
            handleApp(packageInfo);
        }
    }

    // Preloads names and icons; stops loading icons after the first OutOfMemoryError
    private void loadAdditionalInfo(){

        (thread = new Thread(() -> {
            // Once set, the remaining apps still get their names loaded but no further icons.
            boolean outOfMemoryErrorOccurred = false;
            // Iterates over a copy, taken under the lock that add and remove events hold, so
            // events arriving while this runs don't disturb the loop.
            for (AppObject appObject : getAppListWithSystem()){
                // The return value is dropped; the call only fills AppObject's cached name.
                appObject.getName();
                if (!outOfMemoryErrorOccurred){
                    try{
                        appObject.getIconThatCanThrowOutOfMemory();
                    } catch (OutOfMemoryError e){
                        outOfMemoryErrorOccurred = true;
                    }
                }
            }
        })).start();
    }

    /**
     * Used by AppObject.getName to fill its cached label.
     */
    public String getAppName(ApplicationInfo applicationInfo){
        return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
    }

    /**
     * Queries the full installed list on each call and scans it linearly. It returns null when the
     * package is absent, and also when the query throws, because the list then falls back to
     * empty.
     */
    public Drawable getAppIcon(String packageName){
        List<ApplicationInfo> packages;
        PackageManager pm = context.getPackageManager();
        try {
            packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        } catch (Exception e){
            packages = Collections.emptyList();
        }
        for (ApplicationInfo packageInfo : packages) {
            if (TextUtils.equals(packageInfo.packageName, packageName)) {
                return packageInfo.loadIcon(context.getPackageManager());
            }
        }
        return null;
    }

    /**
     * Linear search over a synchronized copy; returns the first match, or null when the package is
     * not listed.
     */
    public AppObject getApp(String packageName){
        for (AppObject appObject : getAppListWithSystem()){
            if (TextUtils.equals(appObject.getPackageName(), packageName)){
                return appObject;
            }
        }
        return null;
    }

    /**
     * True when the FLAG_SYSTEM bit is set in the package's application flags.
     */
    private boolean isSystemPackage(PackageInfo pkgInfo) {
        return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    private boolean isStoppedPackage(ApplicationInfo resolveInfo){
        return (resolveInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0;
    }

    private ArrayList<AppObject> getRunningApps(Context mContext, boolean getSystemApps) {
        ArrayList<AppObject> applications = new ArrayList<>();

        UsageStatsManager mUsageStatsManager = (UsageStatsManager) mContext.getSystemService(Context.USAGE_STATS_SERVICE);
        long time = System.currentTimeMillis();
        List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000*1000*100, time);
        if(stats != null && stats.size() == 0){
            Log.d("Executed app", "######### NO APP FOUND ##########");
        }
        if(stats != null && stats.size() > 0) {
            // Sort the stats by the last time used
            SortedMap<Long,UsageStats> mySortedMap = new TreeMap<>();
            for (UsageStats usageStats : stats) {
                long timeSpent = (System.currentTimeMillis() - usageStats.getLastTimeUsed())/1000;
                boolean recentlyUsed = timeSpent < 180;
                if(recentlyUsed){
                    Log.d(TAG, "getRunningApps: "+usageStats.getPackageName()+" used : "+usageStats.getLastTimeUsed() + " from current "+ timeSpent);
                }
                mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
            }
            if (!mySortedMap.isEmpty()) {
                Log.d(TAG, "getRunningApps: currentApp : "+mySortedMap.get(mySortedMap.lastKey()).getPackageName());
            }
        }
        return null;
    }

    /**
     * Returns a copy, so callers may change or iterate it without touching the manager's lists.
     */
    public ArrayList<AppObject> getUserAppList(){
        return new ArrayList<>(userAppList);
    }

    /**
     * Synchronized so the copy is taken under the lock that handleApp and removeUninstalledApp
     * hold.
     */
    public synchronized ArrayList<AppObject> getAppListWithSystem() {
        return new ArrayList<>(appListWithSystem);
    }

    public ArrayList<AppObject> getAppListWithWhiteList() {
        return new ArrayList<>(appListWithWhiteList);
    }

    public ArrayList<AppObject> getSystemAppList() {
        return new ArrayList<>(systemAppList);
    }

    /**
     * Filters systemAppList by the resource names, so a user app named in the resource is not
     * returned.
     */
    public ArrayList<AppObject> getNotificationAppInSystem() {
        if (notificationApps == null) {
            notificationApps = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.notificationApps)));
        }
        ArrayList<AppObject> notificationAppObjects = new ArrayList<>();
        for (AppObject app : getSystemAppList()) {
            if (notificationApps.contains(app.getPackageName())) {
                notificationAppObjects.add(app);
            }
        }
        return notificationAppObjects;
    }

    /**
     * Kills background processes for every package in appListWithWhiteList, except those that the
     * RAM boost whitelist holds. A failure for one package is logged, and the loop moves on.
     */
    public void stopRunningApps(Context mContext){
        RamBoostWhiteListRepository ramBoostWhiteListRepository = new RamBoostWhiteListRepository(mContext);
        // Iterates the singleton's list rather than this instance's.
        for (AppObject appObject: getInstance().getAppListWithWhiteList()) {
            if (ramBoostWhiteListRepository.containsApp(appObject.getPackageName())) {
                continue;
            }
            // Android requires the KILL_BACKGROUND_PROCESSES permission for this call; any
            // exception it throws is caught below.
            ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
            try{
                am.killBackgroundProcesses(appObject.getPackageName());
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * getInstance still returns this manager after release.
     */
    public void release(){
        EventBus.getDefault().unregister(this);
        if (thread != null){
            thread.interrupt();
        }
    }
}
