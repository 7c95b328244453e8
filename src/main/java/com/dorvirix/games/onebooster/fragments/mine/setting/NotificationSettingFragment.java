/*
 * Binds five reminder switches to the matching boolean fields of the stored NotificationSetting.
 * onCreate creates the repository, and onCreateView inflates the layout and runs initInterface.
 * That method sets each switch from storage and attaches a click handler that persists that
 * switch's new state.
 */
package com.dorvirix.games.onebooster.fragments.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationSettingBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.objects.NotificationSetting;
import com.dorvirix.games.onebooster.repositories.setting.NotificationSettingRepository;

public class NotificationSettingFragment extends BaseFragment {

    FragmentNotificationSettingBinding layout;
    NotificationSettingRepository notificationSettingRepository;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_setting, container, false);
        initInterface();
        return layout.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onCreateView, which the lifecycle calls after onCreate, because
        // initInterface reads from it straight away.
        notificationSettingRepository = new NotificationSettingRepository(requireContext());
    }

    private void initInterface(){
        // Back only hides the fragment; nothing is saved here, since each switch saves on its own
        // click.
        layout.back.setOnClickListener(view -> hide());
        // Each switch calls get() separately, so all five start from the stored values before any
        // listener is attached.
        layout.switcherBoostReminder.setChecked(notificationSettingRepository.get().isBoostReminder());
        layout.switcherJunkReminder.setChecked(notificationSettingRepository.get().isJunkReminder());
        layout.switcherCpuOveruseReminder.setChecked(notificationSettingRepository.get().isCpuOveruseReminder());
        layout.switcherBatteryDrainingReminder.setChecked(notificationSettingRepository.get().isBatteryDrainingReminder());
        layout.switcherSecurityReminder.setChecked(notificationSettingRepository.get().isSecurityReminder());

        // Each handler follows the same read-modify-write pattern. It re-reads the stored object,
        // changes only its own flag from the switch's post-click isChecked, and writes the whole
        // object back. For example, turning off the boost switch saves an object with
        // boostReminder false and the other four flags as they were stored.
        layout.switcherBoostReminder.setOnClickListener(view -> {
            NotificationSetting notificationSetting = notificationSettingRepository.get();
            notificationSetting.setBoostReminder(layout.switcherBoostReminder.isChecked());
            notificationSettingRepository.set(notificationSetting);
        });
        // Junk reminder, persisted with the same pattern as the boost switch.
        layout.switcherJunkReminder.setOnClickListener(view -> {
            NotificationSetting notificationSetting = notificationSettingRepository.get();
            notificationSetting.setJunkReminder(layout.switcherJunkReminder.isChecked());
            notificationSettingRepository.set(notificationSetting);
        });
        // CPU overuse reminder, persisted with the same pattern.
        layout.switcherCpuOveruseReminder.setOnClickListener(view -> {
            NotificationSetting notificationSetting = notificationSettingRepository.get();
            notificationSetting.setCpuOveruseReminder(layout.switcherCpuOveruseReminder.isChecked());
            notificationSettingRepository.set(notificationSetting);
        });
        // Battery draining reminder, persisted with the same pattern.
        layout.switcherBatteryDrainingReminder.setOnClickListener(view -> {
            NotificationSetting notificationSetting = notificationSettingRepository.get();
            notificationSetting.setBatteryDrainingReminder(layout.switcherBatteryDrainingReminder.isChecked());
            notificationSettingRepository.set(notificationSetting);
        });
        // Security reminder, persisted with the same pattern.
        layout.switcherSecurityReminder.setOnClickListener(view -> {
            NotificationSetting notificationSetting = notificationSettingRepository.get();
            notificationSetting.setSecurityReminder(layout.switcherSecurityReminder.isChecked());
            notificationSettingRepository.set(notificationSetting);
        });
    }
}
