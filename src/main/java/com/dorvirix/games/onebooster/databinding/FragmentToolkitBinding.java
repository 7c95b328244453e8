/*
 * Gives fragment code typed references to the three views of the fragment_toolkit layout: a title
 * text view, a list and an app bar. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Each bind overload wraps a view tree that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() down to the
 * one that takes it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentToolkitBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout toolbar;

  /**
   * A subclass calls this with views it has already found in the inflated tree; the fields are
   * final, so they cannot be swapped after construction.
   */
  protected FragmentToolkitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, RecyclerView recyclerView, AppBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolkitBinding>inflateInternal(inflater, R.layout.fragment_toolkit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout params are applied, so the caller
    // must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentToolkitBinding>inflateInternal(inflater, R.layout.fragment_toolkit, null, false, component);
  }

  public static FragmentToolkitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolkitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the data binding library which binding class to build, so
    // the view should be the root of a fragment_toolkit layout for the cast to hold.
    return (FragmentToolkitBinding)bind(component, view, R.layout.fragment_toolkit);
  }
}
