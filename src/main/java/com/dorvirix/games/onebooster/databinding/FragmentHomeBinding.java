/*
 * Holds typed references to the views of the fragment_home layout and provides the inflate and
 * bind entry points that create a binding for it. A subclass hands every view to the protected
 * constructor, which stores each one in a final field, so all 36 fields are assigned by the time
 * construction returns. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the versions that take one. Those versions call into
 * ViewDataBinding with R.layout.fragment_home.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.fragments.views.StartCleanCircleView;

/**
 * Binding for R.layout.fragment_home. appContainer is the layout's root view.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final, so it is assigned once in the constructor and never
   * replaced for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout appContainer;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LottieAnimationView boostRocket;

  @NonNull
  public final LinearLayout bottomHalfLayout;

  @NonNull
  public final ImageView buttonBg;

  /**
   * There are four CardView fields, card1 to card4, and only card1 and card4 have a matching
   * notification TextView field.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView card1NotificationText;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final TextView card4NotificationText;

  @NonNull
  public final RelativeLayout centerButton;

  /**
   * This is one of ten Guideline fields; a Guideline marks a position for ConstraintLayout
   * constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final Guideline centerGuideLine2;

  /**
   * centerLayout, constraintLayout, rocketLayout, topButton and appContainer are the five
   * ConstraintLayout fields.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideBottomInnerCircle;

  @NonNull
  public final Guideline guideBottomOutCircle;

  @NonNull
  public final Guideline guideTopInnerCircle;

  @NonNull
  public final Guideline guideTopOutCircle;

  /**
   * noads, permissions, buttonBg and scanAnimImage are the four ImageView fields.
   */
  @NonNull
  public final ImageView noads;

  @NonNull
  public final ImageView permissions;

  @NonNull
  public final ConstraintLayout rocketLayout;

  @NonNull
  public final ImageView scanAnimImage;

  /**
   * Both StartCleanCircleView fields have the same type, so only their order in the constructor
   * tells them apart.
   */
  @NonNull
  public final StartCleanCircleView startCircleView1;

  @NonNull
  public final StartCleanCircleView startCircleView2;

  @NonNull
  public final Guideline textGuideLine;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topButton;

  @NonNull
  public final Guideline topButtonGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final Guideline topOfTextLayout;

  /**
   * tvJunkFoundSize, tvJunkSize and tvJunkStatus are three separate TextView fields next to each
   * other in the parameter list.
   */
  @NonNull
  public final TextView tvJunkFoundSize;

  @NonNull
  public final TextView tvJunkSize;

  @NonNull
  public final TextView tvJunkStatus;

  /**
   * Views are matched to fields by position only. Many parameters share a type, with ten
   * Guidelines, six TextViews and five ConstraintLayouts, so swapping two Guideline arguments
   * still compiles but binds the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appContainer, TextView appName, LottieAnimationView boostRocket,
      LinearLayout bottomHalfLayout, ImageView buttonBg, CardView card1,
      TextView card1NotificationText, CardView card2, CardView card3, CardView card4,
      TextView card4NotificationText, RelativeLayout centerButton, Guideline centerGuideLine,
      Guideline centerGuideLine2, ConstraintLayout centerLayout, ConstraintLayout constraintLayout,
      Guideline guideBottomInnerCircle, Guideline guideBottomOutCircle,
      Guideline guideTopInnerCircle, Guideline guideTopOutCircle, ImageView noads,
      ImageView permissions, ConstraintLayout rocketLayout, ImageView scanAnimImage,
      StartCleanCircleView startCircleView1, StartCleanCircleView startCircleView2,
      Guideline textGuideLine, LinearLayout textLayout, Toolbar toolbar, ConstraintLayout topButton,
      Guideline topButtonGuideLine, Guideline topGuideLine, Guideline topOfTextLayout,
      TextView tvJunkFoundSize, TextView tvJunkSize, TextView tvJunkStatus) {
    // The superclass records the root view and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow declaration order, and each final field is written only here.
    this.appContainer = appContainer;
    this.appName = appName;
    this.boostRocket = boostRocket;
    this.bottomHalfLayout = bottomHalfLayout;
    this.buttonBg = buttonBg;
    this.card1 = card1;
    this.card1NotificationText = card1NotificationText;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card4NotificationText = card4NotificationText;
    this.centerButton = centerButton;
    this.centerGuideLine = centerGuideLine;
    this.centerGuideLine2 = centerGuideLine2;
    this.centerLayout = centerLayout;
    this.constraintLayout = constraintLayout;
    this.guideBottomInnerCircle = guideBottomInnerCircle;
    this.guideBottomOutCircle = guideBottomOutCircle;
    this.guideTopInnerCircle = guideTopInnerCircle;
    this.guideTopOutCircle = guideTopOutCircle;
    this.noads = noads;
    this.permissions = permissions;
    this.rocketLayout = rocketLayout;
    this.scanAnimImage = scanAnimImage;
    this.startCircleView1 = startCircleView1;
    this.startCircleView2 = startCircleView2;
    this.textGuideLine = textGuideLine;
    this.textLayout = textLayout;
    this.toolbar = toolbar;
    this.topButton = topButton;
    this.topButtonGuideLine = topButtonGuideLine;
    this.topGuideLine = topGuideLine;
    this.topOfTextLayout = topOfTextLayout;
    this.tvJunkFoundSize = tvJunkFoundSize;
    this.tvJunkSize = tvJunkSize;
    this.tvJunkStatus = tvJunkStatus;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached view whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated and creates no new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_home on this view and casts the result to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
