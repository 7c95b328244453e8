/*
 * Holds the string names used as analytics event tags for the app's screens and actions, grouped
 * by feature under short section comments. The class has only public static final String constants
 * and no state or methods, so callers read the values directly. Because these are compile-time
 * constants, each value is copied into every class that uses it, so a changed value takes effect
 * only once those classes are rebuilt.
 */
package com.dorvirix.games.onebooster.analytics;

/**
 * Static class for firebase tracking
 */

public class FirebaseEvents {

    /**
     * TAGS FOR SEVERAL SCREENS AND ACTION
     */

    //CPU
    public static final String CPU_COOLER = "cpu_cooler";

    //CLEAN
    public static final String CLEAN = "clean";
    /**
     * Several features pair a base tag with a _continue variant that shares its prefix, as here.
     */
    public static final String PHOTOS_CLEANER  = "photos_cleaner";
    public static final String PHOTOS_CLEANER_CONTINUE  = "photos_cleaner_continue";

    //BATTERY SAVER
    public static final String BATTERY_SAVER = "battery_saver";

    //USER MANUAL
    public static final String USER_MANUAL  = "user_manual";

    //LARGE FILE CLEANER
    public static final String LARGE_FILES_CLEANER = "large_files_cleaner";
    public static final String AUTOMATIC_CLEANER = "automatic_cleaner";
    public static final String AUTOMATIC_CLEANER_CONTINUE = "automatic_cleaner_continue";

    //NOTIFICATION
    public static final String NOTIFICATION_CLEANER  = "notification_cleaner";
    public static final String NOTIFICATION_CLEANER_CONTINUE  = "notification_cleaner_continue";
    /**
     * Listed under notification, though its value has no notification_ prefix.
     */
    public static final String PERMISSION_MANAGER  = "permission_manager";
    public static final String NOTIFICATION_CLEANER_TRY_NOW  = "notification_cleaner_try_now";

    //UNINSTALL
    public static final String UNINSTALL_APPS = "uninstall_apps";
    public static final String UNINSTALL_APPS_CONTINUE = "uninstall_apps_continue";

    //SECURITY
    public static final String SECURITY = "security";
    public static final String AUTOMATIC_SECURITY_SCANNING = "automatic_security_scanning";
    public static final String AUTOMATIC_SECURITY_SCANNING_CONTINUE = "automatic_security_scanning_continue";
    public static final String TRUSTLOOK_SCAN_ERROR  = "trustlook_scan_error";
    public static final String TRUSTLOOK_SCAN_STARTED  = "trustlook_scan_started";

    //PHONE BOOST
    public static final String PHONE_BOOST  = "phone_boost";

    //RESULT
    public static final String RESULT_CLEAN  = "result_clean";
    /**
     * Every result tag starts with result_, one for each result kind listed.
     */
    public static final String RESULT_SCAN  = "result_scan";
    public static final String RESULT_BOOST  = "result_boost";
    public static final String RESULT_COOLDOWN  = "result_cooldown";
    public static final String RESULT_OPTIMIZE  = "result_optimize";
    public static final String RESULT_ENABLE_NOTIFICATION_CLEANER  = "result_enable_notification_cleaner";



}
