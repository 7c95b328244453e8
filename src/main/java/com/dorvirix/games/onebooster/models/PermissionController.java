package com.dorvirix.games.onebooster.models;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dorvirix.games.onebooster.services.BoosterAccessibilityService;

/**
 * Reads, each time it is asked, whether Android currently grants the app one of the special
 * accesses the permission screen lists.
 */
public class PermissionController {
    private static final String TAG = "PermissionController";

    /**
     * Drawing over other apps. Below API 23 the permission is granted at install time.
     */
    public static boolean isAppOverlayGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * True when BoosterAccessibilityService is among the enabled accessibility services. The
     * setting is a ':'-separated list of flattened component names.
     */
    public static boolean isAccessibilityGranted(Context context) {
        String enabledServices = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabledServices)) {
            return false;
        }
        ComponentName service = new ComponentName(context, BoosterAccessibilityService.class);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabledServices);
        while (splitter.hasNext()) {
            ComponentName enabled = ComponentName.unflattenFromString(splitter.next());
            if (service.equals(enabled)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Usage access: the GET_USAGE_STATS app op is allowed for this app's uid and package.
     */
    public static boolean isUsageDataGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Both storage runtime permissions are held.
     */
    public static boolean isStorageGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The app's notification listener is enabled in the notification access settings.
     */
    public static boolean isNotificationAccessGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
