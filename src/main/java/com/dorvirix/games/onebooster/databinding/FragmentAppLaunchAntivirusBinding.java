/*
 * Holds the two text views of the launch antivirus screen and provides static factories that
 * inflate R.layout.fragment_app_launch_antivirus or bind a view already built from it. The
 * overloads without a component argument take DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's
 * id, and the concrete subclass supplies the views.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

/**
 * Binding for R.layout.fragment_app_launch_antivirus, set as the content of
 * AppLaunchAntivirusActivity.
 */
public abstract class FragmentAppLaunchAntivirusBinding extends ViewDataBinding {
  @NonNull
  public final TextView securityGuideScan;

  @NonNull
  public final TextView securityGuideSkip;

  /**
   * Both views are stored once from the subclass's lookup and are never reassigned.
   */
  protected FragmentAppLaunchAntivirusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView securityGuideScan, TextView securityGuideSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.securityGuideScan = securityGuideScan;
    this.securityGuideSkip = securityGuideSkip;
  }

  @NonNull
  public static FragmentAppLaunchAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLaunchAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentAppLaunchAntivirusBinding>inflateInternal(inflater, R.layout.fragment_app_launch_antivirus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppLaunchAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLaunchAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.<FragmentAppLaunchAntivirusBinding>inflateInternal(inflater, R.layout.fragment_app_launch_antivirus, null, false, component);
  }

  public static FragmentAppLaunchAntivirusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLaunchAntivirusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_app_launch_antivirus; a view from
    // another layout will not yield this type.
    return (FragmentAppLaunchAntivirusBinding)bind(component, view, R.layout.fragment_app_launch_antivirus);
  }
}
