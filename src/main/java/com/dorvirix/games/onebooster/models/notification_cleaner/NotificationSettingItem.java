package com.dorvirix.games.onebooster.models.notification_cleaner;

/**
 * This model to show item in Notification setting screen
 */
public interface NotificationSettingItem {
    // this item is show as a application
    int SETTING_ITEM_APP = 1;
    // this item is show as a header
    int SETTING_HEADER = 2;
}
