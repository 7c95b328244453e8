/*
 * Shows a single switch for the charging-optimization reminder and keeps it in step with the
 * stored NotificationSetting. onCreate builds the repository, and onCreateView then inflates the
 * layout and wires it through initInterface. Each click reads the stored object, changes only this
 * flag and writes the whole object back.
 */
package com.dorvirix.games.onebooster.fragments.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentChargingOptimizationBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.objects.NotificationSetting;
import com.dorvirix.games.onebooster.repositories.setting.NotificationSettingRepository;

public class ChargingOptimizationFragment extends BaseFragment {

    private FragmentChargingOptimizationBinding layout;
    private NotificationSettingRepository notificationSettingRepository;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_charging_optimization, container, false);
        initInterface();
        return layout.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which the fragment lifecycle runs before onCreateView, so the
        // repository already exists when initInterface reads from it.
        notificationSettingRepository = new NotificationSettingRepository(requireContext());
    }

    private void initInterface(){
        layout.back.setOnClickListener(view -> hide());

        // The switch starts from the stored value, set before any listener is attached.
        layout.switcher.setChecked(notificationSettingRepository.get().isChargingOptimizationReminder());
        // This is a click listener, so the setChecked call above does not fire it. isChecked here
        // reports the state the switch shows after the user's click.
        layout.switcher.setOnClickListener(view -> {
            // A fresh copy is read and only the charging flag is changed before it is saved. This
            // keeps the other reminder flags at their stored values.
            NotificationSetting notificationSetting = notificationSettingRepository.get();
            notificationSetting.setChargingOptimizationReminder(layout.switcher.isChecked());
            notificationSettingRepository.set(notificationSetting);
        });
    }
}
