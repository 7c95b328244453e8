/*
 * Gathers app-wide constants: timing periods in milliseconds, contact and policy strings, and the
 * intent extra key together with the values that pick which screen to open.
 */
package com.dorvirix.games.onebooster.objects;

public class Constants {
    private static final String TAG = "Constants";
    public static final String FEEDBACK_EMAIL = "contact@booster.example";
    /**
     * Six hours as 1000*60*60*6 = 21,600,000 ms; the int product fits before it widens to long.
     */
    public static final long SIXHOURS = 1000 * 60 * 60 * 6;
    /**
     * 3,600,000 / 2 = 1,800,000 ms, which is thirty minutes.
     */
    public static final long HALFHOUR = 1000 * 60 * 60 / 2;
    /**
     * 1000*60*20 = 1,200,000 ms, which is twenty minutes.
     */
    public static final long PERIOD_BOOST_SCAN = 1000 * 60 * 20;
    public static final long PERIOD_TEMPERATURE_TIMER = HALFHOUR;
    public static final String PRIVACY_POLICY = "https://www.booster.example/privacy.html";
    public static final String TERMS_OF_USE = "https://www.booster.example/tos.html";

    /**
     * Key paired with one of the OPEN_* values below; every value is a different string, so each
     * one names a single target.
     */
    public static final String ACTION = "action";
    public static final String OPEN_STORAGE_SCAN_FRAGMENT = "open storage scan";
    public static final String OPEN_SECURITY_FRAGMENT = "open security fragment";
    public static final String OPEN_BOOST_PHONE_FRAGMENT = "open phone boost saver";
    public static final String OPEN_COOL_DOWN_FRAGMENT = "Open Cool down fragment";
    public static final String OPEN_AUTOMATIC_CLEANING = "open automatic cleaning";
    public static final String OPEN_AUTOMATIC_ANTIVIRUS = "open automatic antivirus";
    public static final String OPEN_BATTERY_SAVER_FRAGMENT = "open battery saver";
    public static final String OPEN_FLASHLIGHT_FRAGMENT = "open flashlshsdfgdsrgh";
    public static final String OPEN_CHARGE_OPTIMIZATION_SETTING = "open charge optimization setting";
    public static final String OPEN_NOTIFICATION_LIST_FRAGMENT = "OpenNotificationListFragment";
}
