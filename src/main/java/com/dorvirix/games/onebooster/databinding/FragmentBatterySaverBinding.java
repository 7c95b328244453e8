/*
 * Holds typed references to the views of the fragment_battery_saver layout and offers static ways
 * to obtain them. Every inflate overload ends in inflateInternal with that layout resource, taking
 * the default component when none is given, while bind attaches to a view that was already
 * inflated. A subclass passes each view to the protected constructor, which stores it in a final
 * field, so the references never change after construction.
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

public abstract class FragmentBatterySaverBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCount;

  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  /**
   * Not a view but the nested binding of an included dialog_scaning_exit layout; that layout's own
   * views are reached through it.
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

  /**
   * The layout's top ConstraintLayout, unrelated to the ViewGroup parameters that are also named
   * root in the inflate overloads.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textScanning;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentBatterySaverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCount, RoundedImageView appIcon, TextView appName, ImageView back,
      DialogScaningExitBinding exitDialog, LoadPointTextView loadPoint, LottieAnimationView lotti1,
      LottieAnimationView lotti2, LottieAnimationView lotti3, ConstraintLayout root,
      TextView textScanning, Toolbar toolbar) {
    // _localFieldCount sets how many observed fields the base class tracks, and the subclass
    // supplies it.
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
  public static FragmentBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<FragmentBatterySaverBinding>inflateInternal(inflater, R.layout.fragment_battery_saver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatterySaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentBatterySaverBinding>inflateInternal(inflater, R.layout.fragment_battery_saver, null, false, component);
  }

  public static FragmentBatterySaverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatterySaverBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view; the cast relies on the view coming from
    // fragment_battery_saver.
    return (FragmentBatterySaverBinding)bind(component, view, R.layout.fragment_battery_saver);
  }
}
