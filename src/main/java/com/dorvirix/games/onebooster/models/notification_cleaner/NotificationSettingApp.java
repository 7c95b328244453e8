/*
 * Wraps an AppObject as one app row of the notification setting list, with a checked flag and a
 * social-app flag that callers set and read back. Both flags start false.
 */
package com.dorvirix.games.onebooster.models.notification_cleaner;

import com.dorvirix.games.onebooster.models.apps.AppObject;

/**
 * This is item to set a notification for app
 */
public class NotificationSettingApp implements NotificationSettingItem {
    private static final String TAG = "NotificationSetting";
    private AppObject appInfoCustom;
    private boolean checked;

    private boolean isSocialApp = false;

    public NotificationSettingApp(AppObject appInfoCustom) {
        this.appInfoCustom = appInfoCustom;
    }

    public boolean isSocialApp() {
        return isSocialApp;
    }

    public void setSocialApp(boolean socialApp) {
        isSocialApp = socialApp;
    }

    public AppObject getAppObject() {
        return appInfoCustom;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
