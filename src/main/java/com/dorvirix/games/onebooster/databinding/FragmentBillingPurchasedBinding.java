/*
 * Holds typed references to twenty-four views of the fragment_billing_purchased layout, together
 * with static ways to inflate or bind it. The root ConstraintLayout has no field here and is
 * reached through getRoot from the base class. Every inflate overload ends in inflateInternal with
 * the layout resource, using the default component when none is given, and bind attaches to an
 * already inflated view. The protected constructor takes the views in the same alphabetical order
 * as the fields and stores each one once.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public abstract class FragmentBillingPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final TextView and;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout billingAutoCleanLayout;

  @NonNull
  public final LinearLayout billingFeedbackLayout;

  /**
   * A nested ConstraintLayout, distinct from the layout root, which has no field.
   */
  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * Typed as plain View, so only View methods are available on these line views without a cast.
   */
  @NonNull
  public final View centerLineLeft;

  @NonNull
  public final View centerLineRight;

  /**
   * A ConstraintLayout Guideline, which positions constrained views and draws nothing itself.
   */
  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final ImageView imgAutoClean;

  @NonNull
  public final ImageView imgBillingPurchased;

  @NonNull
  public final ImageView imgNoAd;

  @NonNull
  public final ImageView imgPhotoHide;

  @NonNull
  public final ImageView imgVipFeedback;

  @NonNull
  public final LinearLayout photoDuplicateLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout removeAdLayout;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final View topCenterBottomLine;

  @NonNull
  public final View topCenterLine;

  @NonNull
  public final Guideline topGuideline1;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvPurchaseSuccess;

  @NonNull
  public final TextView tvPurchaseSuccessDes;

  @NonNull
  public final TextView tvVipTip;

  /**
   * A subclass must pass views in this exact parameter order; adjacent parameters share types,
   * such as the five ImageViews, so a swap would still compile.
   */
  protected FragmentBillingPurchasedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView and, ImageView back, LinearLayout billingAutoCleanLayout,
      LinearLayout billingFeedbackLayout, ConstraintLayout bottomPanel, View centerLineLeft,
      View centerLineRight, Guideline horizontalCenterGuideline, ImageView imgAutoClean,
      ImageView imgBillingPurchased, ImageView imgNoAd, ImageView imgPhotoHide,
      ImageView imgVipFeedback, LinearLayout photoDuplicateLayout, TextView privacyPolicy,
      LinearLayout removeAdLayout, TextView termsOfService, View topCenterBottomLine,
      View topCenterLine, Guideline topGuideline1, LinearLayout topLayout,
      TextView tvPurchaseSuccess, TextView tvPurchaseSuccessDes, TextView tvVipTip) {
    // _localFieldCount is the number of observed fields the base class tracks, supplied by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.and = and;
    this.back = back;
    this.billingAutoCleanLayout = billingAutoCleanLayout;
    this.billingFeedbackLayout = billingFeedbackLayout;
    this.bottomPanel = bottomPanel;
    this.centerLineLeft = centerLineLeft;
    this.centerLineRight = centerLineRight;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.imgAutoClean = imgAutoClean;
    this.imgBillingPurchased = imgBillingPurchased;
    this.imgNoAd = imgNoAd;
    this.imgPhotoHide = imgPhotoHide;
    this.imgVipFeedback = imgVipFeedback;
    this.photoDuplicateLayout = photoDuplicateLayout;
    this.privacyPolicy = privacyPolicy;
    this.removeAdLayout = removeAdLayout;
    this.termsOfService = termsOfService;
    this.topCenterBottomLine = topCenterBottomLine;
    this.topCenterLine = topCenterLine;
    this.topGuideline1 = topGuideline1;
    this.topLayout = topLayout;
    this.tvPurchaseSuccess = tvPurchaseSuccess;
    this.tvPurchaseSuccessDes = tvPurchaseSuccessDes;
    this.tvVipTip = tvVipTip;
  }

  @NonNull
  public static FragmentBillingPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which the deprecated overload then passes
    // on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentBillingPurchasedBinding>inflateInternal(inflater, R.layout.fragment_billing_purchased, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached.
    return ViewDataBinding.<FragmentBillingPurchasedBinding>inflateInternal(inflater, R.layout.fragment_billing_purchased, null, false, component);
  }

  public static FragmentBillingPurchasedBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingPurchasedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_billing_purchased.
    return (FragmentBillingPurchasedBinding)bind(component, view, R.layout.fragment_billing_purchased);
  }
}
