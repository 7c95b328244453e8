/*
 * Gives fragment code typed references to the twenty-two named views of the
 * fragment_try_booster_premium layout, among them a pager with its indicator row, three parallel
 * sets of image, description, price and arrow views, and several text views. Instances come only
 * through the static inflate and bind methods, which reach FragmentTryBoosterPremiumBindingImpl
 * through the data binding library. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and filled once in the constructor,
 * so they refer to the same views for the binding's whole life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.R;

public abstract class FragmentTryBoosterPremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextView and;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ImageView crown;

  /**
   * description1 to description3, price to price3, month1, month3 and month12, and arrow to arrow3
   * form three parallel sets; in the Impl slot map each set sits in a row of four, for example
   * month_1, description1, price and arrow at slots 5 to 8.
   */
  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final LinearLayout indicators;

  /**
   * Field month12 is declared before month3 because fields and constructor parameters follow
   * alphabetical order by name, not the numeric order of the layout.
   */
  @NonNull
  public final ImageView month1;

  @NonNull
  public final ImageView month12;

  @NonNull
  public final ImageView month3;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView restore;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewPagerLayout;

  /**
   * Parameters follow alphabetical field order rather than layout order, and many share the type
   * TextView or ImageView, so a subclass that passes two of the same type in the wrong positions
   * still compiles but gives fields pointing at the wrong views.
   */
  protected FragmentTryBoosterPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView and, ImageView arrow, ImageView arrow2, ImageView arrow3,
      ImageView back, ConstraintLayout bottomPanel, ImageView crown, TextView description1,
      TextView description2, TextView description3, LinearLayout indicators, ImageView month1,
      ImageView month12, ImageView month3, TextView price, TextView price2, TextView price3,
      TextView privacyPolicy, TextView restore, TextView termsOfService, ViewPager viewPager,
      ConstraintLayout viewPagerLayout) {
    // The superclass stores the root and the component before any field is assigned;
    // _localFieldCount is the number of observable fields the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.and = and;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.back = back;
    this.bottomPanel = bottomPanel;
    this.crown = crown;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.indicators = indicators;
    this.month1 = month1;
    this.month12 = month12;
    this.month3 = month3;
    this.price = price;
    this.price2 = price2;
    this.price3 = price3;
    this.privacyPolicy = privacyPolicy;
    this.restore = restore;
    this.termsOfService = termsOfService;
    this.viewPager = viewPager;
    this.viewPagerLayout = viewPagerLayout;
  }

  @NonNull
  public static FragmentTryBoosterPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryBoosterPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload marks the untyped component parameter with @Deprecated, so callers are pointed
    // to the three-argument form.
    return ViewDataBinding.<FragmentTryBoosterPremiumBinding>inflateInternal(inflater, R.layout.fragment_try_booster_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTryBoosterPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryBoosterPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params apply, so the caller must
    // place the returned root view itself.
    return ViewDataBinding.<FragmentTryBoosterPremiumBinding>inflateInternal(inflater, R.layout.fragment_try_booster_premium, null, false, component);
  }

  public static FragmentTryBoosterPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTryBoosterPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_try_booster_premium tree, since this layout id
    // decides which binding class the library builds before the cast.
    return (FragmentTryBoosterPremiumBinding)bind(component, view, R.layout.fragment_try_booster_premium);
  }
}
