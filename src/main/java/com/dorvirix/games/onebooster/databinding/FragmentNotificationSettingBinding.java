/*
 * Maps the fragment_notification_setting layout to final fields: a back icon, an appcompat
 * toolbar, and five SwitchCompat toggles for battery draining, boost, CPU overuse, junk and
 * security reminders. The static inflate overloads create the view tree from
 * R.layout.fragment_notification_setting, and bind wraps an existing one. The variants without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants that do the
 * work. Nothing here reads or sets the switches' checked state; the fields only hand out the
 * views.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SwitchCompat switcherBatteryDrainingReminder;

  @NonNull
  public final SwitchCompat switcherBoostReminder;

  @NonNull
  public final SwitchCompat switcherCpuOveruseReminder;

  @NonNull
  public final SwitchCompat switcherJunkReminder;

  @NonNull
  public final SwitchCompat switcherSecurityReminder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Seven views follow the three ViewDataBinding arguments and are assigned in the same order.
   */
  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, SwitchCompat switcherBatteryDrainingReminder,
      SwitchCompat switcherBoostReminder, SwitchCompat switcherCpuOveruseReminder,
      SwitchCompat switcherJunkReminder, SwitchCompat switcherSecurityReminder, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.switcherBatteryDrainingReminder = switcherBatteryDrainingReminder;
    this.switcherBoostReminder = switcherBoostReminder;
    this.switcherCpuOveruseReminder = switcherCpuOveruseReminder;
    this.switcherJunkReminder = switcherJunkReminder;
    this.switcherSecurityReminder = switcherSecurityReminder;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true; otherwise root just
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for callers that have no container yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
  }

  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the views of a tree already inflated from this layout and casts the library's result
    // to this class.
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
