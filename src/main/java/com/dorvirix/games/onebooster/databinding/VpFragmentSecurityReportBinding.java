/*
 * Gives typed access to the views of the vp_fragment_security_report layout: an image, a
 * RecyclerView, a NestedScrollView and three TextViews, each held in a final field. Static
 * factories either inflate that layout or wrap a view already inflated from it. Shorter overloads
 * add DataBindingUtil's default component and forward to the longer ones. Only the longer ones
 * pass the layout id on to ViewDataBinding, which creates the binding that fills these fields.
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

public abstract class VpFragmentSecurityReportBinding extends ViewDataBinding {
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
   * Called by subclasses with views already found in the inflated tree. _localFieldCount is the
   * number of observable fields the base class will watch.
   */
  protected VpFragmentSecurityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCleanReport, RecyclerView rvAutoReport,
      NestedScrollView scrollviewCleanReport, TextView tvEmptyCleanReport,
      TextView tvTotalCleanTip, TextView tvTotalCleansize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCleanReport = imgCleanReport;
    this.rvAutoReport = rvAutoReport;
    this.scrollviewCleanReport = scrollviewCleanReport;
    this.tvEmptyCleanReport = tvEmptyCleanReport;
    this.tvTotalCleanTip = tvTotalCleanTip;
    this.tvTotalCleansize = tvTotalCleansize;
  }

  @NonNull
  public static VpFragmentSecurityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent of the new tree or only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpFragmentSecurityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.vp_fragment_security_report here is what makes ViewDataBinding return a binding for
    // this layout and not another one.
    return ViewDataBinding.<VpFragmentSecurityReportBinding>inflateInternal(inflater, R.layout.vp_fragment_security_report, root, attachToRoot, component);
  }

  @NonNull
  public static VpFragmentSecurityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the detached form below, with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpFragmentSecurityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<VpFragmentSecurityReportBinding>inflateInternal(inflater, R.layout.vp_fragment_security_report, null, false, component);
  }

  public static VpFragmentSecurityReportBinding bind(@NonNull View view) {
    // Wraps an existing tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpFragmentSecurityReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds around view. The cast gives it
    // back as this type.
    return (VpFragmentSecurityReportBinding)bind(component, view, R.layout.vp_fragment_security_report);
  }
}
