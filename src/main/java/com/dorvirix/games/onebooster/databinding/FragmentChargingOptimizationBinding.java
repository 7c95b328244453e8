/*
 * Holds typed references to the back button, switch and toolbar of the
 * fragment_charging_optimization layout, with static ways to create them. Each inflate overload
 * ends in inflateInternal with that layout resource, using the default component when none is
 * given, and bind attaches to an already inflated view of the layout.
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

public abstract class FragmentChargingOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentChargingOptimizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, SwitchCompat switcher, Toolbar toolbar) {
    // _localFieldCount comes from the subclass and sets how many observed fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.switcher = switcher;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChargingOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentChargingOptimizationBinding>inflateInternal(inflater, R.layout.fragment_charging_optimization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargingOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached.
    return ViewDataBinding.<FragmentChargingOptimizationBinding>inflateInternal(inflater, R.layout.fragment_charging_optimization, null, false, component);
  }

  public static FragmentChargingOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargingOptimizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_charging_optimization.
    return (FragmentChargingOptimizationBinding)bind(component, view, R.layout.fragment_charging_optimization);
  }
}
