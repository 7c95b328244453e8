/*
 * Gives typed access to the back icon, expandable list, title and app bar declared in
 * fragment_manual. Static factories either inflate that layout or attach to a view already made
 * from it. The short inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, so every path names the layout id in one place. Callers
 * normally inflate once, keep the binding, and read its final fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentManualBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppBarLayout toolbar;

  /**
   * Stores the four views; because the fields are final, a different view tree needs a new
   * binding.
   */
  protected FragmentManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ExpandableListView expandableListView, TextView title, AppBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.expandableListView = expandableListView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose getRoot() is the inflated top view of fragment_manual, attached to
    // root only if attachToRoot is true.
    return ViewDataBinding.<FragmentManualBinding>inflateInternal(inflater, R.layout.fragment_manual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualBinding>inflateInternal(inflater, R.layout.fragment_manual, null, false, component);
  }

  public static FragmentManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; no new views are created, and the existing ones fill
    // the fields.
    return (FragmentManualBinding)bind(component, view, R.layout.fragment_manual);
  }
}
