/*
 * Holds the views of fragment_notification_cleaner_setting. These are an app bar with a back icon,
 * a top element with icon, title, description and switch, two dividers, a guide line view, a
 * recycler view with a loading progress bar, a frame for a block list, and the binding of an
 * included header layout. The static inflate overloads build the layout from
 * R.layout.fragment_notification_cleaner_setting, and bind attaches to existing views. The forms
 * without a component fill in DataBindingUtil.getDefaultComponent(). Unlike the other fields,
 * notificationSettingHeader is itself a binding, so the header's views are reached one level down
 * through it.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentNotificationCleanerSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final FrameLayout flBlockList;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView notificationRv;

  /**
   * A nested binding rather than a view: its own fields give the header's views, and its getRoot()
   * gives the header's top view.
   */
  @NonNull
  public final NotificationSettingHeaderBinding notificationSettingHeader;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final ConstraintLayout topElement;

  /**
   * Fourteen values follow the first three, one per field, and they are assigned in the same order
   * below.
   */
  protected FragmentNotificationCleanerSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView description, View dividerLine2,
      View dividerLine3, FrameLayout flBlockList, View guideLine, ImageView icon,
      ProgressBar loadingProgress, RecyclerView notificationRv,
      NotificationSettingHeaderBinding notificationSettingHeader, SwitchCompat switcher,
      TextView title, AppBarLayout toolbar, ConstraintLayout topElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.description = description;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.flBlockList = flBlockList;
    this.guideLine = guideLine;
    this.icon = icon;
    this.loadingProgress = loadingProgress;
    this.notificationRv = notificationRv;
    this.notificationSettingHeader = notificationSettingHeader;
    this.switcher = switcher;
    this.title = title;
    this.toolbar = toolbar;
    this.topElement = topElement;
  }

  @NonNull
  public static FragmentNotificationCleanerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCleanerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates the included header, so the returned binding already
    // holds a usable notificationSettingHeader.
    return ViewDataBinding.<FragmentNotificationCleanerSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_cleaner_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationCleanerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCleanerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached creation: no parent and no attachment.
    return ViewDataBinding.<FragmentNotificationCleanerSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_cleaner_setting, null, false, component);
  }

  public static FragmentNotificationCleanerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCleanerSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view tree; the header binding is built over the included views rather
    // than inflated again.
    return (FragmentNotificationCleanerSettingBinding)bind(component, view, R.layout.fragment_notification_cleaner_setting);
  }
}
