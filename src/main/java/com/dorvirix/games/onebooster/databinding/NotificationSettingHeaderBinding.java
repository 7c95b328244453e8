/*
 * Gives code typed references to the three views of the notification_setting_header layout: a
 * linear container, a title text view and a SwitchCompat. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload wraps an existing view
 * tree. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public abstract class NotificationSettingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notificationHeaderLayout;

  @NonNull
  public final TextView notificationHeaderTitle;

  @NonNull
  public final SwitchCompat switchNotificationHeader;

  /**
   * A subclass passes the located views in alphabetical field order; they are final, so the switch
   * and title references cannot change after construction.
   */
  protected NotificationSettingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout notificationHeaderLayout, TextView notificationHeaderTitle,
      SwitchCompat switchNotificationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeaderLayout = notificationHeaderLayout;
    this.notificationHeaderTitle = notificationHeaderTitle;
    this.switchNotificationHeader = switchNotificationHeader;
  }

  @NonNull
  public static NotificationSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params for the returned view.
    return ViewDataBinding.<NotificationSettingHeaderBinding>inflateInternal(inflater, R.layout.notification_setting_header, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout params apply, so the caller must
    // place the returned view in a container.
    return ViewDataBinding.<NotificationSettingHeaderBinding>inflateInternal(inflater, R.layout.notification_setting_header, null, false, component);
  }

  public static NotificationSettingHeaderBinding bind(@NonNull View view) {
    // Use this when the header's view tree already exists and only a binding over it is needed,
    // rather than a new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a notification_setting_header tree, since this layout id
    // decides which binding class the library builds before the cast.
    return (NotificationSettingHeaderBinding)bind(component, view, R.layout.notification_setting_header);
  }
}
