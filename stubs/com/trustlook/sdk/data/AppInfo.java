// A small working replacement of com.trustlook.sdk.data.AppInfo: one scanned app and its verdict.
package com.trustlook.sdk.data;

public class AppInfo {
    private final String packageName;
    private final String appName;
    private final String virusName;

    public AppInfo(String packageName, String appName, String virusName) {
        this.packageName = packageName;
        this.appName = appName;
        this.virusName = virusName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    /** The threat's name, or the app's "benign" label for a clean app. */
    public String getVirusName() {
        return virusName;
    }
}
