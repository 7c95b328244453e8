/*
 * Gives typed access to fourteen views of the vp_fragment_cleaning_setting layout, including two
 * IndicatorSeekBar controls, two SwitchCompat toggles and the containers and labels around them.
 * The constructor stores each view once in a final field, so the references never change for the
 * life of the binding. The static inflate overloads build the layout and return its binding, while
 * bind wraps a view that was already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component, and only the longer forms hand the layout id to
 * ViewDataBinding.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class VpFragmentCleaningSettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEnable;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llSizeItems;

  @NonNull
  public final LinearLayout llTimeItems;

  /**
   * Typed as plain View, so any view class under this id satisfies the field without a narrower
   * cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IndicatorSeekBar seekbarSize;

  @NonNull
  public final IndicatorSeekBar seekbarTime;

  @NonNull
  public final SwitchCompat switchAutoClean;

  @NonNull
  public final SwitchCompat switchCleanCompleted;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCleanSize;

  @NonNull
  public final TextView tvScanTime;

  @NonNull
  public final TextView tvSwitchState;

  /**
   * Arguments are positional. Two LinearLayouts are easy to swap without a compile error, and so
   * are two IndicatorSeekBars, two SwitchCompats and three TextViews; a swap would silently wire
   * the wrong view into a field. Any caller must keep exactly this order.
   */
  protected VpFragmentCleaningSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvEnable, LinearLayout layout, LinearLayout llSizeItems,
      LinearLayout llTimeItems, View maskView, ScrollView scrollView, IndicatorSeekBar seekbarSize,
      IndicatorSeekBar seekbarTime, SwitchCompat switchAutoClean, SwitchCompat switchCleanCompleted,
      RelativeLayout topLayout, TextView tvCleanSize, TextView tvScanTime, TextView tvSwitchState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEnable = cvEnable;
    this.layout = layout;
    this.llSizeItems = llSizeItems;
    this.llTimeItems = llTimeItems;
    this.maskView = maskView;
    this.scrollView = scrollView;
    this.seekbarSize = seekbarSize;
    this.seekbarTime = seekbarTime;
    this.switchAutoClean = switchAutoClean;
    this.switchCleanCompleted = switchCleanCompleted;
    this.topLayout = topLayout;
    this.tvCleanSize = tvCleanSize;
    this.tvScanTime = tvScanTime;
    this.tvSwitchState = tvSwitchState;
  }

  @NonNull
  public static VpFragmentCleaningSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpFragmentCleaningSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single inflate path that names R.layout.vp_fragment_cleaning_setting. The other
    // inflate overloads end here, so changing the layout id here changes them too.
    return ViewDataBinding.<VpFragmentCleaningSettingBinding>inflateInternal(inflater, R.layout.vp_fragment_cleaning_setting, root, attachToRoot, component);
  }

  @NonNull
  public static VpFragmentCleaningSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the detached form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpFragmentCleaningSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<VpFragmentCleaningSettingBinding>inflateInternal(inflater, R.layout.vp_fragment_cleaning_setting, null, false, component);
  }

  public static VpFragmentCleaningSettingBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example from a fragment's own inflation, so
    // that nothing is inflated twice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpFragmentCleaningSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding builds the binding for this layout id around view, and the cast returns it
    // as this type.
    return (VpFragmentCleaningSettingBinding)bind(component, view, R.layout.vp_fragment_cleaning_setting);
  }
}
