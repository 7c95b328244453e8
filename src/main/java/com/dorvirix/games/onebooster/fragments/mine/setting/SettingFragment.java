/*
 * Builds the settings screen. onCreate registers with the default EventBus and creates the
 * temperature-unit and virus-database repositories. onCreateView then inflates the binding and
 * wires the controls through initInterface, which reads those repositories, so onCreate must run
 * first. Rows toggle a repository-backed preference, open a sub-screen by adding a fragment to
 * frame_layout_full on the parent back stack, show the language bottom sheet, or add launcher
 * shortcuts. Whitelist counts are read when the view is built and reloaded when a
 * WhiteListClosedEvent arrives. Picking a language stores it, updates the resource configuration
 * and restarts from the splash activity.
 */
package com.dorvirix.games.onebooster.fragments.mine.setting;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.adapters.LanguageAppAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentSettingBinding;
import com.dorvirix.games.onebooster.event.WhiteListClosedEvent;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.objects.Language;
import com.dorvirix.games.onebooster.repositories.setting.AntivirusSensitivityRepository;
import com.dorvirix.games.onebooster.repositories.setting.LanguageRepository;
import com.dorvirix.games.onebooster.repositories.setting.TemperatureUnitRepository;
import com.dorvirix.games.onebooster.repositories.setting.UpdateVirusDatabaseRepository;
import com.dorvirix.games.onebooster.repositories.whiteList.RamBoostWhiteListRepository;
import com.dorvirix.games.onebooster.repositories.whiteList.StorageCleanWhiteListRepository;
import com.dorvirix.games.onebooster.services.TaskbarService;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseFragment {

    private static final String TAG = "SettingFragment";
    /**
     * Set by initBottomSheet from lrBottomSheetType. The language row, the overlay and the
     * language list handlers all use it, so initBottomSheet must run before any of them can fire.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Created in onCreateView. The init and load methods write into its views, so they can only
     * run after inflation.
     */
    private FragmentSettingBinding layout;
    /**
     * Created in onCreate and read both when the view is built and on every tap of the temperature
     * icon.
     */
    private TemperatureUnitRepository temperatureUnitRepository;
    private UpdateVirusDatabaseRepository updateVirusDatabaseRepository;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);

        // Wiring happens before the root is returned, so the controls already hold stored values
        // when first drawn; it relies on the repositories created in onCreate.
        initInterface();

        return layout.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered until onDestroy, so counts still refresh while a whitelist screen is
        // added on top of this one.
        EventBus.getDefault().register(this);

        temperatureUnitRepository = new TemperatureUnitRepository(requireContext());
        updateVirusDatabaseRepository = new UpdateVirusDatabaseRepository(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The range is 0 to 100. The label follows the thumb live while dragging, but the value is
     * written to the repository only when the user releases the bar, so a long drag causes a
     * single write.
     */
    private void initAntivirusSensitivity() {
        layout.antivirusSensitivity.setMax(100);
        int sensitivity = new AntivirusSensitivityRepository(requireContext()).get();
        layout.antivirusSensitivity.setProgress(sensitivity);
        layout.antivirusSensitivityText.setText("Чувствительность антивируса : " + sensitivity);
        layout.antivirusSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                layout.antivirusSensitivityText.setText("Чувствительность антивируса : " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                new AntivirusSensitivityRepository(requireContext()).set(layout.antivirusSensitivity.getProgress());
            }
        });
    }

    /**
     * initBottomSheet is called before the language handlers are attached, so bottomSheetBehavior
     * is never null when they run.
     */
    private void initInterface() {

        initAntivirusSensitivity();

        initBottomSheet();

        loadRamBoostWhiteListAppCount();
        loadCleanWhiteListAppCount();

        layout.back.setOnClickListener(v -> {

            hide();
        });

        //Notification reminder
        layout.notificationReminderSetting.setOnClickListener(v -> {

            // add keeps this fragment underneath the new screen, and addToBackStack lets Back
            // return to it.
            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new NotificationSettingFragment())
                    .addToBackStack("NotificationSettingFragment").commit();
        });

        //Temperature Unit
        initTemperatureSwitcher(temperatureUnitRepository.get());
        // Flips the stored boolean and redraws the icon from the stored value. It then starts
        // TaskbarService so the service can pick up the new unit. For example, a stored true
        // becomes false and the c_selected icon is shown.
        layout.temperatureUnitSelected.setOnClickListener(v -> {
            if (temperatureUnitRepository.get()) {
                temperatureUnitRepository.set(false);
            } else {
                temperatureUnitRepository.set(true);
            }
            initTemperatureSwitcher(temperatureUnitRepository.get());

            requireActivity().startService(new Intent(requireContext(), TaskbarService.class));
        });

        //Clean Whitelist
        layout.cleanWhitelist.setOnClickListener(v -> {
            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new CleanWhitelistFragment())
                    .addToBackStack("CleanWhitelistFragment").commit();
        });

        //RAM Boost Whitelist
        layout.ramBoostWhitelist.setOnClickListener(v -> {
            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new RAMBoostWhitelistFragment())
                    .addToBackStack("RAMBoostWhitelistFragment").commit();
        });

        //Charging Optimization
        layout.chargingOptimization.setOnClickListener(v -> {
            getParentFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_full, new ChargingOptimizationFragment())
                    .addToBackStack("ChargingOptimizationFragment").commit();
        });

        //Language
        layout.language.setOnClickListener(v -> {
            // Shows the overlay and expands the sheet. The adapter is rebuilt on every open, so
            // the highlighted row follows the currently stored language.
            layout.clLanguage.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            initLanguageRecyclerView();
        });
        // Tapping the overlay closes the sheet. When the sheet is swiped away instead, the
        // bottom-sheet callback hides the overlay.
        layout.clLanguage.setOnClickListener(v -> {
            layout.clLanguage.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        //Update Virus Database
        layout.switcherUpdateVirus.setChecked(updateVirusDatabaseRepository.get());
        // Reads isChecked inside the click handler, after the switch has already toggled, so the
        // new state is what gets saved.
        layout.switcherUpdateVirus.setOnClickListener(v -> updateVirusDatabaseRepository.set(layout.switcherUpdateVirus.isChecked()));

        layout.oneTapBoost.setOnClickListener(v -> addBoosteShortCut());
        layout.oneTapClean.setOnClickListener(v -> addCleanShortCut());
    }

    /**
     * Runs on the main thread because it writes to TextViews. It reloads both counts after a
     * whitelist screen posts that it closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListClosed(WhiteListClosedEvent event) {
        loadRamBoostWhiteListAppCount();
        loadCleanWhiteListAppCount();
    }

    /**
     * A stored true draws ic_temp_unit_c_unselected and false draws ic_temp_unit_c_selected.
     */
    private void initTemperatureSwitcher(boolean value) {
        if (value) {
            layout.temperatureUnitSelected.setImageDrawable(getResources().getDrawable(R.drawable.ic_temp_unit_c_unselected));
        } else {
            layout.temperatureUnitSelected.setImageDrawable(getResources().getDrawable(R.drawable.ic_temp_unit_c_selected));
        }
    }

    private void initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(layout.lrBottomSheetType);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Handles the sheet being dragged closed, so the overlay does not stay visible
                // without a sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    layout.clLanguage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * The list holds only English with id "en". The stored language id is matched against it, and
     * the position stays 0 when nothing matches, so a stored "fr" still highlights English.
     */
    private void initLanguageRecyclerView() {
        LanguageAppAdapter adapter = new LanguageAppAdapter();

        ArrayList<Language> languages = new ArrayList<>();
        languages.add(new Language("English", "en"));

        adapter.setClickListener((view, position) -> {
            setLocale(adapter.getLanguages().get(position).getId());

            layout.clLanguage.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        String currentLang = new LanguageRepository(requireContext()).get();
        int currentLangPositon = 0;
        for (int i = 0; i < languages.size(); i++) {
            if (TextUtils.equals(languages.get(i).getId(), currentLang)) {
                currentLangPositon = i;
            }
        }

        adapter.setLanguages(languages);
        adapter.setSelectedItem(currentLangPositon);
        layout.recyclerView.setAdapter(adapter);
    }

    /**
     * Persists the id first so the restarted app can read it. It then applies a Locale built from
     * the id to the app resources' configuration. Finishing the activity and starting
     * SplashNotificationActivity rebuilds the screens with the new strings.
     */
    public void setLocale(String lang) {
        new LanguageRepository(requireContext()).set(lang);

        Locale locale = new Locale(lang);
        final Resources res = getResources();
        final DisplayMetrics metrics = res.getDisplayMetrics();
        final Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, metrics);

        //Restart the app from the splash screen
        Intent refresh = new Intent(requireContext(), SplashNotificationActivity.class);
        requireActivity().finish();
        startActivity(refresh);
    }

    /**
     * Counts only apps that are in AppManager's user app list and whose package the RAM-boost
     * whitelist contains, so whitelisted packages absent from that list are not counted. With
     * three user apps of which one is whitelisted, the label shows 1.
     */
    private void loadRamBoostWhiteListAppCount() {
        RamBoostWhiteListRepository ramBoostWhiteListRepository = new RamBoostWhiteListRepository(requireContext());

        ArrayList<AppObject> appObjects = AppManager.getInstance().getUserAppList();

        ArrayList<AppPackageName> ramBoostAppObjects = new ArrayList<>();

        for (int i = 0; i < appObjects.size(); i++) {
            if (ramBoostWhiteListRepository.containsApp(appObjects.get(i).getPackageName()))
                ramBoostAppObjects.add(new AppPackageName(appObjects.get(i).getPackageName()));
        }

        layout.ramBoostWhiteListCount.setText(String.valueOf(ramBoostAppObjects.size()));
    }

    private void loadCleanWhiteListAppCount() {
        StorageCleanWhiteListRepository cleanWhiteListRepository = new StorageCleanWhiteListRepository(requireContext());

        // An empty list shows 0 rather than the last count.
        if (cleanWhiteListRepository.getAll().size() > 0) {
            layout.cleanWhiteListAppCount.setText(String.valueOf(cleanWhiteListRepository.getAll().size()));
        } else {
            layout.cleanWhiteListAppCount.setText("0");
        }
    }

    /**
     * The custom action string travels in the shortcut intent to SplashNotificationActivity.
     * CleanToolUtils.addShortIcon receives the title, the icon and the intent.
     */
    private void addBoosteShortCut() {
        String shortTitle = getString(R.string.one_tap_boost);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(requireContext(), SplashNotificationActivity.class);
        intent.setAction("open phone boost saver");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        CleanToolUtils.addShortIcon(requireContext(), shortTitle, R.drawable.ic_launcher_boost_a, intent);
    }

    /**
     * Same steps as addBoosteShortCut, but with the storage-scan action, title and icon.
     */
    private void addCleanShortCut() {
        String shortTitle = getString(R.string.one_tap_clean);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(requireContext(), SplashNotificationActivity.class);
        intent.setAction("open storage scan");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        CleanToolUtils.addShortIcon(requireContext(), shortTitle, R.drawable.ic_launcher_clean_a, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering onWhiteListClosed
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
