/*
 * Holds final references to three views of the fragment_ram_boost_whitelist layout and static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fills in the default binding component and forwards to its
 * deprecated twin, which calls ViewDataBinding with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentRamBoostWhitelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout toolbar;

  /**
   * Arguments follow the alphabetical order of the field names: back, recyclerView, toolbar.
   */
  protected FragmentRamBoostWhitelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView recyclerView, AppBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRamBoostWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRamBoostWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRamBoostWhitelistBinding>inflateInternal(inflater, R.layout.fragment_ram_boost_whitelist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRamBoostWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRamBoostWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is fixed at false, so the inflated tree stays detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentRamBoostWhitelistBinding>inflateInternal(inflater, R.layout.fragment_ram_boost_whitelist, null, false, component);
  }

  public static FragmentRamBoostWhitelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRamBoostWhitelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by fragment_ram_boost_whitelist; the cast assumes view was
    // inflated from that layout.
    return (FragmentRamBoostWhitelistBinding)bind(component, view, R.layout.fragment_ram_boost_whitelist);
  }
}
