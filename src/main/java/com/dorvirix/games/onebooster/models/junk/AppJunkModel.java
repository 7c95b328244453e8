package com.dorvirix.games.onebooster.models.junk;

import java.util.ArrayList;

/**
 * Junk tied to an app. appInfo holds the value returned as the package name.
 */
public class AppJunkModel extends JunkModel {

    private final static String TAG = "AppJunkModel";

    private String appInfo;

    public AppJunkModel(String name, ArrayList<String> files, String appInfo) {
        super(name, files);
        this.appInfo = appInfo;
    }

    public String getAppPackageName() {
        return appInfo;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }
}
