/*
 * Drives the permission manager under Robolectric. Before each test, the overlay, accessibility,
 * usage and notification grants are reset to what a fresh device reports. PermissionActivity is
 * opened from the intent Home's button starts. The tests then change Android's own settings, app
 * ops and runtime grants, and check what the screen and PermissionController show. Rows are read
 * after comeBack, which takes the activity through the return cycle, because that return is when
 * the screen is expected to refresh. The started helper empties the shadow's queue of started
 * activities, so each call sees only what was launched since the last one.
 */
package com.dorvirix.games.onebooster;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.dorvirix.games.onebooster.activities.DialogActivity;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.PermissionActivity;
import com.dorvirix.games.onebooster.models.PermissionController;
import com.dorvirix.games.onebooster.services.BoosterAccessibilityService;
import com.dorvirix.games.onebooster.services.BoosterNotificationListenerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The permission manager as Home opens it, its guide overlay, and the checks it reads. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /**
     * Robolectric's application for the current test. Every helper writes settings, app ops and
     * grants through it, so the activities under test read the same state.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A flattened component from another package. It shows that a match on some other entry in the
     * colon-separated settings lists does not count as a grant.
     */
    private static final String OTHER_SERVICE = "com.example.other/com.example.other.SomeService";

    @Before
    public void freshDevice() {
        // Pauses Robolectric's choreographer, so frame work waits for the tests' settle calls
        // rather than running on its own.
        ShadowChoreographer.setPaused(true);
        // as on a fresh device: usage access is not yet allowed (the op is at its default mode)
        usageMode(AppOpsManager.MODE_DEFAULT);
        // The overlay, accessibility and notification-listener grants are all cleared, so every
        // test starts with all four rows not granted, whatever an earlier test set.
        ShadowSettings.setCanDrawOverlays(false);
        secure(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "");
        secure("enabled_notification_listeners", "");
    }

    /**
     * Sets the usage-stats app op for this app's own uid and package.
     * eachCheckReadsWhatAndroidReports shows that MODE_DEFAULT and MODE_IGNORED both read as not
     * granted, and only MODE_ALLOWED passes.
     */
    private void usageMode(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Writes a Settings.Secure string through the app's content resolver. The enabled-services
     * settings used here hold colon-separated flattened component names.
     */
    private void secure(String name, String value) {
        Settings.Secure.putString(app.getContentResolver(), name, value);
    }

    /**
     * Gives the package/class form in which these settings store one of this app's services.
     */
    private String flat(Class<?> service) {
        return new ComponentName(app, service).flattenToString();
    }

    /** PermissionActivity started the way Home's button starts it. */
    private ActivityController<PermissionActivity> openFromHome() {
        // Home is started as the launcher would start it, with ACTION_MAIN, so it follows its
        // normal start path before the button is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
        Screens.settle(100);
        // The intent the noads button starts is replayed unchanged below, so PermissionActivity
        // gets exactly what Home sent.
        main.findViewById(R.id.noads).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PermissionActivity.class, started).setup();
    }

    /**
     * A row's request button and its granted marker are exclusive. Granted hides the button and
     * shows the marker; not granted does the reverse.
     */
    private static void assertRow(PermissionActivity a, int button, int grantState, boolean granted) {
        assertEquals(granted ? View.GONE : View.VISIBLE, a.findViewById(button).getVisibility());
        assertEquals(granted ? View.VISIBLE : View.GONE, a.findViewById(grantState).getVisibility());
    }

    /**
     * Checks all four rows in screen order: access (accessibility plus overlay), storage, usage
     * access, then notification access.
     */
    private static void assertRows(PermissionActivity a, boolean access, boolean storage, boolean usage, boolean notification) {
        assertRow(a, R.id.permission_accessect_tv, R.id.permission_access_grant_state, access);
        assertRow(a, R.id.permission_storeage_tv, R.id.permission_storeage_grant_state, storage);
        assertRow(a, R.id.permission_usage_tv, R.id.permission_usage_grant_state, usage);
        assertRow(a, R.id.permission_notification_tv, R.id.permission_notification_grant_state, notification);
    }

    /** The activities started since the last call, in start order: an action (and data) or a component. */
    private static List<String> started(ShadowActivity shadow) {
        List<String> list = new ArrayList<>();
        // getNextStartedActivity returns the most recent start first, so each intent is inserted
        // at the front to restore start order. The loop empties the queue, leaving later calls to
        // see only new starts.
        for (Intent i; (i = shadow.getNextStartedActivity()) != null; ) {
            // An explicit intent appears as its short component name. An implicit one appears as
            // its action, plus a space and the data string when it has data. For example, the
            // overlay request shows as the overlay action followed by package: and this app's
            // package name.
            list.add(0, i.getAction() == null ? i.getComponent().flattenToShortString()
                    : i.getData() == null ? i.getAction() : i.getAction() + " " + i.getDataString());
        }
        return list;
    }

    private static void comeBack(ActivityController<PermissionActivity> controller) {
        // Acts as leaving for a settings screen and coming back, which is when the rows are
        // expected to refresh.
        controller.pause().stop().restart().resume(); // restart() runs onStart
        Screens.settle(50);
    }

    @Test
    public void rowsShowNotGrantedThenGrantedOnceTheSystemGrantsEach() {
        ActivityController<PermissionActivity> controller = openFromHome();
        PermissionActivity activity = controller.get();
        assertRows(activity, false, false, false, false);

        // the system lists the declared accessibility service; enabling it there adds it to the setting.
        // The access row needs both the accessibility service and the overlay.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        // The manifest must declare exactly one accessibility service, guarded by the bind
        // permission and pointing at the service config. The setting is then filled with that
        // declared component, not a hand-built name.
        assertEquals(1, services.size());
        ServiceInfo service = services.get(0).serviceInfo;
        assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, service.permission);
        assertEquals(R.xml.accessibility_service_config, service.metaData.getInt(AccessibilityService.SERVICE_META_DATA));
        secure(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, new ComponentName(service.packageName, service.name).flattenToString());
        comeBack(controller);
        // Accessibility alone still leaves every row not granted, because the access row also
        // needs the overlay, which is still off.
        assertRows(activity, false, false, false, false);

        ShadowSettings.setCanDrawOverlays(true);
        // Both storage permissions are granted, since read without write does not count, as the
        // last test checks.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        usageMode(AppOpsManager.MODE_ALLOWED);
        secure("enabled_notification_listeners", flat(BoosterNotificationListenerService.class));
        comeBack(controller);
        assertRows(activity, true, true, true, true);
    }

    @Test
    public void rowButtonsOpenTheirSettingsWithTheGuideAndAReturnWithoutTheGrantShowsTheInstructions() {
        ActivityController<PermissionActivity> controller = openFromHome();
        PermissionActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);

        // Emptying the queue here means the assertions below see only the starts caused by the row
        // taps.
        started(shadow); // Home's own storage request
        String guide = new ComponentName(app, DialogActivity.class).flattenToShortString();
        String overlay = Settings.ACTION_MANAGE_OVERLAY_PERMISSION + " package:" + app.getPackageName();

        activity.findViewById(R.id.permission_accessect_tv).performClick();
        // The access row starts the overlay request, then accessibility settings, then the guide
        // on top, and that order is part of the expectation.
        assertEquals(Arrays.asList(overlay, Settings.ACTION_ACCESSIBILITY_SETTINGS, guide), started(shadow));

        activity.findViewById(R.id.permission_storeage_tv).performClick();
        // Storage is a runtime request rather than a settings screen, and it asks for write before
        // read.
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE),
                Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
        // Discards anything the storage tap queued before the notification row is checked.
        started(shadow);

        activity.findViewById(R.id.permission_notification_tv).performClick();
        assertEquals(Arrays.asList(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, guide), started(shadow));

        activity.findViewById(R.id.permission_usage_tv).performClick();
        assertEquals(Arrays.asList(Settings.ACTION_USAGE_ACCESS_SETTINGS, guide), started(shadow));

        // back from usage access without the grant, overlay still missing: the embedded instructions
        View instructions = activity.findViewById(R.id.activity_dialog);
        // The embedded instructions stay hidden until a return from settings finds the grant still
        // missing while the overlay is also off.
        assertEquals(View.GONE, instructions.getVisibility());
        comeBack(controller);
        assertEquals(View.VISIBLE, instructions.getVisibility());
        // The instructions are expected to close by themselves within this 7100 settle.
        Screens.settle(7100);
        assertEquals(View.GONE, instructions.getVisibility());
        // closed, its demo switch stops flipping
        int[] flips = {0};
        ((SwitchCompat) instructions.findViewById(R.id.switch_locker)).setOnCheckedChangeListener((b, on) -> flips[0]++);
        // If the closed view's demo switch were still being flipped, the listener attached above
        // would count flips during this settle.
        Screens.settle(5000);
        assertEquals(0, flips[0]);

        // granted this time: the row turns granted and no instructions show
        activity.findViewById(R.id.permission_usage_tv).performClick();
        // The grant is set between the tap and the return, as if the user allowed usage access in
        // settings.
        usageMode(AppOpsManager.MODE_ALLOWED);
        comeBack(controller);
        assertEquals(View.GONE, instructions.getVisibility());
        assertRow(activity, R.id.permission_usage_tv, R.id.permission_usage_grant_state, true);
    }

    @Test
    public void theGuideFlipsItsSwitchAndClosesOnItsOwnOrOnClose() {
        // The guide is built on its own, with no permission screen under it, to check its own
        // timers.
        DialogActivity guide = Robolectric.buildActivity(DialogActivity.class,
                new Intent(app, DialogActivity.class)).setup().get();
        SwitchCompat toggle = guide.findViewById(R.id.switch_locker);
        assertFalse(toggle.isChecked());
        // The switch starts unchecked and is expected checked after a 2100 settle, with the hand
        // image carrying an animation.
        Screens.settle(2100);
        assertTrue(toggle.isChecked());
        assertNotNull(guide.findViewById(R.id.id_hand_image).getAnimation());
        assertFalse(guide.isFinishing());
        // The guide is still open at that point and is expected to be finishing after another
        // 5000.
        Screens.settle(5000);
        assertTrue(guide.isFinishing());

        DialogActivity closed = Robolectric.buildActivity(DialogActivity.class,
                new Intent(app, DialogActivity.class)).setup().get();
        // A second instance shows that the close control finishes the guide at once, without
        // waiting for the timer.
        closed.findViewById(R.id.close_layout).performClick();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void eachCheckReadsWhatAndroidReports() {
        // Each check is called directly, starting from the fresh-device values set in freshDevice.
        assertFalse(PermissionController.isAppOverlayGranted(app));
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(PermissionController.isAppOverlayGranted(app));

        assertFalse(PermissionController.isAccessibilityGranted(app));
        secure(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, OTHER_SERVICE);
        // Another service in the list is not enough. The app's own component must be one of the
        // colon-separated entries, in any position.
        assertFalse(PermissionController.isAccessibilityGranted(app));
        secure(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, OTHER_SERVICE + ":" + flat(BoosterAccessibilityService.class));
        assertTrue(PermissionController.isAccessibilityGranted(app));

        assertFalse(PermissionController.isUsageDataGranted(app));
        // MODE_IGNORED fails just as the default does. Only MODE_ALLOWED counts as granted.
        usageMode(AppOpsManager.MODE_IGNORED);
        assertFalse(PermissionController.isUsageDataGranted(app));
        usageMode(AppOpsManager.MODE_ALLOWED);
        assertTrue(PermissionController.isUsageDataGranted(app));

        // Read storage alone is not a grant. isStorageGranted passes only once write is granted as
        // well.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        assertFalse(PermissionController.isStorageGranted(app));
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        assertTrue(PermissionController.isStorageGranted(app));

        secure("enabled_notification_listeners", OTHER_SERVICE);
        // Notification access follows the same rule as accessibility: only this app's listener
        // among the entries counts.
        assertFalse(PermissionController.isNotificationAccessGranted(app));
        secure("enabled_notification_listeners", OTHER_SERVICE + ":" + flat(BoosterNotificationListenerService.class));
        assertTrue(PermissionController.isNotificationAccessGranted(app));
    }
}
