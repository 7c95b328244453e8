/*
 * Plays an animated guide from the app assets and offers a try-now button that leads to the
 * notification cleaner. On tap it logs an analytics event, then checks notification listener
 * access. Without access it opens the system notification listener settings and then
 * DialogActivity. With access it opens the cleaner list directly. onStart repeats the access check
 * on every start, including the return from system settings. When access is granted it hides this
 * screen and routes to the cleaner settings if the cleaner is disabled, or to the cleaner list if
 * it is enabled.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner;

import android.animation.Animator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.App;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.DialogActivity;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerAnimBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.PermissionController;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationCleanerEnableRepository;

public class NotificationCleanerAnimationFragment extends BaseFragment {
    private static final String TAG = "NotificationCleanerAnim";
    private FragmentNotificationCleanerAnimBinding layout;


    public NotificationCleanerAnimationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_cleaner_anim, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface() {
        initAnimation();
        layout.back.setOnClickListener(view -> hide());
        layout.button.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            bundle.putBoolean("isDebug", false);
            // The event is logged on every tap, before the permission check, with isDebug always
            // false.
            App.firebaseAnalytics.logEvent("notification_cleaner_try_now", bundle);

            if (!PermissionController.isNotificationAccessGranted(requireContext()) ) {
                // The static flag is raised only on the path that leaves the app for system
                // settings.
                MainActivity.needNotFinishMainActivity = true;
                requestNotificationPermission();
            }
            else {
                openNotificationCleanerFragment();
            }
        });
    }

    /**
     * Both branches open the same settings action, from the platform constant on API 22 and up and
     * from the literal action string below it. DialogActivity is started after the settings
     * screen, so it is launched second.
     */
    private void requestNotificationPermission() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            startActivity(intent);
        }
        else {
            intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            startActivity(intent);
        }

        Intent intentDialog = new Intent(requireContext(), DialogActivity.class);
        startActivity(intentDialog);
    }

    /**
     * The fragment is added, not replaced, into frame_layout_full, so this screen's view stays
     * underneath. The back stack entry lets Back pop the cleaner list.
     */
    private void openNotificationCleanerFragment() {
        getParentFragmentManager().beginTransaction()
                .add(R.id.frame_layout_full, new NotificationCleanerFragment())
                .addToBackStack("NotificationCleanerFragment")
                .commit();
    }

    private void openNotificationSettingFragment() {
        getParentFragmentManager().beginTransaction()
                .add(R.id.frame_layout_full, new NotificationCleanerSettingFragment())
                .addToBackStack("NotificationCleanerSettingFragment")
                .commit();
    }

    /**
     * If access is still missing nothing happens and this screen stays. A tap with access already
     * granted goes through the button handler instead, which opens the cleaner without hiding this
     * screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (PermissionController.isNotificationAccessGranted(requireContext())) {

            hide();
            if (!new NotificationCleanerEnableRepository(requireContext()).get()) {
                openNotificationSettingFragment();
            }
            else {
                openNotificationCleanerFragment();
            }
        }
    }

    private void initAnimation() {
        startAnim("notification_guide.json", "notification_guide_images/");
        // The listener's callbacks are all empty, so animation events trigger nothing.
        layout.lotti.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * The image folder is only applied when it is non-null. This class always passes a folder.
     */
    private void startAnim(String anim, String imageFolder) {
        layout.lotti.setAnimation(anim);
        if (imageFolder != null) {
            layout.lotti.setImageAssetsFolder(imageFolder);
        }
        layout.lotti.playAnimation();
    }
}
