/*
 * Gives fragment code typed references to four views of the fragment_uninstall_apps layout: a back
 * image, a list, an app bar and a text view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload wraps a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentUninstallAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvStartCleanAction;

  /**
   * A subclass passes the views it located in the tree in alphabetical field order; the fields are
   * final, so they stay fixed after construction.
   */
  protected FragmentUninstallAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recyclerView, AppBarLayout toolbar,
      TextView tvStartCleanAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvStartCleanAction = tvStartCleanAction;
  }

  @NonNull
  public static FragmentUninstallAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUninstallAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides through attachToRoot whether the inflated tree is added to root or only
    // takes its layout params.
    return ViewDataBinding.<FragmentUninstallAppsBinding>inflateInternal(inflater, R.layout.fragment_uninstall_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUninstallAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUninstallAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout params apply; the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentUninstallAppsBinding>inflateInternal(inflater, R.layout.fragment_uninstall_apps, null, false, component);
  }

  public static FragmentUninstallAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUninstallAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_uninstall_apps tree, since this layout id decides
    // which binding class the library builds before the cast.
    return (FragmentUninstallAppsBinding)bind(component, view, R.layout.fragment_uninstall_apps);
  }
}
