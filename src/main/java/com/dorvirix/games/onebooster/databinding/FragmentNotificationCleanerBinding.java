/*
 * Collects the views of the fragment_notification_cleaner layout into final fields: a back icon, a
 * clean button, an image, a ConstraintLayout named notNotification, a recycler view, a setting
 * icon and an app bar. Instances come from the static inflate methods, which turn
 * R.layout.fragment_notification_cleaner into a view tree, or from bind over a tree already
 * present. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), so the layout id is named once per path.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentNotificationCleanerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button clean;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout notNotification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final AppBarLayout toolbar;

  /**
   * Stores the seven views in parameter order; the leading three arguments are ViewDataBinding's
   * own state.
   */
  protected FragmentNotificationCleanerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button clean, ImageView image,
      ConstraintLayout notNotification, RecyclerView recyclerView, ImageView setting,
      AppBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clean = clean;
    this.image = image;
    this.notNotification = notNotification;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNotificationCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding the
    // library builds for it, typed here as this class.
    return ViewDataBinding.<FragmentNotificationCleanerBinding>inflateInternal(inflater, R.layout.fragment_notification_cleaner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and the caller
    // decides where it goes.
    return ViewDataBinding.<FragmentNotificationCleanerBinding>inflateInternal(inflater, R.layout.fragment_notification_cleaner, null, false, component);
  }

  public static FragmentNotificationCleanerBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated form is only needed to pass a custom one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCleanerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationCleanerBinding)bind(component, view, R.layout.fragment_notification_cleaner);
  }
}
