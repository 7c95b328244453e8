/*
 * Declares the settings screen's views as public final fields, along with the static factories
 * that produce a binding for R.layout.fragment_setting. The constructor is reachable only from a
 * subclass, which passes each mapped view in the parameter order shown here. Callers obtain an
 * instance from inflate or bind. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * inflateInternal or to ViewDataBinding.bind.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;

/**
 * Binding for R.layout.fragment_setting. clLanguage is the dim overlay that holds the language
 * bottom sheet lrBottomSheetType as a direct child; recyclerView is the language list inside it.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar antivirusSensitivity;

  @NonNull
  public final TextView antivirusSensitivityText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout chargingOptimization;

  @NonNull
  public final CoordinatorLayout clLanguage;

  @NonNull
  public final TextView cleanWhiteListAppCount;

  @NonNull
  public final RelativeLayout cleanWhitelist;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final LinearLayout lrBottomSheetType;

  @NonNull
  public final RelativeLayout notificationReminderSetting;

  @NonNull
  public final RelativeLayout oneTapBoost;

  @NonNull
  public final RelativeLayout oneTapClean;

  @NonNull
  public final TextView ramBoostWhiteListCount;

  @NonNull
  public final RelativeLayout ramBoostWhitelist;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switcherUpdateVirus;

  @NonNull
  public final ImageView temperatureUnitSelected;

  /**
   * _localFieldCount sizes the superclass's table of observed fields, and
   * FragmentSettingBindingImpl passes 0. The view parameters are sorted by field name, and that
   * subclass casts its slots in the same order, so adding a view means changing both lists
   * together.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar antivirusSensitivity, TextView antivirusSensitivityText, ImageView back,
      RelativeLayout chargingOptimization, CoordinatorLayout clLanguage,
      TextView cleanWhiteListAppCount, RelativeLayout cleanWhitelist, RelativeLayout language,
      LinearLayout lrBottomSheetType, RelativeLayout notificationReminderSetting,
      RelativeLayout oneTapBoost, RelativeLayout oneTapClean, TextView ramBoostWhiteListCount,
      RelativeLayout ramBoostWhitelist, RecyclerView recyclerView,
      SwitchCompat switcherUpdateVirus, ImageView temperatureUnitSelected) {
    // The superclass must be constructed first, so the fields are assigned afterwards. Each one is
    // set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.antivirusSensitivity = antivirusSensitivity;
    this.antivirusSensitivityText = antivirusSensitivityText;
    this.back = back;
    this.chargingOptimization = chargingOptimization;
    this.clLanguage = clLanguage;
    this.cleanWhiteListAppCount = cleanWhiteListAppCount;
    this.cleanWhitelist = cleanWhitelist;
    this.language = language;
    this.lrBottomSheetType = lrBottomSheetType;
    this.notificationReminderSetting = notificationReminderSetting;
    this.oneTapBoost = oneTapBoost;
    this.oneTapClean = oneTapClean;
    this.ramBoostWhiteListCount = ramBoostWhiteListCount;
    this.ramBoostWhitelist = ramBoostWhitelist;
    this.recyclerView = recyclerView;
    this.switcherUpdateVirus = switcherUpdateVirus;
    this.temperatureUnitSelected = temperatureUnitSelected;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
    // to root, and root may be null when there is no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_setting and returns the binding created for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and no parent layout
    // params are applied to it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and its result is cast to
    // this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
