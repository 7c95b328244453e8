/*
 * Wraps an installed app's ApplicationInfo with its first install time and caches its label and
 * icon, which are loaded lazily through the AppManager singleton. If there is no manager, the name
 * becomes the literal "null" and the icon stays null.
 */
package com.dorvirix.games.onebooster.models.apps;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

@SuppressWarnings("all")
public class AppObject {

    private final ApplicationInfo applicationInfo;
    private final long firstInstallTime;
    private Drawable icon;
    private String name;

    public AppObject(ApplicationInfo applicationInfo, long firstInstallTime) {
        this.applicationInfo = applicationInfo;
        this.firstInstallTime = firstInstallTime;
    }

    public String getPackageName() {
        return applicationInfo.packageName;
    }

    public String getName() {
        // The first result is cached, including the "null" fallback, so a name fetched before
        // AppManager exists is never retried.
        if (name == null){
            if (AppManager.getInstance() != null) {
                name = AppManager.getInstance().getAppName(applicationInfo);
            } else {
                name = "null";
            }
        }
        return name;
    }
    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    /**
     * Only Exception is caught; an OutOfMemoryError is an Error and still propagates to the
     * caller.
     */
    public Drawable getIcon(){
        try{
            return getIconThatCanThrowOutOfMemory();
        } catch (Exception ignored){
            return null;
        }
    }

    public Drawable getIconThatCanThrowOutOfMemory() throws OutOfMemoryError {
        // A null result from getAppIcon is not cached, so a missing icon is looked up again on
        // every call.
        if (icon == null){
            if (AppManager.getInstance() != null) {
                icon = AppManager.getInstance().getAppIcon(getPackageName());
            }
        }
        return icon;
    }
}
