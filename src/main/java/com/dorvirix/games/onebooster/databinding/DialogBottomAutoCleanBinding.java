/*
 * Binding for a layout with no views to expose. The static inflate and bind methods only load or
 * attach R.layout.dialog_bottom_auto_clean through ViewDataBinding. The only view this binding
 * gives access to is the root, through getRoot.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

/**
 * Binding for R.layout.dialog_bottom_auto_clean. The layout has no views with ids.
 */
public abstract class DialogBottomAutoCleanBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no ids for the binding to hold. The Impl passes
   * 0 for the count of watched fields.
   */
  protected DialogBottomAutoCleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away or left for the
    // caller.
    return ViewDataBinding.<DialogBottomAutoCleanBinding>inflateInternal(inflater, R.layout.dialog_bottom_auto_clean, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomAutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the root is left detached.
    return ViewDataBinding.<DialogBottomAutoCleanBinding>inflateInternal(inflater, R.layout.dialog_bottom_auto_clean, null, false, component);
  }

  public static DialogBottomAutoCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomAutoCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes the view came
    // from it.
    return (DialogBottomAutoCleanBinding)bind(component, view, R.layout.dialog_bottom_auto_clean);
  }
}
