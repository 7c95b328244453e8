/*
 * Gives code typed references to the three views of the tab_item_layout layout: an image, a
 * ConstraintLayout container and a title text view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload wraps an existing tree.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public abstract class TabItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabItemImage;

  /**
   * Despite the name, this field's type is ConstraintLayout, so layout-specific code must use
   * ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout tabItemRootLinear;

  @NonNull
  public final TextView tabItemTitle;

  /**
   * A subclass passes the located views in alphabetical field order; the final fields keep them
   * fixed once assigned.
   */
  protected TabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabItemImage, ConstraintLayout tabItemRootLinear, TextView tabItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItemImage = tabItemImage;
    this.tabItemRootLinear = tabItemRootLinear;
    this.tabItemTitle = tabItemTitle;
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemLayoutBinding>inflateInternal(inflater, R.layout.tab_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout params apply, so the caller must
    // attach the returned view, for example to a tab, itself.
    return ViewDataBinding.<TabItemLayoutBinding>inflateInternal(inflater, R.layout.tab_item_layout, null, false, component);
  }

  public static TabItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tab_item_layout tree, since this layout id decides which
    // binding class the library builds before the cast.
    return (TabItemLayoutBinding)bind(component, view, R.layout.tab_item_layout);
  }
}
