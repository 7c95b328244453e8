/*
 * Gives typed access to the views of the vp_fragment_cleaning_report layout through six final
 * fields that are set once in the constructor. Static factories either inflate that layout or
 * attach to a view already inflated from it. Each overload without a component argument forwards
 * to its longer form with DataBindingUtil's default component. Only the longer forms pass the
 * layout id to ViewDataBinding, which builds the concrete binding and supplies the views for these
 * fields.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;

public abstract class VpFragmentCleaningReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCleanReport;

  @NonNull
  public final RecyclerView rvAutoReport;

  @NonNull
  public final NestedScrollView scrollviewCleanReport;

  @NonNull
  public final TextView tvEmptyCleanReport;

  @NonNull
  public final TextView tvTotalCleanTip;

  @NonNull
  public final TextView tvTotalCleansize;

  /**
   * Subclasses call this with views already resolved from the inflated tree. _localFieldCount
   * tells the base class how many observable fields it must watch for changes.
   */
  protected VpFragmentCleaningReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCleanReport, RecyclerView rvAutoReport, NestedScrollView scrollviewCleanReport,
      TextView tvEmptyCleanReport, TextView tvTotalCleanTip, TextView tvTotalCleansize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCleanReport = imgCleanReport;
    this.rvAutoReport = rvAutoReport;
    this.scrollviewCleanReport = scrollviewCleanReport;
    this.tvEmptyCleanReport = tvEmptyCleanReport;
    this.tvTotalCleanTip = tvTotalCleanTip;
    this.tvTotalCleansize = tvTotalCleansize;
  }

  @NonNull
  public static VpFragmentCleaningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached. With true, the inflated view is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpFragmentCleaningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that ties this factory to vp_fragment_cleaning_report.
    // ViewDataBinding uses it to pick the binding class it instantiates, and the result is
    // returned typed as this class.
    return ViewDataBinding.<VpFragmentCleaningReportBinding>inflateInternal(inflater, R.layout.vp_fragment_cleaning_report, root, attachToRoot, component);
  }

  @NonNull
  public static VpFragmentCleaningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpFragmentCleaningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a parentless view, so no parent layout parameters
    // are applied to its root.
    return ViewDataBinding.<VpFragmentCleaningReportBinding>inflateInternal(inflater, R.layout.vp_fragment_cleaning_report, null, false, component);
  }

  public static VpFragmentCleaningReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpFragmentCleaningReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build around view. The cast narrows the
    // general result to this type.
    return (VpFragmentCleaningReportBinding)bind(component, view, R.layout.vp_fragment_cleaning_report);
  }
}
