/*
 * Walks the Mine tab of MainActivity under Robolectric: the user's manual and its article screen,
 * each settings switch, both whitelists, the language choice, pinned shortcuts, the store link and
 * the about screen. Tests go through openFromMine, which builds the main screen, clicks the third
 * tab and taps a Mine row by its visible title, keeping the controller and activity in fields that
 * top and tapMineRow read. Sub-screens are found as the fragment in frame_layout_full through top.
 * Results are checked on screen and through new repository instances. Where installApps is used it
 * runs first, so screens built afterwards can list the fake packages.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.SplashNotificationActivity;
import com.dorvirix.games.onebooster.activities.start.WebActivity;
import com.dorvirix.games.onebooster.fragments.mine.MineFragment;
import com.dorvirix.games.onebooster.fragments.mine.about.AboutFragment;
import com.dorvirix.games.onebooster.fragments.mine.manual.ArticleManualFragment;
import com.dorvirix.games.onebooster.fragments.mine.manual.ManualFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ChargingOptimizationFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.CleanWhitelistFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.NotificationSettingFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.RAMBoostWhitelistFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.SettingFragment;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.objects.NotificationSetting;
import com.dorvirix.games.onebooster.repositories.setting.AntivirusSensitivityRepository;
import com.dorvirix.games.onebooster.repositories.setting.LanguageRepository;
import com.dorvirix.games.onebooster.repositories.setting.NotificationSettingRepository;
import com.dorvirix.games.onebooster.repositories.setting.TemperatureUnitRepository;
import com.dorvirix.games.onebooster.repositories.setting.UpdateVirusDatabaseRepository;
import com.dorvirix.games.onebooster.repositories.whiteList.RamBoostWhiteListRepository;
import com.dorvirix.games.onebooster.repositories.whiteList.StorageCleanWhiteListRepository;
import com.dorvirix.games.onebooster.services.TaskbarService;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Mine tab jobs: manual, settings and their sub-screens, shortcuts, update and about. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private Application app;
    /**
     * Set by openFromMine and refreshed after recreate; top and tapMineRow read activity, so
     * openFromMine must run before either helper.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void articleOpensWithItsParagraphsAndImages() {
        openFromMine(R.string.users_manual);
        ExpandableListView list = top(ManualFragment.class).requireView().findViewById(R.id.expandableListView);
        String name = app.getString(R.string.phone_boost);
        // Only rows already laid out are scanned, so the phone boost group must be on screen. The
        // flat position adds the first visible position because the child index counts from the
        // top of the screen, not from the start of the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.name)).getText())) {
                int flat = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
            }
        }
        // 300 ms lets the article's fragment transaction and layout complete.
        Screens.settle(300);

        View article = top(ArticleManualFragment.class).requireView();
        assertEquals(name, ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertEquals(app.getString(R.string.function_booster_des), ((TextView) article.findViewById(R.id.description)).getText().toString());
        ViewGroup paragraphs = article.findViewById(R.id.list_layout);
        List<String> texts = new ArrayList<>();
        // The article's layout alternates a text view and an image view, so even indexes are
        // paragraphs and each next index is its picture; stepping by 2 relies on that pairing.
        for (int i = 0; i < paragraphs.getChildCount(); i += 2) {
            TextView text = (TextView) paragraphs.getChildAt(i);
            // Paragraphs use a typeface set by the article, not the platform default.
            assertNotEquals(Typeface.DEFAULT, text.getTypeface());
            texts.add(text.getText().toString());
            assertNotNull(((ImageView) paragraphs.getChildAt(i + 1)).getDrawable());
        }
        // Four steps in order, so the layout holds eight children, which is what the recreated
        // screen is checked against.
        assertEquals(Arrays.asList(app.getString(R.string.booster_function_step1), app.getString(R.string.booster_function_step2),
                app.getString(R.string.booster_function_step3), app.getString(R.string.booster_function_step4)), texts);

        // the screen is turned: the recreated article screen shows the same article
        controller.recreate();
        // recreate makes a new activity instance; without refreshing the field, top would search
        // the destroyed one.
        activity = controller.get();
        Screens.settle(300);
        article = top(ArticleManualFragment.class).requireView();
        assertEquals(name, ((TextView) article.findViewById(R.id.title)).getText().toString());
        // 8 children, four paragraphs and four images, so the rebuilt article lists all its steps
        // again.
        assertEquals(8, ((ViewGroup) article.findViewById(R.id.list_layout)).getChildCount());

        // Back on the article returns to the manual list beneath it.
        article.findViewById(R.id.back).performClick();
        Screens.settle(300);
        assertTrue(top(Fragment.class) instanceof ManualFragment);
    }

    @Test
    public void eachSettingsSwitchPersists() {
        // Read after the clicks to see what the switches stored.
        NotificationSettingRepository reminders = new NotificationSettingRepository(app);
        openFromMine(R.string.settings);
        View settings = top(SettingFragment.class).requireView();

        settings.findViewById(R.id.notification_reminder_setting).performClick();
        Screens.settle(300);
        int[] switches = {R.id.switcher_boost_reminder, R.id.switcher_junk_reminder, R.id.switcher_cpu_overuse_reminder,
                R.id.switcher_battery_draining_reminder, R.id.switcher_security_reminder};
        // Each of the five reminder switches is clicked once and must end off; charging
        // optimization is not among them and must stay on.
        for (int id : switches) {
            top(NotificationSettingFragment.class).requireView().findViewById(id).performClick();
        }
        NotificationSetting stored = reminders.get();
        assertFalse(stored.isBoostReminder() || stored.isJunkReminder() || stored.isCpuOveruseReminder()
                || stored.isBatteryDrainingReminder() || stored.isSecurityReminder());
        assertTrue(stored.isChargingOptimizationReminder());
        top(NotificationSettingFragment.class).requireView().findViewById(R.id.back).performClick();
        Screens.settle(300);

        settings.findViewById(R.id.charging_optimization).performClick();
        Screens.settle(300);
        // The charging switch has its own screen but writes into the same NotificationSetting;
        // turning it off must leave the boost reminder off.
        top(ChargingOptimizationFragment.class).requireView().findViewById(R.id.switcher).performClick();
        assertFalse(reminders.get().isChargingOptimizationReminder());
        assertFalse(reminders.get().isBoostReminder());
        top(ChargingOptimizationFragment.class).requireView().findViewById(R.id.back).performClick();
        Screens.settle(300);

        // a screen opened again shows what was stored
        settings.findViewById(R.id.notification_reminder_setting).performClick();
        Screens.settle(300);
        // The reopened screen builds its switches from what was stored, so all five read
        // unchecked.
        for (int id : switches) {
            assertFalse(((CompoundButton) top(NotificationSettingFragment.class).requireView().findViewById(id)).isChecked());
        }
        top(NotificationSettingFragment.class).requireView().findViewById(R.id.back).performClick();
        Screens.settle(300);

        TemperatureUnitRepository unit = new TemperatureUnitRepository(app);
        boolean fahrenheit = unit.get();
        // Drains earlier service starts so the next one read is the one caused by the unit toggle.
        while (shadowOf(app).getNextStartedService() != null) { }
        settings.findViewById(R.id.temperature_unit_selected).performClick();
        assertEquals(!fahrenheit, unit.get());
        // Toggling the unit flips the stored value and also starts TaskbarService.
        assertEquals(TaskbarService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        UpdateVirusDatabaseRepository virusDatabase = new UpdateVirusDatabaseRepository(app);
        CompoundButton update = settings.findViewById(R.id.switcher_update_virus);
        // The virus database switch starts checked; one click stores false.
        assertTrue(update.isChecked());
        update.performClick();
        assertFalse(virusDatabase.get());

        SeekBar sensitivity = settings.findViewById(R.id.antivirus_sensitivity);
        // Sensitivity starts at 90. The drag ends at 30% of the track, and the test accepts
        // progress strictly between 20 and 40; that value must equal the stored sensitivity and
        // end the label text after a space.
        assertEquals(90, sensitivity.getProgress());
        drag(sensitivity, 0.9f, 0.3f);
        int chosen = sensitivity.getProgress();
        assertTrue(String.valueOf(chosen), chosen > 20 && chosen < 40);
        assertEquals(chosen, (int) new AntivirusSensitivityRepository(app).get());
        assertTrue(((TextView) settings.findViewById(R.id.antivirus_sensitivity_text)).getText().toString().endsWith(" " + chosen));
    }

    @Test
    public void removingWhitelistedAppsUpdatesListRepositoryAndCountDownToEmpty() {
        // Labels become alpha and beta, the part after the last dot, which the test later maps
        // back to package names.
        installApps("com.example.alpha", "com.example.beta");
        StorageCleanWhiteListRepository whitelist = new StorageCleanWhiteListRepository(app);
        whitelist.add(new AppPackageName("com.example.alpha"));
        whitelist.add(new AppPackageName("com.example.beta"));

        openFromMine(R.string.settings);
        View settings = top(SettingFragment.class).requireView();
        TextView count = settings.findViewById(R.id.clean_white_list_app_count);
        // The settings row counts the whitelist entries added above: 2.
        assertEquals("2", count.getText().toString());

        settings.findViewById(R.id.clean_whitelist).performClick();
        Screens.settle(300);
        View screen = top(CleanWhitelistFragment.class).requireView();
        // the guide covers the list the first time
        assertEquals(View.VISIBLE, screen.findViewById(R.id.animLayout).getVisibility());
        // Don't-show-again hides the guide and also keeps it hidden on later visits, checked as
        // GONE when the screen reopens.
        screen.findViewById(R.id.dont_show_again).performClick();
        Screens.settle(100);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(list.isShown());
        assertEquals(2, list.getChildCount());
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString();
        list.getChildAt(0).findViewById(R.id.remove).performClick();
        Screens.settle(300);
        assertEquals(1, list.getChildCount());
        // The removed row's label is the package suffix, so prefixing com.example. gives back its
        // package, which must be gone from the repository.
        assertFalse(whitelist.containsApp("com.example." + first));
        assertEquals(1, whitelist.getAll().size());
        screen.findViewById(R.id.back).performClick();
        Screens.settle(300);
        // Returning to settings updates the count on the same view object captured before leaving.
        assertEquals("1", count.getText().toString());

        settings.findViewById(R.id.clean_whitelist).performClick();
        Screens.settle(300);
        screen = top(CleanWhitelistFragment.class).requireView();
        assertEquals(View.GONE, screen.findViewById(R.id.animLayout).getVisibility());
        list = screen.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.remove).performClick();
        Screens.settle(300);
        // Removing the last entry empties both the list and the store, and the count then reads
        // "0" rather than blank.
        assertEquals(0, list.getChildCount());
        assertTrue(whitelist.getAll().isEmpty());
        screen.findViewById(R.id.back).performClick();
        Screens.settle(300);
        assertEquals("0", count.getText().toString());
    }

    @Test
    public void ramBoostWhitelistSwitchIsStoredAndCounted() {
        installApps("com.example.alpha", "com.example.beta");
        openFromMine(R.string.settings);
        View settings = top(SettingFragment.class).requireView();
        TextView count = settings.findViewById(R.id.ram_boost_white_list_count);
        assertEquals("0", count.getText().toString());

        settings.findViewById(R.id.ram_boost_whitelist).performClick();
        Screens.settle(300);
        RecyclerView list = top(RAMBoostWhitelistFragment.class).requireView().findViewById(R.id.recyclerView);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Finds beta's row by its label; if beta is not laid out, row stays null and the next
            // line throws.
            if ("beta".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.notification_title_tv)).getText())) row = list.getChildAt(i);
        }
        row.findViewById(R.id.switchcompat_notificaiton_item).performClick();
        RamBoostWhiteListRepository repository = new RamBoostWhiteListRepository(app);
        // One switch click stores beta only; alpha stays out, and the count on settings becomes 1.
        assertTrue(repository.containsApp("com.example.beta"));
        assertFalse(repository.containsApp("com.example.alpha"));
        top(RAMBoostWhitelistFragment.class).requireView().findViewById(R.id.back).performClick();
        Screens.settle(300);
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void chosenLanguageIsStoredAndTheAppRestartsThroughTheSplash() {
        // German is stored first so that choosing English is a change.
        new LanguageRepository(app).set("de");
        openFromMine(R.string.settings);
        View settings = top(SettingFragment.class).requireView();
        settings.findViewById(R.id.language).performClick();
        Screens.settle(500);
        // The language picker is the cl_language panel inside the settings view, not a separate
        // fragment.
        assertTrue(settings.findViewById(R.id.cl_language).isShown());
        RecyclerView languages = settings.findViewById(R.id.recyclerView);
        TextView english = languages.getChildAt(0).findViewById(R.id.language_name_tv);
        assertEquals("English", english.getText().toString());
        // Drains earlier starts so the next started activity is the restart.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        languages.getChildAt(0).performClick();
        assertEquals("en", new LanguageRepository(app).get());
        // Choosing a language stores its code, finishes the main screen and starts the splash with
        // no action, so the app comes up as from a plain launch.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashNotificationActivity.class.getName(), restart.getComponent().getClassName());
        assertNull(restart.getAction());
    }

    @Test
    public void shortcutsCarryTheirActionsToTheSplash() {
        openFromMine(R.string.settings);
        View settings = top(SettingFragment.class).requireView();
        // Each click pins one shortcut through ShortcutManager, two in total.
        settings.findViewById(R.id.one_tap_boost).performClick();
        settings.findViewById(R.id.one_tap_clean).performClick();

        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(2, pinned.size());
        for (ShortcutInfo shortcut : pinned) {
            String label = shortcut.getShortLabel().toString();
            // Maps each label to the action it must carry; an unexpected label maps to itself, so
            // the check below fails showing that label.
            String action = label.equals(app.getString(R.string.one_tap_boost)) ? "open phone boost saver"
                    : label.equals(app.getString(R.string.one_tap_clean)) ? "open storage scan" : label;
            assertEquals(action, shortcut.getIntent().getAction());
            assertEquals(SplashNotificationActivity.class.getName(), shortcut.getIntent().getComponent().getClassName());

            // Launching the splash with the shortcut's own intent shows it forwards that same
            // action to MainActivity.
            Robolectric.buildActivity(SplashNotificationActivity.class, shortcut.getIntent()).setup();
            Intent forwarded = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), forwarded.getComponent().getClassName());
            assertEquals(action, forwarded.getAction());
        }
    }

    @Test
    public void updateOpensStorePageAndAboutShowsVersionAndLinksReachWebActivity() throws Exception {
        // The update row starts an ACTION_VIEW for this package's Play Store page.
        openFromMine(R.string.update);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());

        tapMineRow(R.string.about);
        View about = top(AboutFragment.class).requireView();
        // The expected version comes from the package manager, so the check follows whatever
        // versionName the build sets.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(version, ((TextView) about.findViewById(R.id.app_version)).getText().toString());

        // Each link starts WebActivity with a url extra; the started page must load exactly that
        // URL, which must use https.
        for (int link : new int[]{R.id.privacy_policy, R.id.terms_of_service}) {
            about.findViewById(link).performClick();
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
            WebView view = page.findViewById(R.id.web_view);
            assertEquals(web.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
            assertTrue(web.getStringExtra("url").startsWith("https://"));
        }
    }

    // ---- helpers ----

    private void installApps(String... packages) {
        // Each fake package gets its last dotted segment as label, e.g. com.example.beta shows as
        // beta.
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.nonLocalizedLabel = name.substring(name.lastIndexOf('.') + 1);
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // the apps were installed after App.onCreate read them: AppManager reads them again
        AppManager.getInstance().release();
        AppManager.initialize(app);
    }

    /** Starts the main screen as the app does, opens the Mine tab and taps the entry with that title. */
    private void openFromMine(int titleRes) {
        // A plain MainActivity intent, so no action is routed and the tabs are shown.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        activity = controller.get();
        Screens.settle(300);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Index 2 is the Mine tab; 500 ms covers the page change before rows are searched.
        tabs.getTabAt(2).view.performClick();
        Screens.settle(500);
        tapMineRow(titleRes);
    }

    private void tapMineRow(int titleRes) {
        // Matches the row title text exactly, clicks the first match, settles 300 ms and returns;
        // it fails naming the title when no laid-out row matches.
        RecyclerView mine = find(MineFragment.class, activity.getSupportFragmentManager().getFragments()).requireView().findViewById(R.id.recyclerView);
        String title = app.getString(titleRes);
        for (int i = 0; i < mine.getChildCount(); i++) {
            View row = mine.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                row.performClick();
                Screens.settle(300);
                return;
            }
        }
        throw new AssertionError("no Mine entry " + title);
    }

    /**
     * First fragment of the type in list order, cast to it; an AssertionError names the missing
     * type.
     */
    private static <T extends Fragment> T find(Class<T> type, List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private <T extends Fragment> T top(Class<T> type) {
        // findFragmentById gives the most recently added fragment in frame_layout_full; the cast
        // throws ClassCastException when another type is on top and returns null when nothing is
        // there.
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_full));
    }

    /** A finger drag along the bar, from one fraction of its width to another. */
    private static void drag(View bar, float from, float to) {
        // All events share down time t and advance in 16 ms steps, ten moves and then UP at 200
        // ms, with x measured inside the padding; e.g. on a 1000 px track without padding, 0.9 to
        // 0.3 goes from 900 to 300 in steps of 60 px.
        long t = SystemClock.uptimeMillis();
        // Half the height keeps every event inside the bar vertically.
        float y = bar.getHeight() / 2f;
        float x0 = bar.getPaddingLeft() + from * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float x1 = bar.getPaddingLeft() + to * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y, 0));
    }
}
