/*
 * Gives typed access to the views of the activity_permission layout. Each view with an id is a
 * public final field, set once by a subclass through the protected constructor and never
 * reassigned. The fields fall into Access, Storeage, Usage and Notification groups, and each group
 * has an icon image, a tip, a grant-state image and text views. The static inflate methods create
 * the layout and its binding in one step, while bind attaches a binding to a view already inflated
 * from that layout. The overloads without a component use DataBindingUtil's default component.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View activityDialog;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgPermissionAccess;

  @NonNull
  public final ImageView imgPermissionNotification;

  @NonNull
  public final ImageView imgPermissionStoreage;

  @NonNull
  public final ImageView imgPermissionUsage;

  /**
   * One of the two ConstraintLayout containers exposed; the other is usagePermissionLayout.
   */
  @NonNull
  public final ConstraintLayout notificationPermissionLayout;

  @NonNull
  public final TextView permissionAccesTitleTv;

  @NonNull
  public final ImageView permissionAccessGrantState;

  @NonNull
  public final TextView permissionAccessTip;

  @NonNull
  public final TextView permissionAccessectTv;

  @NonNull
  public final ImageView permissionNotificationGrantState;

  @NonNull
  public final TextView permissionNotificationTip;

  @NonNull
  public final TextView permissionNotificationTv;

  @NonNull
  public final ImageView permissionStoreageGrantState;

  @NonNull
  public final TextView permissionStoreageTip;

  @NonNull
  public final TextView permissionStoreageTv;

  @NonNull
  public final ImageView permissionUsageGrantState;

  @NonNull
  public final TextView permissionUsageTip;

  @NonNull
  public final TextView permissionUsageTv;

  /**
   * A Toolbar from androidx appcompat, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout usagePermissionLayout;

  /**
   * Arguments must come in this exact order. Many share a type, so a swapped pair still compiles
   * but wires the wrong view to a field.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityDialog, ImageView back, ImageView imgPermissionAccess,
      ImageView imgPermissionNotification, ImageView imgPermissionStoreage,
      ImageView imgPermissionUsage, ConstraintLayout notificationPermissionLayout,
      TextView permissionAccesTitleTv, ImageView permissionAccessGrantState,
      TextView permissionAccessTip, TextView permissionAccessectTv,
      ImageView permissionNotificationGrantState, TextView permissionNotificationTip,
      TextView permissionNotificationTv, ImageView permissionStoreageGrantState,
      TextView permissionStoreageTip, TextView permissionStoreageTv,
      ImageView permissionUsageGrantState, TextView permissionUsageTip, TextView permissionUsageTv,
      Toolbar toolbar, ConstraintLayout usagePermissionLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDialog = activityDialog;
    this.back = back;
    this.imgPermissionAccess = imgPermissionAccess;
    this.imgPermissionNotification = imgPermissionNotification;
    this.imgPermissionStoreage = imgPermissionStoreage;
    this.imgPermissionUsage = imgPermissionUsage;
    this.notificationPermissionLayout = notificationPermissionLayout;
    this.permissionAccesTitleTv = permissionAccesTitleTv;
    this.permissionAccessGrantState = permissionAccessGrantState;
    this.permissionAccessTip = permissionAccessTip;
    this.permissionAccessectTv = permissionAccessectTv;
    this.permissionNotificationGrantState = permissionNotificationGrantState;
    this.permissionNotificationTip = permissionNotificationTip;
    this.permissionNotificationTv = permissionNotificationTv;
    this.permissionStoreageGrantState = permissionStoreageGrantState;
    this.permissionStoreageTip = permissionStoreageTip;
    this.permissionStoreageTv = permissionStoreageTv;
    this.permissionUsageGrantState = permissionUsageGrantState;
    this.permissionUsageTip = permissionUsageTip;
    this.permissionUsageTv = permissionUsageTv;
    this.toolbar = toolbar;
    this.usagePermissionLayout = usagePermissionLayout;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_permission and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and takes no layout params from
    // a parent.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    // The view must be the root of a view tree inflated from activity_permission.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, and the result is cast to this type.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
