/*
 * Maps layout resource ids from the app's R.layout table to concrete binding classes, and maps the
 * tag strings found on inflated root views back to those resource ids. A binding request first
 * turns the resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the one string expected for that layout before constructing
 * the matching binding class. getLayoutId works in the reverse direction through
 * InnerLayoutIdLookup, and convertBrIdToString answers from InnerBrLookup. The per-layout tables
 * (constants, lookup entries, switch cases and tag map) must stay in step, because each is keyed
 * separately and nothing cross-checks them at runtime.
 */
package com.dorvirix.games.onebooster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.databinding.ActivityMainBindingImpl;
import com.dorvirix.games.onebooster.databinding.ActivityPermissionBindingImpl;
import com.dorvirix.games.onebooster.databinding.ActivityStartPrivacyBindingImpl;
import com.dorvirix.games.onebooster.databinding.ActivityWebBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogAddtoWhitelistBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogBottomAutoCleanBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogBottomAutoSecurityBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogBottomNotificationCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogBottomPhotosCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogBottomUninstallAppsBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogEvaluatoinGuideBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragementStorageCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAboutBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAppLaunchAntivirusBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAppLaunchStorageBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAutomaticCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAutomaticVirusScanningBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentBatterySaverBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentBillingPurchasedBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentChargingOptimizationBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentCleanWhitelistBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentCloudScanBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentCpuCoolerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentHome2BindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentHomeBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentLargeFilesCleanerAnimBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentLargeFilesCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentManualArticleBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentManualBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentMineBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerAnimBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerSettingBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationSettingBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentPhoneBoostBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentRamBoostWhitelistBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentResultBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentSettingBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentSimiPhotosBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentToolkitBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentTryBoosterPremiumBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentUninstallAppsBindingImpl;
import com.dorvirix.games.onebooster.databinding.NotificationSettingHeaderBindingImpl;
import com.dorvirix.games.onebooster.databinding.ScanLoadingLayoutBindingImpl;
import com.dorvirix.games.onebooster.databinding.TabItemLayoutBindingImpl;
import com.dorvirix.games.onebooster.databinding.VpFragmentCleaningReportBindingImpl;
import com.dorvirix.games.onebooster.databinding.VpFragmentCleaningSettingBindingImpl;
import com.dorvirix.games.onebooster.databinding.VpFragmentSecurityReportBindingImpl;
import com.dorvirix.games.onebooster.databinding.VpFragmentSecuritySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper to serve bindings for 50 layouts. Every
 * table is static, filled only in static initializers and never changed afterwards in this class,
 * so an instance holds no state of its own and any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 50 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 is reserved to mean an unknown layout in getDataBinder;
   * giving any layout the number 0 would make it unbindable.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPERMISSION = 2;

  private static final int LAYOUT_ACTIVITYSTARTPRIVACY = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_DIALOGADDTOWHITELIST = 5;

  private static final int LAYOUT_DIALOGBOTTOMAUTOCLEAN = 6;

  private static final int LAYOUT_DIALOGBOTTOMAUTOSECURITY = 7;

  private static final int LAYOUT_DIALOGBOTTOMNOTIFICATIONCLEANER = 8;

  private static final int LAYOUT_DIALOGBOTTOMPHOTOSCLEANER = 9;

  private static final int LAYOUT_DIALOGBOTTOMUNINSTALLAPPS = 10;

  private static final int LAYOUT_DIALOGEVALUATOINGUIDE = 11;

  private static final int LAYOUT_DIALOGSCANINGEXIT = 12;

  /**
   * The spelling FRAGEMENT follows the resource name fragement_storage_cleaner, which also appears
   * in the tag string, the R.layout field and the binding class. All of these must change
   * together, or lookups for this layout stop matching one another.
   */
  private static final int LAYOUT_FRAGEMENTSTORAGECLEANER = 13;

  private static final int LAYOUT_FRAGMENTABOUT = 14;

  private static final int LAYOUT_FRAGMENTAPPLAUNCHANTIVIRUS = 15;

  private static final int LAYOUT_FRAGMENTAPPLAUNCHSTORAGE = 16;

  private static final int LAYOUT_FRAGMENTAUTOMATICCLEANER = 17;

  private static final int LAYOUT_FRAGMENTAUTOMATICVIRUSSCANNING = 18;

  private static final int LAYOUT_FRAGMENTBATTERYSAVER = 19;

  private static final int LAYOUT_FRAGMENTBILLINGPURCHASED = 20;

  private static final int LAYOUT_FRAGMENTCHARGINGOPTIMIZATION = 21;

  private static final int LAYOUT_FRAGMENTCLEANWHITELIST = 22;

  private static final int LAYOUT_FRAGMENTCLOUDSCAN = 23;

  private static final int LAYOUT_FRAGMENTCPUCOOLER = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  /**
   * HOME takes 25 and HOME2 takes 26 as independent entries. The tag checks compare whole strings,
   * so layout/fragment_home_0 never satisfies the fragment_home2 case, and the reverse also fails;
   * there is no prefix matching between them.
   */
  private static final int LAYOUT_FRAGMENTHOME2 = 26;

  private static final int LAYOUT_FRAGMENTLARGEFILESCLEANER = 27;

  private static final int LAYOUT_FRAGMENTLARGEFILESCLEANERANIM = 28;

  private static final int LAYOUT_FRAGMENTMANUAL = 29;

  private static final int LAYOUT_FRAGMENTMANUALARTICLE = 30;

  private static final int LAYOUT_FRAGMENTMINE = 31;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCLEANER = 32;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCLEANERANIM = 33;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCLEANERSETTING = 34;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 35;

  private static final int LAYOUT_FRAGMENTPHONEBOOST = 36;

  private static final int LAYOUT_FRAGMENTRAMBOOSTWHITELIST = 37;

  private static final int LAYOUT_FRAGMENTRESULT = 38;

  private static final int LAYOUT_FRAGMENTSETTING = 39;

  private static final int LAYOUT_FRAGMENTSIMIPHOTOS = 40;

  private static final int LAYOUT_FRAGMENTTOOLKIT = 41;

  private static final int LAYOUT_FRAGMENTTRYBOOSTERPREMIUM = 42;

  private static final int LAYOUT_FRAGMENTUNINSTALLAPPS = 43;

  private static final int LAYOUT_NOTIFICATIONSETTINGHEADER = 44;

  private static final int LAYOUT_SCANLOADINGLAYOUT = 45;

  private static final int LAYOUT_TABITEMLAYOUT = 46;

  private static final int LAYOUT_VPFRAGMENTCLEANINGREPORT = 47;

  private static final int LAYOUT_VPFRAGMENTCLEANINGSETTING = 48;

  private static final int LAYOUT_VPFRAGMENTSECURITYREPORT = 49;

  /**
   * The highest number, 50, equals the count of layouts. A new layout would take 51 and needs an
   * entry in the static block below, a switch case and an InnerLayoutIdLookup tag. Without the
   * lookup entry it is treated as unknown, and getDataBinder returns null.
   */
  private static final int LAYOUT_VPFRAGMENTSECURITYSETTING = 50;

  /**
   * Maps each R.layout resource id to its local number. The constructor argument 50 is an initial
   * capacity matching the entry count, not a limit, so adding entries only makes the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Only
    // the uniqueness of the R.layout values matters here, because SparseIntArray.put replaces the
    // value for an existing key, so a duplicate key would let a later put overwrite an earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.activity_start_privacy, LAYOUT_ACTIVITYSTARTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_addto_whitelist, LAYOUT_DIALOGADDTOWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_bottom_auto_clean, LAYOUT_DIALOGBOTTOMAUTOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_bottom_auto_security, LAYOUT_DIALOGBOTTOMAUTOSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_bottom_notification_cleaner, LAYOUT_DIALOGBOTTOMNOTIFICATIONCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_bottom_photos_cleaner, LAYOUT_DIALOGBOTTOMPHOTOSCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_bottom_uninstall_apps, LAYOUT_DIALOGBOTTOMUNINSTALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_evaluatoin_guide, LAYOUT_DIALOGEVALUATOINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_scaning_exit, LAYOUT_DIALOGSCANINGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragement_storage_cleaner, LAYOUT_FRAGEMENTSTORAGECLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_app_launch_antivirus, LAYOUT_FRAGMENTAPPLAUNCHANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_app_launch_storage, LAYOUT_FRAGMENTAPPLAUNCHSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_automatic_cleaner, LAYOUT_FRAGMENTAUTOMATICCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_automatic_virus_scanning, LAYOUT_FRAGMENTAUTOMATICVIRUSSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_battery_saver, LAYOUT_FRAGMENTBATTERYSAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_billing_purchased, LAYOUT_FRAGMENTBILLINGPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_charging_optimization, LAYOUT_FRAGMENTCHARGINGOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_clean_whitelist, LAYOUT_FRAGMENTCLEANWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_cloud_scan, LAYOUT_FRAGMENTCLOUDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_cpu_cooler, LAYOUT_FRAGMENTCPUCOOLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_large_files_cleaner, LAYOUT_FRAGMENTLARGEFILESCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_large_files_cleaner_anim, LAYOUT_FRAGMENTLARGEFILESCLEANERANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_manual, LAYOUT_FRAGMENTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_manual_article, LAYOUT_FRAGMENTMANUALARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner, LAYOUT_FRAGMENTNOTIFICATIONCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner_anim, LAYOUT_FRAGMENTNOTIFICATIONCLEANERANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner_setting, LAYOUT_FRAGMENTNOTIFICATIONCLEANERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_phone_boost, LAYOUT_FRAGMENTPHONEBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_ram_boost_whitelist, LAYOUT_FRAGMENTRAMBOOSTWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_simi_photos, LAYOUT_FRAGMENTSIMIPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_toolkit, LAYOUT_FRAGMENTTOOLKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_try_booster_premium, LAYOUT_FRAGMENTTRYBOOSTERPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_uninstall_apps, LAYOUT_FRAGMENTUNINSTALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.notification_setting_header, LAYOUT_NOTIFICATIONSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.scan_loading_layout, LAYOUT_SCANLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.tab_item_layout, LAYOUT_TABITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.vp_fragment_cleaning_report, LAYOUT_VPFRAGMENTCLEANINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.vp_fragment_cleaning_setting, LAYOUT_VPFRAGMENTCLEANINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.vp_fragment_security_report, LAYOUT_VPFRAGMENTSECURITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.vp_fragment_security_setting, LAYOUT_VPFRAGMENTSECURITYSETTING);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.activity_main the lookup
   * yields 1, the tag must be exactly layout/activity_main_0, and an ActivityMainBindingImpl
   * wrapping the view is returned. A layout id missing from the table returns null rather than
   * throwing, while a listed id with a missing or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, so any resource id not listed
    // above falls through to the final return null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so views of unlisted
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched to a binding class, so this
      // throws a RuntimeException instead of returning null. The null result stays reserved for
      // layouts this mapper does not list.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one fixed string with equals, which is exact and
      // case-sensitive. It then either returns a new binding or throws IllegalArgumentException
      // naming the layout and the tag received. Every case ends in return or throw, so no case
      // falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag of any type can be passed without a
          // cast. A non-String tag simply fails the comparison and reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is constructed on every call, and nothing in this method caches
            // one or reuses it for the same view.
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the view belongs to activity_main by resource id but carries some other
          // tag, for example layout/activity_web_0. The received tag is appended to the message by
          // string concatenation, so even a non-String tag appears through its toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTPRIVACY: {
          if ("layout/activity_start_privacy_0".equals(tag)) {
            return new ActivityStartPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTOWHITELIST: {
          if ("layout/dialog_addto_whitelist_0".equals(tag)) {
            return new DialogAddtoWhitelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addto_whitelist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMAUTOCLEAN: {
          if ("layout/dialog_bottom_auto_clean_0".equals(tag)) {
            return new DialogBottomAutoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_auto_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMAUTOSECURITY: {
          if ("layout/dialog_bottom_auto_security_0".equals(tag)) {
            return new DialogBottomAutoSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_auto_security is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMNOTIFICATIONCLEANER: {
          if ("layout/dialog_bottom_notification_cleaner_0".equals(tag)) {
            return new DialogBottomNotificationCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_notification_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMPHOTOSCLEANER: {
          if ("layout/dialog_bottom_photos_cleaner_0".equals(tag)) {
            return new DialogBottomPhotosCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_photos_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMUNINSTALLAPPS: {
          if ("layout/dialog_bottom_uninstall_apps_0".equals(tag)) {
            return new DialogBottomUninstallAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_uninstall_apps is invalid. Received: " + tag);
        }
        // The spelling evaluatoin appears identically in the constant, the resource name, this tag
        // string and the binding class. Changing any one of them alone makes this case throw or
        // never be reached.
        case  LAYOUT_DIALOGEVALUATOINGUIDE: {
          if ("layout/dialog_evaluatoin_guide_0".equals(tag)) {
            return new DialogEvaluatoinGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluatoin_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANINGEXIT: {
          if ("layout/dialog_scaning_exit_0".equals(tag)) {
            return new DialogScaningExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scaning_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTSTORAGECLEANER: {
          if ("layout/fragement_storage_cleaner_0".equals(tag)) {
            return new FragementStorageCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_storage_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLAUNCHANTIVIRUS: {
          if ("layout/fragment_app_launch_antivirus_0".equals(tag)) {
            return new FragmentAppLaunchAntivirusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_launch_antivirus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLAUNCHSTORAGE: {
          if ("layout/fragment_app_launch_storage_0".equals(tag)) {
            return new FragmentAppLaunchStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_launch_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOMATICCLEANER: {
          if ("layout/fragment_automatic_cleaner_0".equals(tag)) {
            return new FragmentAutomaticCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automatic_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOMATICVIRUSSCANNING: {
          if ("layout/fragment_automatic_virus_scanning_0".equals(tag)) {
            return new FragmentAutomaticVirusScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automatic_virus_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERYSAVER: {
          if ("layout/fragment_battery_saver_0".equals(tag)) {
            return new FragmentBatterySaverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_saver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGPURCHASED: {
          if ("layout/fragment_billing_purchased_0".equals(tag)) {
            return new FragmentBillingPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_purchased is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGINGOPTIMIZATION: {
          if ("layout/fragment_charging_optimization_0".equals(tag)) {
            return new FragmentChargingOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charging_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANWHITELIST: {
          if ("layout/fragment_clean_whitelist_0".equals(tag)) {
            return new FragmentCleanWhitelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_whitelist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDSCAN: {
          if ("layout/fragment_cloud_scan_0".equals(tag)) {
            return new FragmentCloudScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCPUCOOLER: {
          if ("layout/fragment_cpu_cooler_0".equals(tag)) {
            return new FragmentCpuCoolerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpu_cooler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_home2 has its own tag, layout/fragment_home2_0, and its own binding class.
        // Reusing the fragment_home tag on this layout's root would throw here even though the
        // resource id is correct.
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home2_0".equals(tag)) {
            return new FragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGEFILESCLEANER: {
          if ("layout/fragment_large_files_cleaner_0".equals(tag)) {
            return new FragmentLargeFilesCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_large_files_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGEFILESCLEANERANIM: {
          if ("layout/fragment_large_files_cleaner_anim_0".equals(tag)) {
            return new FragmentLargeFilesCleanerAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_large_files_cleaner_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUAL: {
          if ("layout/fragment_manual_0".equals(tag)) {
            return new FragmentManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALARTICLE: {
          if ("layout/fragment_manual_article_0".equals(tag)) {
            return new FragmentManualArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCLEANER: {
          if ("layout/fragment_notification_cleaner_0".equals(tag)) {
            return new FragmentNotificationCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCLEANERANIM: {
          if ("layout/fragment_notification_cleaner_anim_0".equals(tag)) {
            return new FragmentNotificationCleanerAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_cleaner_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCLEANERSETTING: {
          if ("layout/fragment_notification_cleaner_setting_0".equals(tag)) {
            return new FragmentNotificationCleanerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_cleaner_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEBOOST: {
          if ("layout/fragment_phone_boost_0".equals(tag)) {
            return new FragmentPhoneBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAMBOOSTWHITELIST: {
          if ("layout/fragment_ram_boost_whitelist_0".equals(tag)) {
            return new FragmentRamBoostWhitelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ram_boost_whitelist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMIPHOTOS: {
          if ("layout/fragment_simi_photos_0".equals(tag)) {
            return new FragmentSimiPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simi_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLKIT: {
          if ("layout/fragment_toolkit_0".equals(tag)) {
            return new FragmentToolkitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolkit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRYBOOSTERPREMIUM: {
          if ("layout/fragment_try_booster_premium_0".equals(tag)) {
            return new FragmentTryBoosterPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_try_booster_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNINSTALLAPPS: {
          if ("layout/fragment_uninstall_apps_0".equals(tag)) {
            return new FragmentUninstallAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uninstall_apps is invalid. Received: " + tag);
        }
        // Header, loading and tab-item layouts sit in the same table as the screen and dialog
        // layouts and go through the identical tag check. The mapper makes no distinction by the
        // kind of layout.
        case  LAYOUT_NOTIFICATIONSETTINGHEADER: {
          if ("layout/notification_setting_header_0".equals(tag)) {
            return new NotificationSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANLOADINGLAYOUT: {
          if ("layout/scan_loading_layout_0".equals(tag)) {
            return new ScanLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_loading_layout is invalid. Received: " + tag);
        }
        // Each inflation of tab_item_layout must produce a root view tagged
        // layout/tab_item_layout_0. Repeated item views therefore each get their own new
        // TabItemLayoutBindingImpl from separate calls.
        case  LAYOUT_TABITEMLAYOUT: {
          if ("layout/tab_item_layout_0".equals(tag)) {
            return new TabItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_layout is invalid. Received: " + tag);
        }
        // The four vp_fragment layouts take the last local numbers, 47 to 50. The switch happens
        // to list cases in numeric order, but a switch selects by value, so reordering the cases
        // would not change results.
        case  LAYOUT_VPFRAGMENTCLEANINGREPORT: {
          if ("layout/vp_fragment_cleaning_report_0".equals(tag)) {
            return new VpFragmentCleaningReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_cleaning_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VPFRAGMENTCLEANINGSETTING: {
          if ("layout/vp_fragment_cleaning_setting_0".equals(tag)) {
            return new VpFragmentCleaningSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_cleaning_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VPFRAGMENTSECURITYREPORT: {
          if ("layout/vp_fragment_security_report_0".equals(tag)) {
            return new VpFragmentSecurityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_security_report is invalid. Received: " + tag);
        }
        // Last case. A local number that is present in INTERNAL_LAYOUT_ID_LOOKUP but has no case
        // here would pass the tag null-check, skip the switch entirely and reach return null
        // below.
        case  LAYOUT_VPFRAGMENTSECURITYSETTING: {
          if ("layout/vp_fragment_security_setting_0".equals(tag)) {
            return new VpFragmentSecuritySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_security_setting is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Each of the 50 listed layouts
    // has a case that either returns a binding or throws inside the switch above.
    return null;
  }

  /**
   * Overload for inflations that yield several root views. A null or empty array returns null at
   * once. Otherwise, for a listed layout, only the first view's tag is checked. No case builds a
   * binding here, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without this check, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws for a listed layout whose first view lacks a tag, the same rule as the
        // single-view overload. This happens before the method reaches its null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag checks in getDataBinder. Given a tag such as layout/fragment_about_0,
   * it returns R.layout.fragment_about. It returns 0 for a null or unknown tag, so 0 doubles as
   * the not-found result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 early for null. HashMap.get(null) would also return null here because no null key
    // is ever stored, so both paths end at 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer, so the 50-entry
    // tag map is built on the first getLayoutId call rather than when this outer class
    // initializes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Assigning a null Integer straight to an int would throw NullPointerException, so the ternary
    // maps a missing tag to 0 and unboxes only a value that was found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the name up in InnerBrLookup. The only stored id is 0, so any other localId gets null
   * back from SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns exactly one further mapper, the library's base-adapters DataBinderMapperImpl. A fresh
   * list with capacity 1 and a fresh mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names. As a nested class, its table is built the first time
   * convertBrIdToString reads sKeys, not when the outer class initializes.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to _all as the single entry, so convertBrIdToString(0) returns _all and every
      // other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map read by getLayoutId. Each key is exactly the string that
   * getDataBinder compares a root view's tag against, so the two lists must stay identical
   * character for character.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 50 for 50 keys. With HashMap's default load factor of 0.75, the table
     * resizes once while the static block fills it, which changes only startup cost, not lookup
     * results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each put pairs a tag with the R.layout field whose INTERNAL_LAYOUT_ID_LOOKUP entry leads
      // to the case checking that same tag. So getLayoutId(tag) fed into getDataBinder reaches the
      // matching binding. A repeated key would overwrite the earlier value.
      sKeys.put("layout/activity_main_0", com.dorvirix.games.onebooster.R.layout.activity_main);
      sKeys.put("layout/activity_permission_0", com.dorvirix.games.onebooster.R.layout.activity_permission);
      sKeys.put("layout/activity_start_privacy_0", com.dorvirix.games.onebooster.R.layout.activity_start_privacy);
      sKeys.put("layout/activity_web_0", com.dorvirix.games.onebooster.R.layout.activity_web);
      sKeys.put("layout/dialog_addto_whitelist_0", com.dorvirix.games.onebooster.R.layout.dialog_addto_whitelist);
      sKeys.put("layout/dialog_bottom_auto_clean_0", com.dorvirix.games.onebooster.R.layout.dialog_bottom_auto_clean);
      sKeys.put("layout/dialog_bottom_auto_security_0", com.dorvirix.games.onebooster.R.layout.dialog_bottom_auto_security);
      sKeys.put("layout/dialog_bottom_notification_cleaner_0", com.dorvirix.games.onebooster.R.layout.dialog_bottom_notification_cleaner);
      sKeys.put("layout/dialog_bottom_photos_cleaner_0", com.dorvirix.games.onebooster.R.layout.dialog_bottom_photos_cleaner);
      sKeys.put("layout/dialog_bottom_uninstall_apps_0", com.dorvirix.games.onebooster.R.layout.dialog_bottom_uninstall_apps);
      sKeys.put("layout/dialog_evaluatoin_guide_0", com.dorvirix.games.onebooster.R.layout.dialog_evaluatoin_guide);
      sKeys.put("layout/dialog_scaning_exit_0", com.dorvirix.games.onebooster.R.layout.dialog_scaning_exit);
      sKeys.put("layout/fragement_storage_cleaner_0", com.dorvirix.games.onebooster.R.layout.fragement_storage_cleaner);
      sKeys.put("layout/fragment_about_0", com.dorvirix.games.onebooster.R.layout.fragment_about);
      sKeys.put("layout/fragment_app_launch_antivirus_0", com.dorvirix.games.onebooster.R.layout.fragment_app_launch_antivirus);
      sKeys.put("layout/fragment_app_launch_storage_0", com.dorvirix.games.onebooster.R.layout.fragment_app_launch_storage);
      sKeys.put("layout/fragment_automatic_cleaner_0", com.dorvirix.games.onebooster.R.layout.fragment_automatic_cleaner);
      sKeys.put("layout/fragment_automatic_virus_scanning_0", com.dorvirix.games.onebooster.R.layout.fragment_automatic_virus_scanning);
      sKeys.put("layout/fragment_battery_saver_0", com.dorvirix.games.onebooster.R.layout.fragment_battery_saver);
      sKeys.put("layout/fragment_billing_purchased_0", com.dorvirix.games.onebooster.R.layout.fragment_billing_purchased);
      sKeys.put("layout/fragment_charging_optimization_0", com.dorvirix.games.onebooster.R.layout.fragment_charging_optimization);
      sKeys.put("layout/fragment_clean_whitelist_0", com.dorvirix.games.onebooster.R.layout.fragment_clean_whitelist);
      sKeys.put("layout/fragment_cloud_scan_0", com.dorvirix.games.onebooster.R.layout.fragment_cloud_scan);
      sKeys.put("layout/fragment_cpu_cooler_0", com.dorvirix.games.onebooster.R.layout.fragment_cpu_cooler);
      sKeys.put("layout/fragment_home_0", com.dorvirix.games.onebooster.R.layout.fragment_home);
      sKeys.put("layout/fragment_home2_0", com.dorvirix.games.onebooster.R.layout.fragment_home2);
      sKeys.put("layout/fragment_large_files_cleaner_0", com.dorvirix.games.onebooster.R.layout.fragment_large_files_cleaner);
      sKeys.put("layout/fragment_large_files_cleaner_anim_0", com.dorvirix.games.onebooster.R.layout.fragment_large_files_cleaner_anim);
      sKeys.put("layout/fragment_manual_0", com.dorvirix.games.onebooster.R.layout.fragment_manual);
      sKeys.put("layout/fragment_manual_article_0", com.dorvirix.games.onebooster.R.layout.fragment_manual_article);
      sKeys.put("layout/fragment_mine_0", com.dorvirix.games.onebooster.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notification_cleaner_0", com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner);
      sKeys.put("layout/fragment_notification_cleaner_anim_0", com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner_anim);
      sKeys.put("layout/fragment_notification_cleaner_setting_0", com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner_setting);
      sKeys.put("layout/fragment_notification_setting_0", com.dorvirix.games.onebooster.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_phone_boost_0", com.dorvirix.games.onebooster.R.layout.fragment_phone_boost);
      sKeys.put("layout/fragment_ram_boost_whitelist_0", com.dorvirix.games.onebooster.R.layout.fragment_ram_boost_whitelist);
      sKeys.put("layout/fragment_result_0", com.dorvirix.games.onebooster.R.layout.fragment_result);
      sKeys.put("layout/fragment_setting_0", com.dorvirix.games.onebooster.R.layout.fragment_setting);
      sKeys.put("layout/fragment_simi_photos_0", com.dorvirix.games.onebooster.R.layout.fragment_simi_photos);
      sKeys.put("layout/fragment_toolkit_0", com.dorvirix.games.onebooster.R.layout.fragment_toolkit);
      sKeys.put("layout/fragment_try_booster_premium_0", com.dorvirix.games.onebooster.R.layout.fragment_try_booster_premium);
      sKeys.put("layout/fragment_uninstall_apps_0", com.dorvirix.games.onebooster.R.layout.fragment_uninstall_apps);
      sKeys.put("layout/notification_setting_header_0", com.dorvirix.games.onebooster.R.layout.notification_setting_header);
      sKeys.put("layout/scan_loading_layout_0", com.dorvirix.games.onebooster.R.layout.scan_loading_layout);
      sKeys.put("layout/tab_item_layout_0", com.dorvirix.games.onebooster.R.layout.tab_item_layout);
      sKeys.put("layout/vp_fragment_cleaning_report_0", com.dorvirix.games.onebooster.R.layout.vp_fragment_cleaning_report);
      sKeys.put("layout/vp_fragment_cleaning_setting_0", com.dorvirix.games.onebooster.R.layout.vp_fragment_cleaning_setting);
      sKeys.put("layout/vp_fragment_security_report_0", com.dorvirix.games.onebooster.R.layout.vp_fragment_security_report);
      // Last entry. A layout that has a switch case but no tag here would make getLayoutId return
      // 0 for its tag, even though getDataBinder can still bind it by resource id.
      sKeys.put("layout/vp_fragment_security_setting_0", com.dorvirix.games.onebooster.R.layout.vp_fragment_security_setting);
    }
  }
}
