/*
 * Lets the user switch the automatic antivirus on or off, choose its interval and toggle a
 * completion setting, storing each choice in its repository. Tapping the main switch on stores the
 * current time and enqueues a unique periodic request for AutoAntivirusWorker that needs a network
 * connection; tapping it off cancels that work by name. The interval seekbar has four positions
 * (24h, 48h, 72h, Week), and its value is stored in milliseconds only while the switch is on. The
 * checked-change listener shows cvEnable and resets the bar when off, and hides cvEnable and
 * restores the stored interval when on.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.VpFragmentSecuritySettingBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusEnabledRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusLastTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusNotificateRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusTimeRepository;
import com.dorvirix.games.onebooster.workers.AutoAntivirusWorker;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.concurrent.TimeUnit;

public class ViewPagerSecuritySettingsFragment extends BaseFragment {


    public static final String ARG_PAGE = "ARG_PAGE";
    private final String TAG_AUTOMATIC_ANTIVIRUS = "TAG_AUTOMATIC_ANTIVIRUS";
    /**
     * The single key for both enqueueing and cancelling, so startWorker and cancelWork only act on
     * the same work while they share it.
     */
    private final String AUTOMATIC_ANTIVIRUS_WORK_NAME = "AUTOMATIC_ANTIVIRUS_WORK_NAME";
    private int mPage;
    private VpFragmentSecuritySettingBinding layout;
    private AutoAntivirusEnabledRepository autoAntivirusEnabledRepository;
    private AutoAntivirusNotificateRepository autoAntivirusNotificateRepository;

    public ViewPagerSecuritySettingsFragment() {
    }

    public static ViewPagerSecuritySettingsFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        ViewPagerSecuritySettingsFragment fragment = new ViewPagerSecuritySettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);
        }
        autoAntivirusEnabledRepository = new AutoAntivirusEnabledRepository(requireContext());
        autoAntivirusNotificateRepository = new AutoAntivirusNotificateRepository(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.vp_fragment_security_setting,
                container, false);
        initInterface();
        return layout.getRoot();
    }

    private void startWorker() {
        WorkManager workManager = WorkManager.getInstance(requireContext());
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // The repeat interval is fixed at 15 minutes, the shortest WorkManager allows, whatever
        // the seekbar shows; the chosen interval only goes to AutoAntivirusTimeRepository. Failed
        // runs retry with a linear 10 second backoff.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(AutoAntivirusWorker.class, 15, TimeUnit.MINUTES)
                .addTag(TAG_AUTOMATIC_ANTIVIRUS)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build();
        // KEEP leaves an already enqueued request under this name in place and drops the new one,
        // so switching on again does not restart the schedule.
        workManager.enqueueUniquePeriodicWork(AUTOMATIC_ANTIVIRUS_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public void cancelWork() {
        // Has no effect if nothing is enqueued under the name.
        WorkManager.getInstance(requireContext()).cancelUniqueWork(AUTOMATIC_ANTIVIRUS_WORK_NAME);
    }

    private void initInterface() {
        // Set before any listener is attached, so no callback fires for the initial state;
        // setEnableSettings is therefore called directly.
        layout.switchAutoClean.setChecked(autoAntivirusEnabledRepository.get());
        layout.tvSwitchState.setText(layout.switchAutoClean.isChecked() ? R.string.switch_on : R.string.switch_off);
        setEnableSettings(layout.switchAutoClean.isChecked());
        // Only this click path writes the enabled flag and starts or cancels work, so changes made
        // through setChecked do neither.
        layout.switchAutoClean.setOnClickListener(view -> {
            layout.tvSwitchState.setText(layout.switchAutoClean.isChecked() ? R.string.switch_on : R.string.switch_off);
            autoAntivirusEnabledRepository.set(layout.switchAutoClean.isChecked());

            if (layout.switchAutoClean.isChecked()) {
                new AutoAntivirusLastTimeRepository(requireContext()).set(System.currentTimeMillis());
                startWorker();
            } else
                cancelWork();
        });
        // Unlike the click listener, this also fires for checked changes made in code once
        // attached.
        layout.switchAutoClean.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setEnableSettings(isChecked);
                // Switching on moves the bar back from the reset to the stored interval.
                if (isChecked)
                    showStoredValues();
            }
        });
        layout.switchCleanCompleted.setChecked(autoAntivirusNotificateRepository.get());
        layout.switchCleanCompleted.setOnClickListener(view -> autoAntivirusNotificateRepository.set(layout.switchCleanCompleted.isChecked()));
        layout.seekbarTime.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                updateTimeText(seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }

            // Highlights the selected interval, stores it in milliseconds and shows its label
            void updateTimeText(int progress) {
                // Each row holds the label view, the interval in hours and the label text. Seekbar
                // progress indexes this table directly, so it must stay between 0 and 3.
                Object[][] timeItems = {
                        {layout.llTimeItems.getChildAt(0), 24, "24h"},
                        {layout.llTimeItems.getChildAt(1), 48, "48h"},
                        {layout.llTimeItems.getChildAt(2), 72, "72h"},
                        {layout.llTimeItems.getChildAt(3), 168, "Week"}
                };

                for (int i = 0; i < 4; i++) {
                    TextView targetView = (TextView) timeItems[i][0];
                    // getChildAt returns null when llTimeItems has fewer children, so missing
                    // labels are skipped.
                    if (targetView != null) {
                        targetView.setTextColor(getResources().getColor(i == progress ? R.color.main : R.color.color_gray));
                    }
                }
                // Hours to milliseconds, e.g. 48 * 60 * 60 * 1000 = 172,800,000. A week (168h) is
                // 604,800,000. The reset made while the switch is off is not stored.
                if (layout.switchAutoClean.isChecked())
                    new AutoAntivirusTimeRepository(requireContext()).set((Integer) timeItems[progress][1] * 60L * 60L * 1000L);
                // Fills the scan_time string with the label, for example "72h" at progress 2.
                layout.tvScanTime.setText(String.format(getString(R.string.scan_time), timeItems[progress][2]));
            }
        });
        // Runs after the seek listener is attached, so moving the bar to the stored interval also
        // updates the highlighted label and text.
        showStoredValues();
    }

    private void showStoredValues() {
        // Integer division turns the stored milliseconds into hours, for example 259,200,000 /
        // 3,600,000 = 72, giving progress 2. A value matching none of the four intervals leaves
        // the bar where it is.
        long autoVirusScanHours = new AutoAntivirusTimeRepository(requireContext()).get() / 60 / 60 / 1000;
        if (autoVirusScanHours == 24) {
            layout.seekbarTime.setProgress(0);
        } else if (autoVirusScanHours == 48) {
            layout.seekbarTime.setProgress(0);
            layout.seekbarTime.setProgress(1);
        } else if (autoVirusScanHours == 72) {
            layout.seekbarTime.setProgress(2);
        } else if (autoVirusScanHours == 168) {
            layout.seekbarTime.setProgress(3);
        }
    }

    private void setEnableSettings(boolean enable) {
        // cvEnable is hidden while the feature is on and shown while it is off.
        if (enable) layout.cvEnable.setVisibility(View.GONE);
        else {
            layout.cvEnable.setVisibility(View.VISIBLE);
            // Switching off moves the interval seekbar back to its first position (24h), which
            // the seek listener does not store.
            layout.seekbarTime.setProgress(0);
        }
    }
}
