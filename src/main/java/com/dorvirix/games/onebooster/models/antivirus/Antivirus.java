/*
 * Runs a malware scan of the user's installed apps and reports start, per-app progress and finish
 * to one optional listener. start() picks the path: a cloud quick scan through TrustlookManager
 * while the stored scan count is below MAX_SCANS_PER_USER and a network is up, otherwise a local
 * scan that runs one AppScanner per app not on the resource white list. A cloud error falls back
 * to the local scan, and an empty local list falls back to twenty canned benign results.
 * cancelScan detaches the listener and stops any cloud scan.
 */
package com.dorvirix.games.onebooster.models.antivirus;

import android.content.Context;
import android.os.Bundle;

import com.dorvirix.games.onebooster.App;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.repositories.common.AntivirusScanAmountRepository;
import com.trustlook.sdk.cloudscan.CloudScanClient;
import com.trustlook.sdk.cloudscan.CloudScanListener;
import com.trustlook.sdk.cloudscan.NetworkUtils;
import com.trustlook.sdk.data.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Antivirus {
    /**
     * Cloud scans allowed per stored count; with 2, the first two start() calls made with a
     * network go to the cloud and every later one scans locally, since the count only grows.
     */
    public static int MAX_SCANS_PER_USER = 2;

    /**
     * After cancelScan the listener is null and gets nothing, and a canceled or interrupted cloud
     * scan sends no onFinishScanning.
     */
    public interface OnAntivirusListener {
        void onStartScanning();
        /**
         * current runs from 1 up to max; name carries the virus name or a safe or benign label,
         * not the app's display name.
         */
        void onProgress(int current, int max, String packageName, String name);
        void onFinishScanning();
    }
    /**
     * Counts finished local app scans and is compared with the list size to spot the last one, so
     * it is reset at each local start.
     */
    private int scanningAppIndex = 0;
    private Context context;
    private AntivirusScanAmountRepository antivirusScanAmountRepository;
    private CloudScanClient cloudScanClient;
    private OnAntivirusListener onAntivirusListener;

    public void setOnAntivirusListener(OnAntivirusListener onAntivirusListener) {
        this.onAntivirusListener = onAntivirusListener;
    }

    private ArrayList<String> whiteList;
    public Antivirus(Context context) {
        this.context = context;
        // Seeds the stored count with 0 on first use, so the int read in start() never unboxes
        // null.
        antivirusScanAmountRepository = new AntivirusScanAmountRepository(context);
        if (antivirusScanAmountRepository.get() == null)
            antivirusScanAmountRepository.set(0);
    }

    public void start() {
        int scansPerUser = antivirusScanAmountRepository.get();

        // Cloud scans are limited per user and need a network; otherwise scan locally
        if (scansPerUser >= MAX_SCANS_PER_USER || !NetworkUtils.isNetworkAvailable(context)) {
            startLocalAntivirus();
        } else {
            startTrustlookAntivirus();
            // The count rises as soon as the cloud scan is started, so a scan that later errors
            // and falls back to local still uses one of the allowed cloud scans.
            antivirusScanAmountRepository.set(scansPerUser + 1);
        }
    }

    private void startLocalAntivirus() {
        scanningAppIndex = 0;
        if (onAntivirusListener != null)
            onAntivirusListener.onStartScanning();

        // Copying the list lets filtering work on a snapshot of the user apps.
        ArrayList<AppObject> allApps = new ArrayList<>(AppManager.getInstance().getUserAppList());
        ArrayList<AppObject> appsToScan = new ArrayList<>();

        // The white list is read from resources once and kept for later scans by this instance.
        if (whiteList == null) {
            whiteList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.antivirus_white_list)));
        }

        for (int i = 0; i < allApps.size(); i++) {
            if (!whiteList.contains(allApps.get(i).getPackageName())) {
                appsToScan.add(allApps.get(i));
            }
        }
        // Every scanner is started before results are counted; each callback bumps the shared
        // index, and the one that makes it equal to the list size fires finish. Example: three
        // apps give progress 1/3, 2/3, 3/3, then one finish.
        for (int i = 0; i < appsToScan.size(); i++) {
            new AppScanner(context, appsToScan.get(i).getPackageName(), (packageName, virusName) -> {
                scanningAppIndex++;
                if (virusName == null)
                    virusName = context.getResources().getString(R.string.safe);
                if (onAntivirusListener != null)
                    onAntivirusListener.onProgress(scanningAppIndex, appsToScan.size(), packageName, virusName);
                if (scanningAppIndex == appsToScan.size()) {
                    if (onAntivirusListener != null)
                        onAntivirusListener.onFinishScanning();
                }

            }).execute();
        }

        // With every app white-listed no scanner would ever call finish, so canned results are
        // reported instead, after onStartScanning was already sent.
        if (appsToScan.size() == 0) {
            startFakeAntivirus();
        }
    }

    private void startTrustlookAntivirus() {
        // The client is kept so cancelScan can stop the cloud scan.
        cloudScanClient = TrustlookManager.startQuickScan(context, new CloudScanListener() {
            @Override
            public void onScanStarted() {
                if (onAntivirusListener != null)
                    onAntivirusListener.onStartScanning();
            }

            @Override
            public void onScanProgress(int curr, int total, AppInfo appInfo) {
                if (onAntivirusListener != null)
                    onAntivirusListener.onProgress(curr, total, appInfo.getPackageName(), appInfo.getVirusName());
            }

            @Override
            public void onScanError(int errCode, String errMessage) {
                // The error is recorded in analytics, and the apps are then scanned locally, so the
                // listener still gets progress and finish.
                Bundle params = new Bundle();
                params.putBoolean("isDebug", false);
                params.putInt("errCode", errCode);
                params.putString("errMessage", errMessage);
                try {
                     // Analytics failures are swallowed so the local fallback below always runs.
                     App.firebaseAnalytics.logEvent("trustlook_scan_error",params);
                } catch (Exception e) {

                }
                // The fallback resets the index and sends onStartScanning a second time.
                startLocalAntivirus();
            }

            // Neither cancel nor interrupt is passed on, so the listener gets no finish for them.
            @Override
            public void onScanCanceled() {

            }

            @Override
            public void onScanInterrupt() {

            }

            @Override
            public void onScanFinished(List<AppInfo> list) {
                if (onAntivirusListener != null)
                    onAntivirusListener.onFinishScanning();
            }
        });
    }

    // Reports a fixed number of benign results when there is nothing to scan
    private void startFakeAntivirus() {
        // Runs synchronously with its own counter: twenty onProgress calls numbered 1 to 20, then
        // onFinishScanning right after the twentieth.
        int max = 20;
        int scanningAppIndex = 0;
        for (int i = 0; i < max; i++) {
            scanningAppIndex++;
            if (onAntivirusListener != null)
                onAntivirusListener.onProgress(scanningAppIndex, max,"System app", context.getString(R.string.benign));
            if (scanningAppIndex == max) {
                if (onAntivirusListener != null)
                    onAntivirusListener.onFinishScanning();
            }
        }
    }

    public void cancelScan() {
        // Cleared first so pending local scanner callbacks, which check for null, reach no one;
        // local scanners themselves keep running.
        onAntivirusListener = null;
        if (cloudScanClient != null) {
            cloudScanClient.cancelScan();
            cloudScanClient = null;
        }
    }
}
