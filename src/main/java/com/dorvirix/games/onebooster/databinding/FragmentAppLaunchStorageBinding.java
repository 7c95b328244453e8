/*
 * Exposes the launch storage screen's views, a Lottie animation view, two relative layouts, a
 * LoadPointTextView and four text views, as final fields. Static factories either inflate
 * R.layout.fragment_app_launch_storage or bind an existing view of it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with the layout id. The concrete subclass finds the views and passes them in
 * constructor order.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.fragments.views.LoadPointTextView;

/**
 * Binding for R.layout.fragment_app_launch_storage, set as the content of AppLaunchStorageActivity.
 * rlAnimLayout shows first; rlCleanLayout starts GONE.
 */
public abstract class FragmentAppLaunchStorageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final RelativeLayout rlAnimLayout;

  @NonNull
  public final RelativeLayout rlCleanLayout;

  @NonNull
  public final TextView tvJunkSize;

  @NonNull
  public final TextView tvJunkUnit;

  @NonNull
  public final LoadPointTextView tvLoadPointTxt;

  @NonNull
  public final TextView tvStartCleanAction;

  @NonNull
  public final TextView tvStartSkipToMain;

  /**
   * The parameter order here is fixed. The subclass passes views in this order rather than slot
   * order, so reordering parameters would put the wrong view into a field of the same type, for
   * example the two RelativeLayouts.
   */
  protected FragmentAppLaunchStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lotti, RelativeLayout rlAnimLayout,
      RelativeLayout rlCleanLayout, TextView tvJunkSize, TextView tvJunkUnit,
      LoadPointTextView tvLoadPointTxt, TextView tvStartCleanAction, TextView tvStartSkipToMain) {
    // _localFieldCount is the number of observed fields the subclass reserves; the base class
    // needs it before any field can be watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.lotti = lotti;
    this.rlAnimLayout = rlAnimLayout;
    this.rlCleanLayout = rlCleanLayout;
    this.tvJunkSize = tvJunkSize;
    this.tvJunkUnit = tvJunkUnit;
    this.tvLoadPointTxt = tvLoadPointTxt;
    this.tvStartCleanAction = tvStartCleanAction;
    this.tvStartSkipToMain = tvStartSkipToMain;
  }

  @NonNull
  public static FragmentAppLaunchStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the resulting binding is the same type whichever overload is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLaunchStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding attached to its root view.
    return ViewDataBinding.<FragmentAppLaunchStorageBinding>inflateInternal(inflater, R.layout.fragment_app_launch_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppLaunchStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLaunchStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so its layout parameters come only
    // from the XML.
    return ViewDataBinding.<FragmentAppLaunchStorageBinding>inflateInternal(inflater, R.layout.fragment_app_launch_storage, null, false, component);
  }

  public static FragmentAppLaunchStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLaunchStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of fragment_app_launch_storage; the cast relies on the view
    // matching this layout.
    return (FragmentAppLaunchStorageBinding)bind(component, view, R.layout.fragment_app_launch_storage);
  }
}
