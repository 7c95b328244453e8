/*
 * Gives typed access to the ten views with ids in the activity_start_privacy layout, among them a
 * CheckBox, its surrounding layouts and several text views. Each is a public final field set once
 * by a subclass through the protected constructor. The inflate overloads create the layout
 * together with its binding, and bind wraps a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public abstract class ActivityStartPrivacyBinding extends ViewDataBinding {

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * The only CheckBox in the binding; checkboxLayout and textCheckbox are separate views.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout checkboxLayout;

  @NonNull
  public final ConstraintLayout noClick;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView terms;

  @NonNull
  public final LinearLayout textCheckbox;

  @NonNull
  public final TextView tip;

  /**
   * Argument order must match the subclass call. Several arguments share a type, so a swap
   * compiles but wires the wrong view.
   */
  protected ActivityStartPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ConstraintLayout buttonLayout, CheckBox checkbox,
      ConstraintLayout checkboxLayout, ConstraintLayout noClick, TextView privacy,
      TextView subTitle, TextView terms, LinearLayout textCheckbox, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.buttonLayout = buttonLayout;
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.noClick = noClick;
    this.privacy = privacy;
    this.subTitle = subTitle;
    this.terms = terms;
    this.textCheckbox = textCheckbox;
    this.tip = tip;
  }

  @NonNull
  public static ActivityStartPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_start_privacy and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityStartPrivacyBinding>inflateInternal(inflater, R.layout.activity_start_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is left unattached.
    return ViewDataBinding.<ActivityStartPrivacyBinding>inflateInternal(inflater, R.layout.activity_start_privacy, null, false, component);
  }

  public static ActivityStartPrivacyBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_start_privacy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, and the result is cast to this type.
    return (ActivityStartPrivacyBinding)bind(component, view, R.layout.activity_start_privacy);
  }
}
