/*
 * Binds the fragment_notification_cleaner_anim layout: an app count text, a back icon, a button, a
 * Lottie animation view, the root ConstraintLayout and a toolbar, each stored once as a final
 * field. Instances come from the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal, or from bind for a tree already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentNotificationCleanerAnimBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button button;

  @NonNull
  public final LottieAnimationView lotti;

  /**
   * The layout's root view (slot 0), the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _root is handed to ViewDataBinding as a plain View, while the root parameter fills the typed
   * ConstraintLayout field.
   */
  protected FragmentNotificationCleanerAnimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appCount, ImageView back, Button button,
      LottieAnimationView lotti, ConstraintLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCount = appCount;
    this.back = back;
    this.button = button;
    this.lotti = lotti;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNotificationCleanerAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parameter here is the optional parent ViewGroup and is unrelated to the root field,
    // which a static method cannot see anyway.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCleanerAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationCleanerAnimBinding>inflateInternal(inflater, R.layout.fragment_notification_cleaner_anim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationCleanerAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCleanerAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached from any parent; the caller must add getRoot() to a container to
    // show it.
    return ViewDataBinding.<FragmentNotificationCleanerAnimBinding>inflateInternal(inflater, R.layout.fragment_notification_cleaner_anim, null, false, component);
  }

  public static FragmentNotificationCleanerAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCleanerAnimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding from existing views of this layout, so the animation view and button are
    // not recreated.
    return (FragmentNotificationCleanerAnimBinding)bind(component, view, R.layout.fragment_notification_cleaner_anim);
  }
}
