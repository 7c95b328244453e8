/*
 * Gives typed access to ten views of the vp_fragment_security_setting layout: a card, two
 * LinearLayouts, a mask view, one IndicatorSeekBar, two SwitchCompats, a RelativeLayout and two
 * TextViews. The field set matches the cleaning setting binding minus its scroll view, second seek
 * bar and size-related container and label. The constructor fills each final field once. Static
 * inflate and bind overloads either build the layout or wrap an existing view of it, and the ones
 * without a component add DataBindingUtil's default component before reaching ViewDataBinding with
 * the layout id.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class VpFragmentSecuritySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEnable;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llTimeItems;

  /**
   * Typed as plain View, so the layout may place any view class under this id.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final IndicatorSeekBar seekbarTime;

  @NonNull
  public final SwitchCompat switchAutoClean;

  @NonNull
  public final SwitchCompat switchCleanCompleted;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvScanTime;

  @NonNull
  public final TextView tvSwitchState;

  /**
   * Arguments are positional. The two LinearLayouts, two SwitchCompats and two TextViews each
   * share a type, so passing them in the wrong order compiles but wires the wrong view into a
   * field.
   */
  protected VpFragmentSecuritySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvEnable, LinearLayout layout, LinearLayout llTimeItems,
      View maskView, IndicatorSeekBar seekbarTime, SwitchCompat switchAutoClean,
      SwitchCompat switchCleanCompleted, RelativeLayout topLayout, TextView tvScanTime,
      TextView tvSwitchState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEnable = cvEnable;
    this.layout = layout;
    this.llTimeItems = llTimeItems;
    this.maskView = maskView;
    this.seekbarTime = seekbarTime;
    this.switchAutoClean = switchAutoClean;
    this.switchCleanCompleted = switchCleanCompleted;
    this.topLayout = topLayout;
    this.tvScanTime = tvScanTime;
    this.tvSwitchState = tvSwitchState;
  }

  @NonNull
  public static VpFragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only applies root's layout parameters to the
    // new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpFragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here or at the detached form below, and both name
    // R.layout.vp_fragment_security_setting.
    return ViewDataBinding.<VpFragmentSecuritySettingBinding>inflateInternal(inflater, R.layout.vp_fragment_security_setting, root, attachToRoot, component);
  }

  @NonNull
  public static VpFragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the detached form with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpFragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root view is returned free, without parent layout
    // parameters.
    return ViewDataBinding.<VpFragmentSecuritySettingBinding>inflateInternal(inflater, R.layout.vp_fragment_security_setting, null, false, component);
  }

  public static VpFragmentSecuritySettingBinding bind(@NonNull View view) {
    // Wraps a tree that already exists instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpFragmentSecuritySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding builds the binding for this layout id around view, and the cast narrows the
    // result to this type.
    return (VpFragmentSecuritySettingBinding)bind(component, view, R.layout.vp_fragment_security_setting);
  }
}
