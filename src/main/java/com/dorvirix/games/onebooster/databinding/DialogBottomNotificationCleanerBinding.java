/*
 * Produces the binding for the dialog_bottom_notification_cleaner layout, whose views carry no ids
 * the binding exposes and which has no variables. Two inflate overloads create the view tree and
 * binding, one taking a parent and one not, while the bind overloads wrap an existing tree.
 * Overloads without a component argument supply DataBindingUtil's default and forward to the
 * deprecated component-taking ones, which alone pass the layout id to the library.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

/**
 * Binding for R.layout.dialog_bottom_notification_cleaner. The layout has no views with ids.
 */
public abstract class DialogBottomNotificationCleanerBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable fields for ViewDataBinding; the subclass here passes 0.
   */
  protected DialogBottomNotificationCleanerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomNotificationCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomNotificationCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomNotificationCleanerBinding>inflateInternal(inflater, R.layout.dialog_bottom_notification_cleaner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomNotificationCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomNotificationCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<DialogBottomNotificationCleanerBinding>inflateInternal(inflater, R.layout.dialog_bottom_notification_cleaner, null, false, component);
  }

  public static DialogBottomNotificationCleanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomNotificationCleanerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (DialogBottomNotificationCleanerBinding)bind(component, view, R.layout.dialog_bottom_notification_cleaner);
  }
}
