// A small working replacement of com.trustlook.sdk.cloudscan.CloudScanListener: the callbacks of a
// scan, all delivered on the main looper.
package com.trustlook.sdk.cloudscan;

import com.trustlook.sdk.data.AppInfo;

import java.util.List;

public abstract class CloudScanListener {
    public abstract void onScanStarted();

    public abstract void onScanProgress(int curr, int total, AppInfo appInfo);

    public abstract void onScanError(int errCode, String errMessage);

    public abstract void onScanCanceled();

    public abstract void onScanInterrupt();

    public abstract void onScanFinished(List<AppInfo> results);
}
