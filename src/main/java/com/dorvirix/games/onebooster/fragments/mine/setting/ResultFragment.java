/*
 * Shows the finish screen after a cleaning, boosting, cooling or scanning feature ends. The caller
 * sets the origin code with setFromWhere before the view exists. onCreateView records that origin
 * as scanned, fills the subtitles and starts the matching animation, removes suggestion cards for
 * recently used features, and subscribes to native ads for non-premium users. A size or count
 * animation leads into a finish animation, which ends by showing an interstitial and hiding the
 * overlays to reveal the results list. Suggestion buttons open other feature fragments, and
 * isOpenedOtherFragment tells onDestroyView whether to send the user back home.
 */
package com.dorvirix.games.onebooster.fragments.mine.setting;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorvirix.games.onebooster.App;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.databinding.FragmentResultBinding;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.AntivirusFragment;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.home.batterySaver.BatterySaverFragment;
import com.dorvirix.games.onebooster.fragments.home.cpuCooler.CpuCoolerFragment;
import com.dorvirix.games.onebooster.fragments.home.phoneBoost.PhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.home.storage.StorageCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner.AutomaticCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan.AutomaticVirusScanningFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerAnimationFragment;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.repositories.common.CountFunctionUseRepository;
import com.dorvirix.games.onebooster.repositories.common.LastCleanNotificationRepository;
import com.dorvirix.games.onebooster.repositories.common.LastCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import org.greenrobot.eventbus.EventBus;

public class ResultFragment extends BaseFragment {
    private static final String TAG = "ResultFragment";

    /**
     * Origin codes passed to setFromWhere. Codes 1 to 5 also key the scan-time repository and the
     * suggestion cards in hideRecentlyScanned. Codes 9 to 12 have no switch case there, so they
     * leave every subtitle empty.
     */
    public static final int FROM_STORAGE_CLEANER = 1;
    public static final int FROM_PHONE_BOOST = 2;
    public static final int FROM_BATTERY_SAVER = 3;
    public static final int FROM_SECURITY = 4;
    public static final int FROM_CPU_COOLER = 5;
    public static final int FROM_SIMI_PHOTOS = 6;
    public static final int FROM_BIG_FILES = 7;
    public static final int FROM_NOTIFICATION_CLEANER = 8;
    public static final int CHARGING_IMPROVER = 9;
    public static final int UNINSTALL_APP = 10;
    public static final int JUNK_DETECTION = 11;
    public static final int STORAGE_NO_SCAN = 12;

    /**
     * Stays 0 if setFromWhere is never called. 0 matches no case, so the screen shows empty texts.
     * It is a plain field, not a fragment argument, so a fragment re-created by the system starts
     * again at 0.
     */
    private int fromWhere;
    private FragmentResultBinding layout;
    private int randomShowAutoButton = 100;
    private LastScanTimeRepository lastScanTimeRepository;

