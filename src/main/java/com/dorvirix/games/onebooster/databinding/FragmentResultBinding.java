/*
 * Exposes final, non-null references to the views of the fragment_result layout, along with static
 * factories that inflate that layout or attach to a view already inflated from it. The protected
 * constructor only stores references and is called by a subclass after it has located each view in
 * the tree. The class therefore holds no logic of its own beyond these references. Factories
 * without a component argument fill in the default binding component and delegate to the
 * deprecated overloads, which call ViewDataBinding directly with this layout's id.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.fragments.views.CleanView;

public abstract class FragmentResultBinding extends ViewDataBinding {
  /**
   * One of seven CardView fields; the other six begin with cv.
   */
  @NonNull
  public final CardView adCardView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backEmpty;

  @NonNull
  public final Button backToHomepage;

  /**
   * Eight Button fields in all: backToHomepage, btn and six more beginning with btn.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnAntivirus;

  @NonNull
  public final Button btnBattery;

  @NonNull
  public final Button btnBoost;

  @NonNull
  public final Button btnCooler;

  @NonNull
  public final Button btnNotification;

  @NonNull
  public final Button btnStorage;

  @NonNull
  public final LinearLayout centerDisplay;

  /**
   * cleanLayout, layoutEmpty, toolbarTitle and toolbarTitle2 are ConstraintLayouts, while the
   * other layout-named containers are LinearLayouts, so code that changes layout parameters on
   * them must use the matching LayoutParams class.
   */
  @NonNull
  public final ConstraintLayout cleanLayout;

  /**
   * A project view class from fragments.views rather than a platform widget; nothing in this file
   * drives it.
   */
  @NonNull
  public final CleanView cleanView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar1;

  @NonNull
  public final CardView cvAntivirus;

  @NonNull
  public final CardView cvBattery;

  @NonNull
  public final CardView cvBooster;

  @NonNull
  public final CardView cvCpuCooler;

  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final CardView cvStorage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBooster;

  @NonNull
  public final ImageView iconStorage;

  @NonNull
  public final LinearLayout layoutAntivirus;

  @NonNull
  public final LinearLayout layoutBattery;

  @NonNull
  public final LinearLayout layoutBooster;

  @NonNull
  public final LinearLayout layoutCpuCooler;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutStorage;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitle1;

  /**
   * Nothing here starts or stops this animation; callers control playback through the reference.
   */
  @NonNull
  public final LottieAnimationView lottieCleanFinish;

  @NonNull
  public final TextView result;

  @NonNull
  public final LinearLayout resultParent;

  /**
   * A separate typed reference from getRoot(), which returns the _root view given to the base
   * constructor.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView sizeDisplay;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitleEmpty;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleAntivirus;

  @NonNull
  public final TextView titleBattery;

  @NonNull
  public final TextView titleBooster;

  @NonNull
  public final TextView titleCpuCooler;

  @NonNull
  public final TextView titleNotification;

  @NonNull
  public final TextView titleStorage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarTitle2;

  @NonNull
  public final TextView unitDisplay;

  /**
   * Parameters follow the alphabetical order of the field names, and many share a type (15
   * TextViews, 11 LinearLayouts, 8 Buttons, 7 CardViews), so a caller that swaps two same-typed
   * arguments still compiles but wires the wrong view. _localFieldCount goes to the base class as
   * the number of observed objects the subclass tracks.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adCardView, AppBarLayout appBarLayout, ImageView back, ImageView backEmpty,
      Button backToHomepage, Button btn, Button btnAntivirus, Button btnBattery, Button btnBoost,
      Button btnCooler, Button btnNotification, Button btnStorage, LinearLayout centerDisplay,
      ConstraintLayout cleanLayout, CleanView cleanView, CollapsingToolbarLayout collapsingToolbar1,
      CardView cvAntivirus, CardView cvBattery, CardView cvBooster, CardView cvCpuCooler,
      CardView cvNotification, CardView cvStorage, ImageView icon, ImageView iconBooster,
      ImageView iconStorage, LinearLayout layoutAntivirus, LinearLayout layoutBattery,
      LinearLayout layoutBooster, LinearLayout layoutCpuCooler, ConstraintLayout layoutEmpty,
      LinearLayout layoutNotification, LinearLayout layoutStorage, LinearLayout list,
      LinearLayout llTitle, LinearLayout llTitle1, LottieAnimationView lottieCleanFinish,
      TextView result, LinearLayout resultParent, CoordinatorLayout root, TextView sizeDisplay,
      TextView subtitle, TextView subtitle2, TextView subtitleEmpty, TextView text,
      TextView textEmpty, TextView title2, TextView titleAntivirus, TextView titleBattery,
      TextView titleBooster, TextView titleCpuCooler, TextView titleNotification,
      TextView titleStorage, Toolbar toolbar, ConstraintLayout toolbarTitle,
      ConstraintLayout toolbarTitle2, TextView unitDisplay) {
    // Only stores references and touches no view, so every field is set once this returns and
    // stays fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.adCardView = adCardView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backEmpty = backEmpty;
    this.backToHomepage = backToHomepage;
    this.btn = btn;
    this.btnAntivirus = btnAntivirus;
    this.btnBattery = btnBattery;
    this.btnBoost = btnBoost;
    this.btnCooler = btnCooler;
    this.btnNotification = btnNotification;
    this.btnStorage = btnStorage;
    this.centerDisplay = centerDisplay;
    this.cleanLayout = cleanLayout;
    this.cleanView = cleanView;
    this.collapsingToolbar1 = collapsingToolbar1;
    this.cvAntivirus = cvAntivirus;
    this.cvBattery = cvBattery;
    this.cvBooster = cvBooster;
    this.cvCpuCooler = cvCpuCooler;
    this.cvNotification = cvNotification;
    this.cvStorage = cvStorage;
    this.icon = icon;
    this.iconBooster = iconBooster;
    this.iconStorage = iconStorage;
    this.layoutAntivirus = layoutAntivirus;
    this.layoutBattery = layoutBattery;
    this.layoutBooster = layoutBooster;
    this.layoutCpuCooler = layoutCpuCooler;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotification = layoutNotification;
    this.layoutStorage = layoutStorage;
    this.list = list;
    this.llTitle = llTitle;
    this.llTitle1 = llTitle1;
    this.lottieCleanFinish = lottieCleanFinish;
    this.result = result;
    this.resultParent = resultParent;
    this.root = root;
    this.sizeDisplay = sizeDisplay;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.subtitleEmpty = subtitleEmpty;
    this.text = text;
    this.textEmpty = textEmpty;
    this.title2 = title2;
    this.titleAntivirus = titleAntivirus;
    this.titleBattery = titleBattery;
    this.titleBooster = titleBooster;
    this.titleCpuCooler = titleCpuCooler;
    this.titleNotification = titleNotification;
    this.titleStorage = titleStorage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle2 = toolbarTitle2;
    this.unitDisplay = unitDisplay;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_result layout id so inflateInternal inflates that layout and returns its
    // binding; the type argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, so the root view's layout_ attributes have no parent to resolve against
    // until the caller adds it to one.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated elsewhere instead of inflating the layout
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by fragment_result; the cast assumes view was inflated from that
    // layout.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
