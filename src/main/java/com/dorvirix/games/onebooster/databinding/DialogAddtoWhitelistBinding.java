/*
 * Gives typed access to the add-to-whitelist dialog layout. The static inflate and bind methods go
 * through ViewDataBinding with the default binding component. The concrete binding passes the
 * icon, the app name, the add text and the root container to the constructor once. The layout has
 * no variables, so these fields are the only way the binding reaches its views.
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

/**
 * Binding for R.layout.dialog_addto_whitelist. root is the full-screen scrim at slot 0.
 */
public abstract class DialogAddtoWhitelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAppicon;

  /**
   * Holds the same view that getRoot returns, because the root sits in slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAddToWhitelist;

  @NonNull
  public final TextView tvAppName;

  /**
   * Parameters come in field-name order, not slot order, and DialogAddtoWhitelistBindingImpl casts
   * each slot to match.
   */
  protected DialogAddtoWhitelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAppicon, ConstraintLayout root, TextView tvAddToWhitelist, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAppicon = imgAppicon;
    this.root = root;
    this.tvAddToWhitelist = tvAddToWhitelist;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static DialogAddtoWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup, not the root field of this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddtoWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddtoWhitelistBinding>inflateInternal(inflater, R.layout.dialog_addto_whitelist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddtoWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddtoWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached, so the caller decides where the
    // dialog root goes.
    return ViewDataBinding.<DialogAddtoWhitelistBinding>inflateInternal(inflater, R.layout.dialog_addto_whitelist, null, false, component);
  }

  public static DialogAddtoWhitelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddtoWhitelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of dialog_addto_whitelist, or the cast fails.
    return (DialogAddtoWhitelistBinding)bind(component, view, R.layout.dialog_addto_whitelist);
  }
}
