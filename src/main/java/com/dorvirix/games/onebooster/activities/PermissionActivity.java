/*
 * Shows the state of four permission groups (accessibility with overlay, storage, usage access and
 * notification access) and sends the user to the matching system settings page when a row is
 * tapped. Each settings click records in permissionType which group was asked for. When the
 * activity comes back to the front, onStart refreshes every row through updatePermissionState and
 * uses isLastPermissionSuccess to decide whether to show an instruction panel. The panel hides
 * itself after 7 seconds and, while visible, animates a switch through a handler and runnable kept
 * in fields. onStart resets permissionType to NONE each time, so a request is judged only on the
 * first return after it.
 */
package com.dorvirix.games.onebooster.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.ActivityPermissionBinding;
import com.dorvirix.games.onebooster.models.PermissionController;

public class PermissionActivity extends AppCompatActivity {
    private static final String TAG = "FragmentPermission";
    /**
     * Codes stored in permissionType to remember which settings page was opened last; NONE means
     * nothing is pending.
     */
    private final int NONE = -1;
    private final int ACCESSIBILITY_AND_OVERLAY = 1;
    private final int USAGE = 2;
    private final int NOTIFICATION = 3;
    /**
     * Data-binding object for activity_permission, set in onCreate and read by every other method
     * that touches the views.
     */
    private ActivityPermissionBinding layout;
    private int permissionType = NONE;
    /**
     * Handler and runnable of the switch toggle loop; each getDialogInstructionView call replaces
     * them, and hideDialog cancels them.
     */
    private Handler overlayDialogSwitchHandler;
    private Runnable overlayDialogSwitchRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initInterface runs, because initInterface reads its views.
        layout = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        initInterface();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from a settings page, so the rows reflect
        // grants that were changed outside the app.
        updatePermissionState();
        // The panel appears only when a request was made, that group is still not granted and the
        // overlay grant is missing. For example, after a failed usage request with overlay already
        // granted, the panel stays hidden. On the first start permissionType is NONE, so the panel
        // is hidden.
        if (permissionType != NONE && !isLastPermissionSuccess()) {
            if (!PermissionController.isAppOverlayGranted(getBaseContext())) {
                showDialog();
            }
        } else {
            hideDialog();
        }
        // Clearing here means a later start without a new click treats the request as handled.
        permissionType = NONE;
    }

    private void initInterface() {
        layout.back.setOnClickListener(view -> {
            finish();
        });

        // On API 23 and above the overlay page opens first when that grant is missing. The
        // accessibility page then opens on top if that grant is also missing, so one tap can stack
        // both pages. DialogActivity is started after the accessibility page so that it shows
        // above it.
        layout.permissionAccessectTv.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!PermissionController.isAppOverlayGranted(getApplicationContext())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                            .setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    permissionType = ACCESSIBILITY_AND_OVERLAY;
                }
            }
            if (!PermissionController.isAccessibilityGranted(getApplicationContext())) {
                startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                startActivity(new Intent(PermissionActivity.this, DialogActivity.class));
                permissionType = ACCESSIBILITY_AND_OVERLAY;
            }
        });

        // Storage uses the runtime prompt with request code 1 rather than a settings page, so
        // permissionType is not set and onRequestPermissionsResult refreshes the rows instead.
        layout.permissionStoreageTv.setOnClickListener(view -> {
            ActivityCompat.requestPermissions(PermissionActivity.this,
                    new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 1);
        });

        // Usage access opens its settings page on every tap; the row's control is simply hidden
        // once the grant exists.
        layout.permissionUsageTv.setOnClickListener(view -> {
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
            startActivity(new Intent(PermissionActivity.this, DialogActivity.class));
            permissionType = USAGE;
        });

        // Opens the notification listener page and DialogActivity with request code 3.
        // onActivityResult only logs, so the row is refreshed by onStart.
        layout.permissionNotificationTv.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                startActivityForResult(new Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 3);
            } else {
                startActivityForResult(new Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 3);
            }
            startActivityForResult(new Intent(PermissionActivity.this, DialogActivity.class), 3);
            permissionType = NOTIFICATION;
        });
    }

    /**
     * Checks only the group recorded in permissionType, and NONE yields false.
     * ACCESSIBILITY_AND_OVERLAY needs both grants, so accessibility granted with overlay refused
     * gives false.
     */
    private boolean isLastPermissionSuccess() {
        boolean isGranted = false;
        switch (permissionType) {
            case NONE:
                break;

            case ACCESSIBILITY_AND_OVERLAY:
                isGranted = PermissionController.isAccessibilityGranted(getBaseContext()) && PermissionController.isAppOverlayGranted(getBaseContext());
                break;

            case USAGE:
                isGranted = PermissionController.isUsageDataGranted(getBaseContext());
                break;

            case NOTIFICATION:
                isGranted = PermissionController.isNotificationAccessGranted(getBaseContext());
        }
        return isGranted;
    }

    /**
     * On API 23 and above the access row counts as granted only when both accessibility and
     * overlay are granted; below that only accessibility is checked. For each row, a granted state
     * hides the request control, shows the granted marker and swaps in the granted icon; a missing
     * grant does the reverse.
     */
    private void updatePermissionState() {
        boolean isAccessGranted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isAccessGranted = (PermissionController.isAccessibilityGranted(getApplicationContext()) && PermissionController.isAppOverlayGranted(getApplicationContext()));
        } else {
            isAccessGranted = PermissionController.isAccessibilityGranted(getApplicationContext());
        }
        layout.permissionAccessectTv.setVisibility(isAccessGranted ? View.GONE : View.VISIBLE);
        layout.permissionAccessGrantState.setVisibility(isAccessGranted ? View.VISIBLE : View.GONE);
        layout.imgPermissionAccess.setImageResource(isAccessGranted ? R.drawable.ic_permission_access_granted : R.drawable.ic_permission_access);

        boolean isStorageGranted = PermissionController.isStorageGranted(this);
        layout.permissionStoreageTv.setVisibility(isStorageGranted ? View.GONE : View.VISIBLE);
        layout.permissionStoreageGrantState.setVisibility(isStorageGranted ? View.VISIBLE : View.GONE);
        layout.imgPermissionStoreage.setImageResource(isStorageGranted ? R.drawable.ic_permission_storeage_granted : R.drawable.ic_permission_storeage);

        boolean isUsageGranted = PermissionController.isUsageDataGranted(this);
        layout.permissionUsageTv.setVisibility(isUsageGranted ? View.GONE : View.VISIBLE);
        layout.permissionUsageGrantState.setVisibility(isUsageGranted ? View.VISIBLE : View.GONE);
        layout.imgPermissionUsage.setImageResource(isUsageGranted ? R.drawable.ic_permission_usage_granted : R.drawable.ic_permission_usage);

        boolean isNotificationGranted = PermissionController.isNotificationAccessGranted(this);
        layout.permissionNotificationTv.setVisibility(isNotificationGranted ? View.GONE : View.VISIBLE);
        layout.permissionNotificationGrantState.setVisibility(isNotificationGranted ? View.VISIBLE : View.GONE);
        layout.imgPermissionNotification.setImageResource(isNotificationGranted ? R.drawable.ic_permission_notification_granted : R.drawable.ic_permission_notification);

        // The log lines query each grant again rather than reusing the values above.
        Log.d(TAG, "updatePermissionState: isAccessibilityGranted() : " + PermissionController.isAccessibilityGranted(getApplicationContext()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(TAG, "updatePermissionState: isAppOverlayGranted() : " + PermissionController.isAppOverlayGranted(getApplicationContext()));
        }

        Log.d(TAG, "updatePermissionState: isUsageDataGranted() : " + PermissionController.isUsageDataGranted(getApplicationContext()));

        Log.d(TAG, "updatePermissionState: isStorageGranted() : " + PermissionController.isStorageGranted(getApplicationContext()));

        Log.d(TAG, "updatePermissionState: isNotificationAccessGranted() : " + PermissionController.isNotificationAccessGranted(getApplicationContext()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Refreshes for any request code and whatever the results, so a denied grant simply leaves
        // its row's control visible.
        updatePermissionState();
    }

    private void showDialog() {
        Log.d(TAG, "showDialog: ");
        // The 7000 ms hide is posted on a new Handler that is not kept in a field, so it cannot be
        // cancelled; if the panel is already hidden, it just hides it again. The toggle loop
        // starts at 1 s and repeats every 2 s, so the switch flips at about 1, 3 and 5 seconds
        // before the hide.
        getDialogInstructionView(false).setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
            }
        }, 7000);
    }

    private void hideDialog() {
        Log.d(TAG, "hideDialog: ");
        // Going through getDialogInstructionView starts a fresh toggle loop. The removeCallbacks
        // below then cancels it, because the field now holds that new runnable.
        getDialogInstructionView(false).setVisibility(View.GONE);
        if (overlayDialogSwitchHandler != null) {
            overlayDialogSwitchHandler.removeCallbacks(overlayDialogSwitchRunnable);
        }
    }

    /**
     * With allowCreate false, the panel must exist in the current layout as R.id.activity_dialog.
     * Every call stops the stored toggle loop before it creates a new handler and runnable and
     * overwrites the stored ones, so only the latest loop runs and hideDialog cancels it.
     */
    private View getDialogInstructionView(boolean allowCreate) {
        View dialogInstruction = null;
        if (allowCreate) {
            // The inflated view has no parent, so a caller passing true must attach it itself.
            dialogInstruction = LayoutInflater.from(getBaseContext()).inflate(R.layout.activity_dialog, null);
        } else {
            dialogInstruction = findViewById(R.id.activity_dialog);
        }
        SwitchCompat swOverlayDialog = dialogInstruction.findViewById(R.id.switch_locker);
        RelativeLayout close = dialogInstruction.findViewById(R.id.close_layout);
        // The close listener is set again on every call, and each setting replaces the earlier
        // one.
        close.setOnClickListener(view -> {
            hideDialog();
        });
        if (overlayDialogSwitchHandler != null) {
            overlayDialogSwitchHandler.removeCallbacks(overlayDialogSwitchRunnable);
        }
        overlayDialogSwitchHandler = new Handler();
        // The runnable reposts itself every 2000 ms after a first delay of 1000 ms. It keeps
        // running until removeCallbacks is called with this exact runnable.
        overlayDialogSwitchRunnable = new Runnable() {
            @Override
            public void run() {
                swOverlayDialog.setChecked(!swOverlayDialog.isChecked());
                overlayDialogSwitchHandler.postDelayed(this, 2000);
            }
        };
        overlayDialogSwitchHandler.postDelayed(overlayDialogSwitchRunnable, 1000);
        return dialogInstruction;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: ");
    }
}
