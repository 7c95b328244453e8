/*
 * Holds typed, final references to the views of the fragment_phone_boost layout and to the binding
 * of the exit dialog it includes, plus static factories that inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument supplies the default
 * binding component and forwards to its deprecated twin, which calls into ViewDataBinding. A
 * concrete subclass then pulls each view out of the inflated tree and passes it to the
 * constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorvirix.games.onebooster.fragments.views.LoadPointTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentPhoneBoostBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCount;

  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  /**
   * Not a view but the binding object of an included layout, so the dialog's own views are reached
   * through it.
   */
  @NonNull
  public final DialogScaningExitBinding exitDialog;

  @NonNull
  public final LoadPointTextView loadPoint;

  @NonNull
  public final LottieAnimationView lotti1;

  @NonNull
  public final LottieAnimationView lotti2;

  @NonNull
  public final LottieAnimationView lotti3;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textScanning;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow the alphabetical order of the field names, and several share a type (three
   * LottieAnimationViews, three TextViews), so a subclass that swaps two same-typed arguments
   * still compiles but wires the wrong view. _localFieldCount tells the base class how many
   * observed objects the subclass tracks.
   */
  protected FragmentPhoneBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCount, RoundedImageView appIcon, TextView appName, ImageView back,
      DialogScaningExitBinding exitDialog, LoadPointTextView loadPoint, LottieAnimationView lotti1,
      LottieAnimationView lotti2, LottieAnimationView lotti3, ConstraintLayout root,
      TextView textScanning, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCount = appCount;
    this.appIcon = appIcon;
    this.appName = appName;
    this.back = back;
    this.exitDialog = exitDialog;
    this.loadPoint = loadPoint;
    this.lotti1 = lotti1;
    this.lotti2 = lotti2;
    this.lotti3 = lotti3;
    this.root = root;
    this.textScanning = textScanning;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneBoostBinding>inflateInternal(inflater, R.layout.fragment_phone_boost, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is detached and its layout_ attributes have no
    // parent to resolve against until a caller adds it to one.
    return ViewDataBinding.<FragmentPhoneBoostBinding>inflateInternal(inflater, R.layout.fragment_phone_boost, null, false, component);
  }

  public static FragmentPhoneBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBoostBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_phone_boost layout; the result of the base
    // bind is cast to this type.
    return (FragmentPhoneBoostBinding)bind(component, view, R.layout.fragment_phone_boost);
  }
}
