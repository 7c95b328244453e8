/*
 * Creates and attaches the binding for the dialog_bottom_auto_security layout, which exposes no
 * views by id and declares no variables. The inflate overloads build a new view tree from a
 * LayoutInflater together with its binding, and the bind overloads wrap a tree that is already
 * inflated. Each short overload fills in DataBindingUtil's default component and delegates to the
 * matching component-taking overload, which hands the layout id to the library.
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
 * Binding for R.layout.dialog_bottom_auto_security. The layout has no views with ids.
 */
public abstract class DialogBottomAutoSecurityBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so the arguments only pass through to ViewDataBinding.
   */
  protected DialogBottomAutoSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomAutoSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: with attachToRoot true the new root is added to root,
    // and with false root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAutoSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomAutoSecurityBinding>inflateInternal(inflater, R.layout.dialog_bottom_auto_security, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomAutoSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAutoSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomAutoSecurityBinding>inflateInternal(inflater, R.layout.dialog_bottom_auto_security, null, false, component);
  }

  public static DialogBottomAutoSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomAutoSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomAutoSecurityBinding)bind(component, view, R.layout.dialog_bottom_auto_security);
  }
}
