/*
 * Gives code typed references to the eleven named views of the scan_loading_layout layout: a
 * toolbar with back image and title, three guidelines, a LottieAnimationView, a LoadPointTextView
 * and several text views. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Each bind overload wraps an existing tree. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). ScanLoadingLayoutBindingImpl builds the concrete
 * instance and hands these views to the constructor here.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.fragments.views.LoadPointTextView;

public abstract class ScanLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * The root of the layout itself; the Impl fills it from slot 0 of the mapped array, so it is the
   * view that inflate returns through getRoot().
   */
  @NonNull
  public final ConstraintLayout bigFileScanLayout;

  /**
   * The three Guideline views are layout anchors held here like any other named view; code can
   * reposition them through their layout params.
   */
  @NonNull
  public final Guideline leftGuideline1;

  @NonNull
  public final Guideline leftGuideline2;

  /**
   * Comes from the Lottie library, so this layout needs that library on the classpath at inflation
   * time.
   */
  @NonNull
  public final LottieAnimationView lottieBigfileScan;

  @NonNull
  public final TextView scaningTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline topGuideline;

  /**
   * A view class from this app's own fragments.views package, so the layout inflates only when
   * that class can be loaded.
   */
  @NonNull
  public final LoadPointTextView tvLoadPointTxt;

  @NonNull
  public final TextView tvScanTitle;

  /**
   * Parameters follow alphabetical field order; several are TextView or Guideline, so a subclass
   * that swaps two of the same type compiles but mislabels them.
   */
  protected ScanLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout bigFileScanLayout, Guideline leftGuideline1,
      Guideline leftGuideline2, LottieAnimationView lottieBigfileScan, TextView scaningTv,
      TextView title, Toolbar toolbar, Guideline topGuideline, LoadPointTextView tvLoadPointTxt,
      TextView tvScanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bigFileScanLayout = bigFileScanLayout;
    this.leftGuideline1 = leftGuideline1;
    this.leftGuideline2 = leftGuideline2;
    this.lottieBigfileScan = lottieBigfileScan;
    this.scaningTv = scaningTv;
    this.title = title;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
    this.tvLoadPointTxt = tvLoadPointTxt;
    this.tvScanTitle = tvScanTitle;
  }

  @NonNull
  public static ScanLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params for the returned view.
    return ViewDataBinding.<ScanLoadingLayoutBinding>inflateInternal(inflater, R.layout.scan_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScanLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout params apply; the caller must add
    // the view itself.
    return ViewDataBinding.<ScanLoadingLayoutBinding>inflateInternal(inflater, R.layout.scan_loading_layout, null, false, component);
  }

  public static ScanLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a scan_loading_layout tree, since this layout id decides
    // which binding class the library builds before the cast.
    return (ScanLoadingLayoutBinding)bind(component, view, R.layout.scan_loading_layout);
  }
}
