/*
 * Shows the toolkit list, a RecyclerView of six Toolkit entries, each with an id, title,
 * description, icon and premium flag. A tap looks up the entry by position and, for a premium
 * entry, first requests an interstitial ad. It then logs an analytics event and adds the matching
 * screen to frame_layout_full on the parent back stack. The notification cleaner chooses among
 * three screens based on notification-access permission and a stored enable flag. Navigation uses
 * add with addToBackStack, so this fragment stays underneath and Back returns to it.
 */
package com.dorvirix.games.onebooster.fragments.toolkit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorvirix.games.onebooster.App;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.ToolkitAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentToolkitBinding;
import com.dorvirix.games.onebooster.fragments.FragmentPhotoCleaner;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner.AutomaticCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan.AutomaticVirusScanningFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.largeFilesCleaner.LargeFilesCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerAnimationFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerSettingFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.uninstallApps.UninstallAppsFragment;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.PermissionController;
import com.dorvirix.games.onebooster.objects.Toolkit;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.FirstLaunchNotificationCleanerRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationCleanerEnableRepository;

import java.util.ArrayList;

public class ToolkitFragment extends Fragment {

    private static final String TAG = "ToolkitFragment";

    /**
     * The click handler picks a screen by these ids. They are independent of display order, which
     * is set by the order of the add calls in initRecyclerView.
     */
    private static final int NOTIFICATION_CLEANER_ID = 1;
    private static final int AUTOMATIC_CLEANER_ID = 2;
    private static final int AUTOMATIC_SECURITY_SCANNING_ID = 3;
    private static final int LARGE_FILES_CLEANER_ID = 4;
    private static final int PHOTOS_CLEANER_ID = 5;
    private static final int UNINSTALL_APPS_ID = 6;

    private FragmentToolkitBinding layout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_toolkit, container, false);

        initInterface();

        return layout.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initInterface() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        ToolkitAdapter toolkitAdapter = new ToolkitAdapter();

        ArrayList<Toolkit> toolkits = new ArrayList<>();
        // Display order follows these adds: large files, notification cleaner and uninstall apps,
        // then the three premium entries. The last constructor argument is the premium flag.
        toolkits.add(new Toolkit(LARGE_FILES_CLEANER_ID, getString(R.string.large_files_cleaner), getString(R.string.description_large_files_cleaner), R.drawable.ic_large_files, false));
        toolkits.add(new Toolkit(NOTIFICATION_CLEANER_ID, getString(R.string.notification_cleaner), getString(R.string.description_notification_cleaner), R.drawable.ic_notifications, false));
        toolkits.add(new Toolkit(UNINSTALL_APPS_ID, getString(R.string.uninstall_apps), getString(R.string.description_uninstall_apps), R.drawable.ic_uninstall, false));

        //Premium
        toolkits.add(new Toolkit(AUTOMATIC_CLEANER_ID, getString(R.string.automatic_cleaner), getString(R.string.description_automatic_cleaner), R.drawable.ic_auto_cleaning, true));
        toolkits.add(new Toolkit(AUTOMATIC_SECURITY_SCANNING_ID, getString(R.string.automatic_virus_scanning), getString(R.string.description_automatic_virus_scanning), R.drawable.ic_auto_virus_scan, true));
        toolkits.add(new Toolkit(PHOTOS_CLEANER_ID, getString(R.string.photos_cleaner), getString(R.string.description_photos_cleaner), R.drawable.ic_photo_cleaner, true));

        toolkitAdapter.setToolkits(toolkits);

        // One bundle with isDebug set to false is shared as the parameters of the analytics events
        // logged directly in the click handler.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDebug", false);

        toolkitAdapter.setClickListener((view, position) -> {

            // Looks up the entry by adapter position, then branches on its id, so reordering the
            // list does not change which screen an entry opens.
            Toolkit toolkit = toolkitAdapter.getToolkits().get(position);

            // The ad request comes first. The transaction below is committed in the same call
            // regardless of the ad.
            if (toolkit.isPremiumFunction()) {
                AdManager.getInstance().showInterstitialAd(getActivity());
            }

            if (toolkit.getId() == NOTIFICATION_CLEANER_ID) {

                handleNotificationOpening();

            } else if (toolkit.getId() == AUTOMATIC_CLEANER_ID) {
                App.firebaseAnalytics.logEvent("automatic_cleaner", bundle);

                getParentFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new AutomaticCleanerFragment())
                        .addToBackStack("AutomaticCleanerFragment").commit();

            } else if (toolkit.getId() == AUTOMATIC_SECURITY_SCANNING_ID) {
                App.firebaseAnalytics.logEvent("automatic_security_scanning", bundle);

                getParentFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new AutomaticVirusScanningFragment())
                        .addToBackStack("AutomaticVirusScanningFragment").commit();

            } else if (toolkit.getId() == LARGE_FILES_CLEANER_ID) {
                App.firebaseAnalytics.logEvent("large_files_cleaner", bundle);

                getParentFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new LargeFilesCleanerFragment())
                        .addToBackStack("LargeFilesCleanerFragment").commit();

            } else if (toolkit.getId() == PHOTOS_CLEANER_ID) {
                App.firebaseAnalytics.logEvent("photos_cleaner", bundle);

                getParentFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new FragmentPhotoCleaner())
                        .addToBackStack("FragmentPhotoCleaner").commit();

            } else if (toolkit.getId() == UNINSTALL_APPS_ID) {
                App.firebaseAnalytics.logEvent("uninstall_apps", bundle);

                getParentFragmentManager().beginTransaction()
                        .add(R.id.frame_layout_full, new UninstallAppsFragment())
                        .addToBackStack("UninstallAppsFragment").commit();

            }
        });

        layout.recyclerView.setAdapter(toolkitAdapter);
    }

    /**
     * Logs its own analytics event with a fresh bundle, then checks in order. Without notification
     * access it opens the animation screen. With access but the cleaner disabled in
     * NotificationCleanerEnableRepository, it opens the settings screen. Otherwise it opens the
     * cleaner itself.
     */
    private void handleNotificationOpening() {
        FirstLaunchNotificationCleanerRepository firstLaunchNotificationCleanerRepository = new FirstLaunchNotificationCleanerRepository(requireContext());
        boolean firstLaunch = firstLaunchNotificationCleanerRepository.get();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isDebug", false);
        App.firebaseAnalytics.logEvent("notification_cleaner", bundle);

        if (!PermissionController.isNotificationAccessGranted(requireContext())) {

            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new NotificationCleanerAnimationFragment())
                    .addToBackStack("NotificationCleanerAnimationFragment").commit();

        } else if (!new NotificationCleanerEnableRepository(requireContext()).get()) {

            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new NotificationCleanerSettingFragment())
                    .addToBackStack("NotificationCleanerSettingFragment").commit();

        } else {

            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new NotificationCleanerFragment())
                    .addToBackStack("NotificationCleanerFragment").commit();
        }
    }

    private void handlePremiumOpening(boolean hasPremium) {
        if (hasPremium) {

            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new FragmentPhotoCleaner())
                    .addToBackStack("FragmentPhotoCleaner").commit();

        } else {

            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new FragmentPhotoCleaner())
                    .addToBackStack("FragmentPhotoCleaner").commit();
        }
    }

}
