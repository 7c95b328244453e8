/*
 * Abstract binding type for the fragment_large_files_cleaner layout, holding final references to
 * its app bar, panels, list, bottom-sheet containers and their rows. The layoutAnim field is
 * itself a binding, FragmentLargeFilesCleanerAnimBinding, for a nested layout, so its views are
 * reached through that object rather than directly. Instances come from the static inflate and
 * bind methods. These delegate to the ViewDataBinding library with
 * R.layout.fragment_large_files_cleaner, using the default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

/**
 * Every field is final and set only in the constructor, so a subclass must supply all views at
 * construction time.
 */
public abstract class FragmentLargeFilesCleanerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * clSort and clType are both CoordinatorLayouts, each holding one of the two LinearLayout sheets
   * declared below.
   */
  @NonNull
  public final CoordinatorLayout clSort;

  @NonNull
  public final CoordinatorLayout clType;

  @NonNull
  public final TextView clean;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSetting;

  /**
   * The four sort rows each have a RelativeLayout, a TextView and an ImageView field, numbered 1
   * to 4 in the same order.
   */
  @NonNull
  public final ImageView imgSort1;

  @NonNull
  public final ImageView imgSort2;

  @NonNull
  public final ImageView imgSort3;

  @NonNull
  public final ImageView imgSort4;

  /**
   * The six type rows follow the same pattern as the sort rows, numbered 1 to 6, each with a
   * RelativeLayout, TextView and ImageView.
   */
  @NonNull
  public final ImageView imgType1;

  @NonNull
  public final ImageView imgType2;

  @NonNull
  public final ImageView imgType3;

  @NonNull
  public final ImageView imgType4;

  @NonNull
  public final ImageView imgType5;

  @NonNull
  public final ImageView imgType6;

  @NonNull
  public final ImageView imgTypes;

  /**
   * A child binding rather than a View: it owns the nested layout's views and its own pending
   * bindings, so callers use layoutAnim.lotti, layoutAnim.toolbar and so on.
   */
  @NonNull
  public final FragmentLargeFilesCleanerAnimBinding layoutAnim;

  @NonNull
  public final LinearLayout lrBottomSheetSort;

  @NonNull
  public final LinearLayout lrBottomSheetType;

  /**
   * The list view; its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSort1;

  @NonNull
  public final RelativeLayout rlSort2;

  @NonNull
  public final RelativeLayout rlSort3;

  @NonNull
  public final RelativeLayout rlSort4;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  @NonNull
  public final RelativeLayout rlType3;

  @NonNull
  public final RelativeLayout rlType4;

  @NonNull
  public final RelativeLayout rlType5;

  @NonNull
  public final RelativeLayout rlType6;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  @NonNull
  public final TextView tvSort4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvType5;

  @NonNull
  public final TextView tvType6;

  @NonNull
  public final TextView tvTypes;

  /**
   * Parameters are in alphabetical field order, and each one is assigned to the field of the same
   * name. A subclass that builds these from an array must pass them in exactly this order, because
   * several neighbouring parameters share a type and a swap would not fail at compile time.
   */
  protected FragmentLargeFilesCleanerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clPanel,
      ConstraintLayout clRoot, CoordinatorLayout clSort, CoordinatorLayout clType, TextView clean,
      TextView fileNameTv, ImageView imgBack, ImageView imgSetting, ImageView imgSort1,
      ImageView imgSort2, ImageView imgSort3, ImageView imgSort4, ImageView imgType1,
      ImageView imgType2, ImageView imgType3, ImageView imgType4, ImageView imgType5,
      ImageView imgType6, ImageView imgTypes, FragmentLargeFilesCleanerAnimBinding layoutAnim,
      LinearLayout lrBottomSheetSort, LinearLayout lrBottomSheetType, RecyclerView recyclerView,
      RelativeLayout rlSort1, RelativeLayout rlSort2, RelativeLayout rlSort3, RelativeLayout rlSort4,
      RelativeLayout rlType1, RelativeLayout rlType2, RelativeLayout rlType3, RelativeLayout rlType4,
      RelativeLayout rlType5, RelativeLayout rlType6, TextView title, Toolbar toolbar,
      TextView tvSort1, TextView tvSort2, TextView tvSort3, TextView tvSort4, TextView tvTitle,
      TextView tvType1, TextView tvType2, TextView tvType3, TextView tvType4, TextView tvType5,
      TextView tvType6, TextView tvTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clPanel = clPanel;
    this.clRoot = clRoot;
    this.clSort = clSort;
    this.clType = clType;
    this.clean = clean;
    this.fileNameTv = fileNameTv;
    this.imgBack = imgBack;
    this.imgSetting = imgSetting;
    this.imgSort1 = imgSort1;
    this.imgSort2 = imgSort2;
    this.imgSort3 = imgSort3;
    this.imgSort4 = imgSort4;
    this.imgType1 = imgType1;
    this.imgType2 = imgType2;
    this.imgType3 = imgType3;
    this.imgType4 = imgType4;
    this.imgType5 = imgType5;
    this.imgType6 = imgType6;
    this.imgTypes = imgTypes;
    this.layoutAnim = layoutAnim;
    this.lrBottomSheetSort = lrBottomSheetSort;
    this.lrBottomSheetType = lrBottomSheetType;
    this.recyclerView = recyclerView;
    this.rlSort1 = rlSort1;
    this.rlSort2 = rlSort2;
    this.rlSort3 = rlSort3;
    this.rlSort4 = rlSort4;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.rlType3 = rlType3;
    this.rlType4 = rlType4;
    this.rlType5 = rlType5;
    this.rlType6 = rlType6;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
    this.tvSort4 = tvSort4;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
    this.tvTypes = tvTypes;
  }

  /**
   * Uses the library's default component; attachToRoot decides whether the result is added to root
   * or only takes its layout parameters.
   */
  @NonNull
  public static FragmentLargeFilesCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLargeFilesCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, building the nested layoutAnim binding as part of it,
    // and returns the result typed as this class.
    return ViewDataBinding.<FragmentLargeFilesCleanerBinding>inflateInternal(inflater, R.layout.fragment_large_files_cleaner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static FragmentLargeFilesCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLargeFilesCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLargeFilesCleanerBinding>inflateInternal(inflater, R.layout.fragment_large_files_cleaner, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the cast assumes it came from this layout.
   */
  public static FragmentLargeFilesCleanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLargeFilesCleanerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this class relies on the layout ID matching the view that was passed in.
    return (FragmentLargeFilesCleanerBinding)bind(component, view, R.layout.fragment_large_files_cleaner);
  }
}
