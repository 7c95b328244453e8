/*
 * Drives the auto-clean settings page: a main switch that stores the enabled flag and starts or
 * cancels a unique periodic AutoCleanWorker job, a switch for the notification flag, and two seek
 * bars whose positions map to a scan interval and a size threshold saved in repositories. onCreate
 * must build the enabled and notification repositories before onCreateView runs initInterface,
 * which reads them. The seek listeners save a value only while the main switch is on. Turning it
 * off moves both bars to position 0, and turning it on calls showStoredValues to move them back to
 * the saved interval and size.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner;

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
import com.dorvirix.games.onebooster.databinding.VpFragmentCleaningSettingBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanEnabledRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanLastTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanNotificateRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanTimeRepository;
import com.dorvirix.games.onebooster.workers.AutoCleanWorker;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.concurrent.TimeUnit;

public class ViewPagerAutomaticCleaningFragment extends BaseFragment {
    public static final String ARG_PAGE = "ARG_PAGE";

    private static final String TAG = "ViewPagerAutomaticClean";
    private VpFragmentCleaningSettingBinding layout;
    /**
     * The tag is attached to the request, while the unique name is what startWorker enqueues under
     * and cancelWork cancels, so both methods must keep using this same value.
     */
    private final String TAG_AUTOMATIC_CLEANER = "TAG_AUTOMATIC_CLEANER1";
    private final String AUTOMATIC_CLEANER_WORK_NAME = "AUTOMATIC_CLEANER_WORK_NAME1";
    private AutoCleanEnabledRepository autoCleanEnabledRepository;
    private AutoCleanNotificateRepository autoCleanNotificateRepository;
    private int mPage;

    /**
     * Puts the page number into the arguments, where onCreate reads it back into mPage; a fragment
     * made with the bare constructor keeps mPage at 0.
     */
    public static ViewPagerAutomaticCleaningFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        ViewPagerAutomaticCleaningFragment fragment = new ViewPagerAutomaticCleaningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);
        }
        // Built here because initInterface, called from onCreateView, reads both repositories
        // straight away; requireContext throws if the fragment is not attached.
        autoCleanEnabledRepository = new AutoCleanEnabledRepository(requireContext());
        autoCleanNotificateRepository = new AutoCleanNotificateRepository(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.vp_fragment_cleaning_setting, container, false);
        initInterface();
        return layout.getRoot();
    }


    /**
     * Enqueues AutoCleanWorker to repeat every 15 minutes, the shortest period WorkManager
     * accepts, with no network requirement and a linear retry delay starting at 10 seconds. With
     * KEEP, if pending work under this name already exists the new request is dropped, so a
     * repeated call does not restart the schedule.
     */
    private void startWorker(){
        WorkManager workManager = WorkManager.getInstance(requireContext());
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build();
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder
                (AutoCleanWorker.class, 15, TimeUnit.MINUTES)
                .addTag(TAG_AUTOMATIC_CLEANER)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build();
        workManager.enqueueUniquePeriodicWork(AUTOMATIC_CLEANER_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    public void cancelWork() {
        WorkManager.getInstance(requireContext()).cancelUniqueWork(AUTOMATIC_CLEANER_WORK_NAME);
    }

    private void initInterface() {
        // The saved state is applied before any listener is attached, so this setChecked fires
        // neither listener, and setEnableSettings is called directly below instead.
        layout.switchAutoClean.setChecked(autoCleanEnabledRepository.get());
        layout.tvSwitchState.setText(layout.switchAutoClean.isChecked() ? R.string.switch_on : R.string.switch_off);

        setEnableSettings(layout.switchAutoClean.isChecked());
        // Runs only on a tap, after the switch has already toggled, so isChecked gives the new
        // state. The checked-change listener below runs first, because toggling calls it from
        // setChecked before the click listener is reached.
        layout.switchAutoClean.setOnClickListener(view-> {
            layout.tvSwitchState.setText(layout.switchAutoClean.isChecked() ? R.string.switch_on : R.string.switch_off);
            autoCleanEnabledRepository.set(layout.switchAutoClean.isChecked());
            if(layout.switchAutoClean.isChecked()){
                // Saved only when enabling; disabling leaves the last saved time as it was.
                new AutoCleanLastTimeRepository(requireContext()).set(System.currentTimeMillis());
                startWorker();
            }
            else
                cancelWork();
        });
        layout.switchAutoClean.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
                // When switching on, the switch already reads checked while showStoredValues moves
                // the bars, so the seek listeners write back the same values that were just read.
                setEnableSettings(isChecked);
                // Switching on moves the bars back from the reset to the stored interval and size.
                if (isChecked)
                    showStoredValues();
            }
        });

        layout.switchCleanCompleted.setChecked(autoCleanNotificateRepository.get());
        layout.switchCleanCompleted.setOnClickListener(view-> {
            autoCleanNotificateRepository.set(layout.switchCleanCompleted.isChecked());});
        layout.seekbarTime.setOnSeekChangeListener(new OnSeekChangeListener() {
            // Takes the bar progress as a row index into items, so the bar must offer exactly
            // positions 0 to 3, or the lookup runs past the array. Example: position 1 highlights
            // the second label, saves 48 × 60 × 60 × 1000 = 172,800,000 ms and shows 48h; the Week
            // row saves 604,800,000 ms.
            void updateTimeText(int index){
                // each row: label view, interval in hours, label text
                Object[][] items = {
                        {layout.llTimeItems.getChildAt(0), 24, "24h"},
                        {layout.llTimeItems.getChildAt(1), 48, "48h"},
                        {layout.llTimeItems.getChildAt(2), 72, "72h"},
                        {layout.llTimeItems.getChildAt(3), 24 * 7, "Week"}
                };
                for(int i = 0;i < 4;i++){
                    TextView textView = (TextView) items[i][0];
                    // getChildAt returns null when the row has fewer children, so a missing label
                    // is skipped rather than colored.
                    if(textView != null)
                        textView.setTextColor(getResources().getColor(i == index ? R.color.main : R.color.color_gray));
                }
                AutoCleanTimeRepository repository = new AutoCleanTimeRepository(requireContext());
                // The long literals make the product a long. The reset made while the switch is off
                // is not stored, so the chosen interval survives it.
                if (layout.switchAutoClean.isChecked())
                    repository.set((int)items[index][1] * 60L * 60L * 1000L);
                // The label text, not the stored number, fills the scan_time format.
                layout.tvScanTime.setText(String.format(getString(R.string.scan_time), items[index][2]));
            }

            @Override
            public void onSeeking(final SeekParams seekParams) {
                updateTimeText(seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(final IndicatorSeekBar indicatorSeekBar) {}

            @Override
            public void onStopTrackingTouch(final IndicatorSeekBar indicatorSeekBar) {}
        });
        layout.seekbarSize.setOnSeekChangeListener(new OnSeekChangeListener() {
            // Same scheme as the interval bar with five positions, 0 to 4. Example: position 2
            // saves 100 × 1024 × 1024 = 104,857,600 bytes and shows 100MB, while position 0 saves
            // 0.
            void updateSizeText(int index){
                // each row: label view, size in MB, label text
                Object[][] items = {
                        {layout.llSizeItems.getChildAt(0), 0, "0MB"},
                        {layout.llSizeItems.getChildAt(1), 50, "50MB"},
                        {layout.llSizeItems.getChildAt(2), 100, "100MB"},
                        {layout.llSizeItems.getChildAt(3), 150, "150MB"},
                        {layout.llSizeItems.getChildAt(4), 250, "250MB"}
                };
                for(int i = 0;i < 5;i++){
                    TextView textView = (TextView) items[i][0];
                    if(textView != null)
                        textView.setTextColor(getResources().getColor(i == index ? R.color.main : R.color.color_gray));
                }
                AutoCleanSizeRepository repository = new AutoCleanSizeRepository(requireContext());
                if (layout.switchAutoClean.isChecked())
                    repository.set((int)items[index][1] * 1024L * 1024L);
                layout.tvCleanSize.setText(String.format(getString(R.string.scan_size), items[index][2]));
            }

            @Override
            public void onSeeking(final SeekParams seekParams) {
                updateSizeText(seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(final IndicatorSeekBar indicatorSeekBar) {}

            @Override
            public void onStopTrackingTouch(final IndicatorSeekBar indicatorSeekBar) {}
        });
        // Runs after both seek listeners are attached, so they are in place when the bars move to
        // the saved positions.
        showStoredValues();
    }

    /**
     * Turns the saved milliseconds into hours and the bytes into megabytes by whole-number
     * division, then moves each bar to the row with that value. A value matching no row, such as
     * 36 hours, leaves that bar where it is.
     */
    private void showStoredValues() {
        AutoCleanTimeRepository autoCleanTimeRepository = new AutoCleanTimeRepository(requireContext());
        long hours = autoCleanTimeRepository.get() / 60L / 60L / 1000L;
        AutoCleanSizeRepository autoCleanSizeRepository = new AutoCleanSizeRepository(requireContext());
        long mb = autoCleanSizeRepository.get() / 1024L / 1024L;
        if(hours == 24)
            layout.seekbarTime.setProgress(0);
        else if(hours == 48) {
            // Moving to 0 first means the bar reaches 1 from another position even when it already
            // sits at 1.
            layout.seekbarTime.setProgress(0);
            layout.seekbarTime.setProgress(1);
        } else if(hours == 72) {
            layout.seekbarTime.setProgress(2);
        } else if(hours == 24 * 7) {
            layout.seekbarTime.setProgress(3);
        }
        if(mb == 0) {
            // Same two-step move as for 48 hours, here through position 1 so the bar arrives at 0
            // from another position.
            layout.seekbarSize.setProgress(1);
            layout.seekbarSize.setProgress(0);
        }
        else if(mb == 50)
            layout.seekbarSize.setProgress(1);
        else if(mb == 100)
            layout.seekbarSize.setProgress(2);
        else if(mb == 150)
            layout.seekbarSize.setProgress(3);
        else if(mb == 250)
            layout.seekbarSize.setProgress(4);
    }

    /**
     * The disabled state shows cvEnable and moves both bars back to their first position, which the
     * bars do not store. The enabled state only hides cvEnable.
     */
    private void setEnableSettings(boolean enable){
        if(enable)
            layout.cvEnable.setVisibility(View.GONE);
        else {
            layout.cvEnable.setVisibility(View.VISIBLE);
            // At init this runs before the seek listeners exist; later calls find the listeners
            // attached but the switch already off.
            layout.seekbarSize.setProgress(0);
            layout.seekbarTime.setProgress(0);
        }
    }
}