    /**
     * Returns this so it can be chained after the constructor. It must run before onCreateView,
     * which reads fromWhere.
     */
    public ResultFragment setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when onCreateView calls updateScan.
        lastScanTimeRepository = new LastScanTimeRepository(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_result, container, false);
        // Runs before initInterface because the card pass in hideRecentlyScanned asks the same
        // repository through isRecentlyScanned, so this scan is already counted there.
        lastScanTimeRepository.updateScan(fromWhere);
        initInterface();
        initAds();
        // Increments the usage counter each time the view is created, not once per fragment
        // instance.
        new CountFunctionUseRepository(requireContext()).increase();
        return layout.getRoot();
    }

    private void initInterstitialAds() {
        AdManager.getInstance().loadInterstitialAd(requireContext());
    }

    private void initNativeAds() {
        AdManager.getInstance().addOnNativeAdListener(nativeAdListener);
    }

    /**
     * Premium users never register the native ad listener, so no ad view is ever added to
     * adCardView for them.
     */
    private void initAds() {
        if (MainActivity.isPremium()) return;
        initNativeAds();
    }

    /**
     * Kept as a single field instance so onDestroyView can pass the same reference to
     * removeOnNativeAdListener. It uses layout, which is already inflated before initAds registers
     * it.
     */
    private final AdManager.OnNativeAdListener nativeAdListener = nativeAd -> {
        Log.d(TAG, "Native adapter class name: " + nativeAd.getResponseInfo().getMediationAdapterClassName());
        populateUnifiedNativeAdView(nativeAd, layout.adCardView);
    };

    /**
     * Inflates native_ad_unit, registers each asset view with the NativeAdView and then fills it.
     * A missing asset is set INVISIBLE, which keeps its space; the icon alone is set GONE. Each
     * call appends a new template to adView.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, ViewGroup adView) {
        LayoutInflater inflater = (LayoutInflater) adView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NativeAdView adViewTemplate = (NativeAdView) inflater.inflate(R.layout.native_ad_unit, adView, false);
        adViewTemplate.setMediaView(adViewTemplate.findViewById(R.id.ad_media));
        adViewTemplate.setHeadlineView(adViewTemplate.findViewById(R.id.ad_headline));
        adViewTemplate.setBodyView(adViewTemplate.findViewById(R.id.ad_body));
        adViewTemplate.setCallToActionView(adViewTemplate.findViewById(R.id.ad_call_to_action));
        adViewTemplate.setIconView(adViewTemplate.findViewById(R.id.ad_app_icon));
        adViewTemplate.setPriceView(adViewTemplate.findViewById(R.id.ad_price));
        adViewTemplate.setStarRatingView(adViewTemplate.findViewById(R.id.ad_stars));
        adViewTemplate.setStoreView(adViewTemplate.findViewById(R.id.ad_store));
        adViewTemplate.setAdvertiserView(adViewTemplate.findViewById(R.id.ad_advertiser));
        ((TextView) adViewTemplate.getHeadlineView()).setText(nativeAd.getHeadline());
        adViewTemplate.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            adViewTemplate.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adViewTemplate.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adViewTemplate.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adViewTemplate.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adViewTemplate.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adViewTemplate.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adViewTemplate.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adViewTemplate.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adViewTemplate.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adViewTemplate.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adViewTemplate.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adViewTemplate.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adViewTemplate.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adViewTemplate.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adViewTemplate.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adViewTemplate.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adViewTemplate.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adViewTemplate.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adViewTemplate.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adViewTemplate.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adViewTemplate.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset view has been registered and filled, so the SDK binds the
        // ad to a complete view.
        adViewTemplate.setNativeAd(nativeAd);
        adView.addView(adViewTemplate);
    }

    /**
     * Set by openFragment and read in onDestroyView to choose between staying in the feature flow
     * and returning home.
     */
    private boolean isOpenedOtherFragment = false;
    private void initInterface() {

        // Besides the texts and cards, this also starts the clean animation and the toolbar setup
        // for the current origin.
        hideRecentlyScanned();

        MainActivity.isPremium();

        layout.back.setOnClickListener(view -> hide());

        // One bundle, with isDebug false, is shared by every result_* analytics event logged
        // below.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDebug", false);

        layout.btnBoost.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("result_boost", bundle);

            openFragment(new PhoneBoostFragment());
        });

        layout.btnStorage.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("result_clean", bundle);

            openFragment(new StorageCleanerFragment());
        });

        layout.btnAntivirus.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("result_scan", bundle);

            openFragment(new AntivirusFragment());
        });

        layout.btnBattery.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("result_optimize", bundle);

            openFragment(new BatterySaverFragment());
        });

        layout.btnCooler.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("result_cooldown", bundle);

            openFragment(new CpuCoolerFragment());
        });

        layout.btnNotification.setOnClickListener(view -> {
            App.firebaseAnalytics.logEvent("result_enable_notification_cleaner", bundle);

            openFragment(new NotificationCleanerAnimationFragment());
        });

        layout.titleStorage.setText(Html.fromHtml("<font color='#C85951'>452 MB "+ "</font>" + getString(R.string.finishpage_clean_des)));
        layout.titleBattery.setText(Html.fromHtml("<font color='#C85951'>73 " + "</font>" + getString(R.string.finishpage_saver_des)));
        layout.titleBooster.setText(Html.fromHtml(getString(R.string.finishpage_boost_des) + " <font color='#C85951'>71 % " + "</font>" + getString(R.string.finishpage_boost_des2)));
        layout.titleCpuCooler.setText(Html.fromHtml(getString(R.string.dialog_exit_cpu_des1) + "<font color='#C85951'> " + CleanToolUtils.getCpuTemperatureString(requireContext()) + " </font>" + getString(R.string.dialog_exit_cpu_des2)));

        // Fades the header as the app bar collapses. verticalOffset runs from 0 down to minus the
        // scroll range. Example: collapsing height 600 and toolbar 150 give a range of 450, so
        // offset 0 gives alpha 1, -225 gives 0.5 and -450 gives 0.
        layout.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            float alpha = 1.0f - ((-1.0f) * verticalOffset / (layout.collapsingToolbar1.getHeight() - layout.toolbar.getHeight()));

            layout.btn.setAlpha(alpha);
            layout.subtitle2.setAlpha(alpha);
            layout.toolbarTitle.setAlpha(alpha);
        });
    }

    /**
     * Only for non-premium users: swaps toolbarTitle for toolbarTitle2 and points btn at the
     * matching automation screen. Type 1 opens automatic cleaning and type 2 opens automatic virus
     * scanning. Any other value leaves btn without a listener.
     */
    private void initToolbarContent(int premiumPanelType) {
        if(!MainActivity.isPremium()) {
            rnd(100);

            layout.toolbarTitle2.setVisibility(View.VISIBLE);
            layout.toolbarTitle.setVisibility(View.GONE);

            if(premiumPanelType == 1) {
                layout.btn.setOnClickListener(view -> openFragment(new AutomaticCleanerFragment()));
            } else if(premiumPanelType == 2) {
                layout.btn.setOnClickListener(view -> openFragment(new AutomaticVirusScanningFragment()));
            }
        }
    }

    /**
     * Returns a uniform integer from 0 to max inclusive. For max 100, Math.random() times 101 lies
     * in [0, 101), and the int cast truncates it to 0 through 100.
     */
    public static int rnd(int max)
    {
        return (int) (Math.random() * (max + 1));
    }

    /**
     * Inserts the premium card as the third child of list. Index 2 requires list to already hold
     * at least two children.
     */
    private void initAdButton() {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.premium_view, layout.root, false);
        layout.list.addView(view, 2);
        view.findViewById(R.id.cv_premium).setOnClickListener(v -> {
        });
    }


    /**
     * The flag is set before hide() so it is already true whenever onDestroyView runs. The new
     * fragment is added on top in frame_layout_full, not swapped in. The back stack entry is named
     * after the current time in milliseconds.
     */
    private void openFragment(Fragment fragment) {
        isOpenedOtherFragment = true;

        hide();

        getParentFragmentManager().beginTransaction()
                .add(R.id.frame_layout_full, fragment)
                .addToBackStack(String.valueOf(System.currentTimeMillis()))
                .commit();
    }

    /**
     * A size of 0 skips the counting phase and goes straight to the finish animation. Otherwise
     * the number counts up over 4 seconds with deceleration. When it ends, the finish animation
     * follows.
     */
    private void startCleanAnim(long lastCleanSize) {
        if (lastCleanSize == 0) {
            showFinishAnim();
            return;
        }
        layout.cleanLayout.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) lastCleanSize);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(4000);
        valueAnimator.addUpdateListener(animation -> {
            // The shown value is the animated fraction times the long size, not the animator's int
            // value. Example: 3,000,000 bytes at fraction 0.5 shows 1,500,000 bytes, split by
            // SizeUtil into a number and a unit.
            float pos = animation.getAnimatedFraction();
            layout.sizeDisplay.setText(SizeUtil.getFileNumberSize((long) (lastCleanSize * pos)));
            layout.unitDisplay.setText(SizeUtil.getFileUnit((long) (lastCleanSize * pos)));
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                showFinishAnim();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.start();
        // The clean view animation starts 500 ms after the counter, on the looper of the calling
        // thread.
        new Handler().postDelayed(() -> layout.cleanView.start(), 500L);
    }

    /**
     * Notifications have no counting phase, so the count is shown at once. The finish animation is
     * delayed 4000 ms to match the length of the size animation.
     */
    private void startNotificationCleanAnim(int notificationCount) {
        layout.cleanLayout.setVisibility(View.VISIBLE);
        layout.sizeDisplay.setText(String.valueOf(notificationCount));
        // The plural unit is used only above 1. A count of 1 shows unit_message, 3 shows
        // unit_messages, and 0 also gets the singular.
        int resource = notificationCount > 1 ? R.string.unit_messages : R.string.unit_message;
        layout.unitDisplay.setText(resource);
        new Handler().postDelayed(() -> layout.cleanView.start(), 500L);
        new Handler().postDelayed(this::showFinishAnim, 4000);
    }

    /**
     * Makes the finish overlay visible and plays it. Every call attaches another listener to
     * lottieCleanFinish.
     */
    private void showFinishAnim() {
        Log.d(TAG, "showFinishAnim: 1");
        layout.resultParent.setVisibility(View.VISIBLE);
        layout.lottieCleanFinish.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Log.d(TAG, "showFinishAnim: 3");
                // The interstitial and the delayed hide run only while the fragment is still
                // attached. Without this check, requireActivity would throw after detach.
                if (getActivity() != null) {
                    AdManager.getInstance().showInterstitialAd(requireActivity());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Hiding both overlays 600 ms after the interstitial call uncovers the
                            // results list beneath them.
                            layout.resultParent.setVisibility(View.GONE);
                            layout.cleanLayout.setVisibility(View.GONE);
                        }
                    }, 600L);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        layout.lottieCleanFinish.playAnimation();
        Log.d(TAG, "showFinishAnim: 2");
    }

    /**
     * The switch picks the subtitle, the automation title and text, the animation and the toolbar
     * mode for the origin code. A missing stored clean size falls back to 50000, and a missing
     * notification count falls back to 0.
     */
    private void hideRecentlyScanned() {
        LastCleanSizeRepository sizeRepository = new LastCleanSizeRepository(requireContext());
        Long lastCleanSize;
        String fileSize;
        String subtitleString = "";
        String title2String = "";
        String subtitle2String = "";
        switch (fromWhere) {
            case FROM_STORAGE_CLEANER:
                lastCleanSize = sizeRepository.get() == null ? 50000 : sizeRepository.get();
                fileSize = SizeUtil.getFileSize(lastCleanSize);
                subtitleString = String.format(getString(R.string.finish_storage_cleaned), fileSize);
                title2String = getString(R.string.automatic_cleaning);
                subtitle2String = getString(R.string.set_up_automatic_cleaning_according_to_the_time_you_freely_choose);
                startCleanAnim(lastCleanSize);
                initToolbarContent(1);
                break;
            // Big files and similar photos share this branch. It has no automation panel, so
            // title2 and subtitle2 stay empty.
            case FROM_BIG_FILES:
            case FROM_SIMI_PHOTOS:
                lastCleanSize = sizeRepository.get() == null ? 50000 : sizeRepository.get();
                fileSize = SizeUtil.getFileSize(lastCleanSize);
                subtitleString = String.format(getString(R.string.finish_simi_photos_cleaned), fileSize);
                startCleanAnim(lastCleanSize);
                break;
            case FROM_NOTIFICATION_CLEANER:
                LastCleanNotificationRepository notificationRepository = new LastCleanNotificationRepository(requireContext());
                int notificationsCount = notificationRepository.get() == null ? 0 : notificationRepository.get();
                startNotificationCleanAnim(notificationsCount);
                subtitleString = notificationsCount + " " + getString(notificationsCount > 1 ? R.string.unit_messages : R.string.unit_message) + " " + getString(R.string.str_cleaned);
                break;
            case FROM_PHONE_BOOST:
                subtitleString = getString(R.string.finish_booster_cleaned);
                break;
            case FROM_BATTERY_SAVER:
                subtitleString = getString(R.string.finish_battery_saved);
                break;
            case FROM_SECURITY:
                subtitleString = getString(R.string.finish_antivitus_scanned);
                title2String = getString(R.string.automatic_virus_scanning);
                subtitle2String = getString(R.string.set_up_automatic_scanning_according_to_the_time_you_freely_choose);
                initToolbarContent(2);
                break;
            case FROM_CPU_COOLER:
                subtitleString = getString(R.string.finish_cpu_cooling_down);
                break;
        }
        // Counts the cards removed from list. viewArray holds five cards, one for each of the
        // origin codes 1 to 5.
        int emptyItemsCount = 0;
        Object[][] viewArray = {
                {layout.cvStorage, FROM_STORAGE_CLEANER},
                {layout.cvBooster, FROM_PHONE_BOOST},
                {layout.cvBattery, FROM_BATTERY_SAVER},
                {layout.cvAntivirus, FROM_SECURITY},
                {layout.cvCpuCooler, FROM_CPU_COOLER},
        };
        // Remove the suggestion cards of features that were used recently
        for (Object[] objects : viewArray) {
            View view = (View) objects[0];
            int type = (int) objects[1];
            // Any feature that isRecentlyScanned reports as recent loses its suggestion card,
            // including the feature just recorded in onCreateView.
            if (lastScanTimeRepository.isRecentlyScanned(type)) {
                layout.list.removeView(view);
                emptyItemsCount++;
            }
        }
        layout.subtitle.setText(subtitleString);
        layout.title2.setText(title2String);
        layout.subtitle2.setText(subtitle2String);
        // 5 means every card was removed, so the empty state is shown instead. Both of its buttons
        // call hide, and it repeats the subtitle.
        if (emptyItemsCount == 5) {
            layout.layoutEmpty.setVisibility(View.VISIBLE);
            View.OnClickListener onClickListener = view -> hide();
            layout.backToHomepage.setOnClickListener(onClickListener);
            layout.backEmpty.setOnClickListener(onClickListener);
            layout.subtitleEmpty.setText(subtitleString);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        new CountFunctionUseRepository(requireContext()).get().intValue();
        // Posts ShowHomeFragmentEvent only when the user left without opening another feature.
        // After openFragment, the new fragment stays on top instead.
        if (!isOpenedOtherFragment) {
            EventBus.getDefault().post(new ShowHomeFragmentEvent());
        }
        // Unregisters the same listener instance that initNativeAds added, so ads that arrive
        // later do not touch this destroyed view.
        AdManager.getInstance().removeOnNativeAdListener(nativeAdListener);
    }
}
