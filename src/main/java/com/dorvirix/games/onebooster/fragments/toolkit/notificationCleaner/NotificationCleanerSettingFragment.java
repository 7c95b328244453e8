/*
 * Lets the user switch the notification cleaner on or off and pick, per app, which apps are
 * whitelisted. The app list has the non-social apps first, then a social-apps header, then the
 * social apps. Each app's check state comes from NotificationWhiteListRepository. Any change, from
 * a single row or from the third-party master switch, rebuilds and overwrites the whole whitelist
 * from the currently checked apps. When the cleaner is enabled, the block-list frame is hidden.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.NotificationSettingAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerSettingBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationSettingApp;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationSettingHeader;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationSettingItem;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationCleanerEnableRepository;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationWhiteListRepository;
import com.dorvirix.games.onebooster.utils.RecommonAppUtil;

import java.util.ArrayList;

public class NotificationCleanerSettingFragment extends BaseFragment {
    private static final String TAG = "NotificationCleanerFrag";
    private FragmentNotificationCleanerSettingBinding layout;

    /**
     * Both repositories need a context, so they are built in onCreate, before onCreateView uses
     * them.
     */
    private NotificationCleanerEnableRepository notificationCleanerEnableRepository;
    private NotificationWhiteListRepository notificationWhiteListRepository;

    public NotificationCleanerSettingFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationCleanerEnableRepository = new NotificationCleanerEnableRepository(requireContext());
        notificationWhiteListRepository = new NotificationWhiteListRepository(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_cleaner_setting, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface() {
        layout.back.setOnClickListener(view -> hide());

        // The click reads the switch's already-toggled state and persists it.
        layout.switcher.setOnClickListener(view -> updateSettingSwitcher(layout.switcher.isChecked()));
        // Applies the stored state at start, which also writes the same value back.
        updateSettingSwitcher(notificationCleanerEnableRepository.get());

        initSettingList();
    }

    /**
     * Checked hides the block list with GONE, so it takes no space. Unchecked shows it.
     */
    private void updateSettingSwitcher(boolean checked) {
        layout.switcher.setChecked(checked);
        layout.flBlockList.setVisibility(checked ? View.GONE : View.VISIBLE);
        notificationCleanerEnableRepository.set(checked);
    }

    private NotificationSettingAdapter adapter;

    private void initSettingList() {
        // The lambda reads the adapter field at click time. The field is assigned later in this
        // method, before the view is returned.
        layout.notificationSettingHeader.switchNotificationHeader.setOnClickListener(view -> {
            adapter.changeSelectionThirdPartyApps(layout.notificationSettingHeader.switchNotificationHeader.isChecked());
            saveNotificationSetting(adapter.getItems());
        });

        // User apps and the system's notification apps are merged into one list, which is walked
        // twice to split social from non-social apps.
        ArrayList<AppObject> userAppList = new ArrayList<>(AppManager.getInstance().getUserAppList());
        userAppList.addAll(AppManager.getInstance().getNotificationAppInSystem());
        ArrayList<NotificationSettingItem> settingItemArrayList = new ArrayList<>();
        for (AppObject appObject : userAppList) {
            if (! RecommonAppUtil.isSocialApp(appObject.getPackageName())) {
                NotificationSettingApp settingApp = new NotificationSettingApp(appObject);
                settingApp.setChecked(notificationWhiteListRepository.containsApp(appObject.getPackageName()));
                settingItemArrayList.add(settingApp);
            }
        }
        NotificationSettingHeader mediaHeader = new NotificationSettingHeader(requireContext().getString(R.string.notification_social_apps));

        // The header separates the two groups and sits between the non-social and social apps.
        settingItemArrayList.add(mediaHeader);

        for (AppObject appObject : userAppList) {
            if (RecommonAppUtil.isSocialApp(appObject.getPackageName())) {
                NotificationSettingApp settingApp = new NotificationSettingApp(appObject);
                // Only apps in the second group are flagged as social.
                settingApp.setSocialApp(true);
                settingApp.setChecked(notificationWhiteListRepository.containsApp(appObject.getPackageName()));
                settingItemArrayList.add(settingApp);
            }
        }

        adapter = new NotificationSettingAdapter();
        adapter.setItems(settingItemArrayList);
        // Must follow setItems, because the checks read the adapter's items.
        mediaHeader.setChecked(adapter.isAllSocialAppSelected());
        // The master switch starts checked only if every third-party app is whitelisted.
        layout.notificationSettingHeader.switchNotificationHeader.setChecked(adapter.isAllThirdPartyAppSelected());

        // After each row change the master switch is recomputed, then the full list is saved.
        adapter.setNotificationSettingListener(items -> {
            layout.notificationSettingHeader.switchNotificationHeader.setChecked(adapter.isAllThirdPartyAppSelected());
            saveNotificationSetting(items);
        });

        layout.notificationRv.setAdapter(adapter);
        // With no item animator, rebinding a toggled row runs no change animation.
        layout.notificationRv.setItemAnimator(null);
    }

    /**
     * Header items are skipped by the instanceof check, and only checked apps are kept. setAll
     * replaces the stored whitelist, so unchecking every app saves an empty list.
     */
    private void saveNotificationSetting(ArrayList<NotificationSettingItem> items) {
        Log.d(TAG, "saveNotificationSetting: ");
        ArrayList<AppPackageName> appPackageNameArrayList = new ArrayList<>();
        for (NotificationSettingItem notificationSettingItem : items) {
            if (notificationSettingItem instanceof NotificationSettingApp) {
                NotificationSettingApp app = (NotificationSettingApp) notificationSettingItem;
                AppPackageName appPackageName = new AppPackageName(app.getAppObject().getPackageName());
                if (app.isChecked()) {appPackageNameArrayList.add(appPackageName);}
            }
        }
        notificationWhiteListRepository.setAll(appPackageNameArrayList);
    }
}
