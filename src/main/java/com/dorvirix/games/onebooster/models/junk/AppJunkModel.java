/*
 * Adds the package name of its owning app to a JunkModel, leaving file paths, size and selection
 * to the superclass.
 */
package com.dorvirix.games.onebooster.models.junk;

import java.util.ArrayList;

/**
 * Junk tied to an app, known by its package name.
 */
public class AppJunkModel extends JunkModel {

    private final static String TAG = "AppJunkModel";

    private String appPackageName;

    public AppJunkModel(String name, ArrayList<String> files, String appPackageName) {
        super(name, files);
        this.appPackageName = appPackageName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }
}
