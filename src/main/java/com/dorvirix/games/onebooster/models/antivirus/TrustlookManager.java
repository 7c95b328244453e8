/*
 * Builds a cloud scan client and starts a quick scan, wrapping the caller's listener so each SDK
 * callback is logged before it is forwarded. The start event is also sent to analytics. The client
 * is returned so the caller can cancel the scan.
 */
package com.dorvirix.games.onebooster.models.antivirus;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dorvirix.games.onebooster.App;
import com.trustlook.sdk.cloudscan.CloudScanClient;
import com.trustlook.sdk.cloudscan.CloudScanListener;
import com.trustlook.sdk.data.AppInfo;
import com.trustlook.sdk.data.Region;

import java.util.List;

public class TrustlookManager {

    private static final String TAG = "TrustlookManager";

    public static CloudScanClient startQuickScan(Context context, CloudScanListener cloudScanListener) {

        // International region, with connection and socket timeouts of 30000 ms, that is 30
        // seconds each.
        CloudScanClient cloudScanClient = new CloudScanClient.Builder(context)
                .setRegion(Region.INTL)
                .setConnectionTimeout(30000)
                .setSocketTimeout(30000)
                .build();

        cloudScanClient.startQuickScan(new CloudScanListener() {
            @Override
            public void onScanStarted() {
                Log.i(TAG, "onScanStarted");
                Bundle params = new Bundle();
                params.putBoolean("isDebug", false);
                // This call has no try around it, so App.firebaseAnalytics must be set before any
                // scan starts.
                App.firebaseAnalytics.logEvent("trustlook_scan_started",params);
                // The null checks let a caller pass no listener and still run the scan.
                if(cloudScanListener != null){
                    cloudScanListener.onScanStarted();
                }
            }

            @Override
            public void onScanProgress(int curr, int total, AppInfo ret) {
                Log.i(TAG, "onScanProgress, curr=" + curr + " total=" + total + " app name=" + ret.getAppName());
                if(cloudScanListener != null){
                    cloudScanListener.onScanProgress(curr, total, ret);
                }
            }

            @Override
            public void onScanError(int errCode, String errMessage) {
                Log.i(TAG, "onScanError=" + errCode);
                if(cloudScanListener != null){
                    cloudScanListener.onScanError(errCode, errMessage);
                }
            }

            @Override
            public void onScanCanceled() {
                Log.i(TAG, "onScanCanceled");
                if(cloudScanListener != null){
                    cloudScanListener.onScanCanceled();
                }
            }

            @Override
            public void onScanInterrupt() {
                Log.i(TAG, "onScanInterrupt");
                if(cloudScanListener != null){
                    cloudScanListener.onScanInterrupt();
                }
            }

            @Override
            public void onScanFinished(List<AppInfo> results) {
                // results must be non-null, since its size is read before forwarding.
                Log.i(TAG, "onScanFinished" + results.size());
                if(cloudScanListener != null){
                    cloudScanListener.onScanFinished(results);
                }
            }
        });
        // Returned right after the scan is started, giving the caller a handle for cancelScan.
        return cloudScanClient;
    }



}
