/*
 * Exposes the automatic virus scanning screen's views as final fields: a top constraint layout, a
 * tab layout, two images, a toolbar, two text views and a view pager. Static factories inflate
 * R.layout.fragment_automatic_virus_scanning or bind a view built from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call ViewDataBinding with the layout id. A concrete subclass must look up the views and pass
 * them to the constructor in its exact parameter order.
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
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_automatic_virus_scanning: a pager with its tabs under a
 * title bar.
 */
public abstract class FragmentAutomaticVirusScanningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout autoCleanToplayout;

  @NonNull
  public final TabLayout autoScanningTablayout;

  @NonNull
  public final ImageView imgAutoScanning;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbarAutoClean;

  @NonNull
  public final TextView tvAutoDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpAutoScanning;

  /**
   * The parameter order is the contract with the subclass. imgAutoScanning and imgBack are both
   * ImageViews, and tvAutoDes and tvTitle are both TextViews, so swapping either pair would
   * compile but bind the wrong view.
   */
  protected FragmentAutomaticVirusScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout autoCleanToplayout, TabLayout autoScanningTablayout,
      ImageView imgAutoScanning, ImageView imgBack, Toolbar toolbarAutoClean, TextView tvAutoDes,
      TextView tvTitle, ViewPager vpAutoScanning) {
    // Hands the observed-field count to ViewDataBinding before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCleanToplayout = autoCleanToplayout;
    this.autoScanningTablayout = autoScanningTablayout;
    this.imgAutoScanning = imgAutoScanning;
    this.imgBack = imgBack;
    this.toolbarAutoClean = toolbarAutoClean;
    this.tvAutoDes = tvAutoDes;
    this.tvTitle = tvTitle;
    this.vpAutoScanning = vpAutoScanning;
  }

  @NonNull
  public static FragmentAutomaticVirusScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticVirusScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding linked to its root; root and
    // attachToRoot decide placement.
    return ViewDataBinding.<FragmentAutomaticVirusScanningBinding>inflateInternal(inflater, R.layout.fragment_automatic_virus_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomaticVirusScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticVirusScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller must attach it.
    return ViewDataBinding.<FragmentAutomaticVirusScanningBinding>inflateInternal(inflater, R.layout.fragment_automatic_virus_scanning, null, false, component);
  }

  public static FragmentAutomaticVirusScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomaticVirusScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_automatic_virus_scanning; a view from another
    // layout fails the cast.
    return (FragmentAutomaticVirusScanningBinding)bind(component, view, R.layout.fragment_automatic_virus_scanning);
  }
}
