/*
 * Exposes the automatic cleaner screen's tab layout, back image and view pager as final fields.
 * Static factories inflate R.layout.fragment_automatic_cleaner or bind a view built from it.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads that call ViewDataBinding with the layout id. The subclass finds the
 * views and passes them in parameter order.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_automatic_cleaner: a pager with its tabs under a title bar.
 */
public abstract class FragmentAutomaticCleanerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout autoCleanTablayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager vpAutoClean;

  /**
   * Each field is set once here and is never null according to its annotation, so callers can use
   * it without checks.
   */
  protected FragmentAutomaticCleanerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout autoCleanTablayout, ImageView imgBack,
      ViewPager vpAutoClean) {
    // Passes the observed-field count on to ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCleanTablayout = autoCleanTablayout;
    this.imgBack = imgBack;
    this.vpAutoClean = vpAutoClean;
  }

  @NonNull
  public static FragmentAutomaticCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false returns it unattached.
    return ViewDataBinding.<FragmentAutomaticCleanerBinding>inflateInternal(inflater, R.layout.fragment_automatic_cleaner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomaticCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentAutomaticCleanerBinding>inflateInternal(inflater, R.layout.fragment_automatic_cleaner, null, false, component);
  }

  public static FragmentAutomaticCleanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomaticCleanerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view inflated from
    // fragment_automatic_cleaner.
    return (FragmentAutomaticCleanerBinding)bind(component, view, R.layout.fragment_automatic_cleaner);
  }
}
