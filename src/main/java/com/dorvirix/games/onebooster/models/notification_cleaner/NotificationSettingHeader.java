package com.dorvirix.games.onebooster.models.notification_cleaner;

/**
 * This is a header item in the Notification setting screen; its switch selects the apps below it
 */
public class NotificationSettingHeader implements NotificationSettingItem {
    private static final String TAG = "NotificationSettingHeader";
    private final String name;
    /**
     * Starts false; the constructor does not set it, so it stays false until setChecked is called.
     */
    private boolean checked;

    public NotificationSettingHeader(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
