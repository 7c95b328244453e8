/*
 * Inflates or binds the dialog_scaning_exit layout and exposes its root ConstraintLayout together
 * with three TextViews: tvDialogExitDes and the left and right action texts. Unlike the other
 * dialog bindings in this package, this one makes the root a public field, so code holding the
 * binding can act on it without casting getRoot(). The constructor stores each passed view in its
 * field, and the inflate and bind overloads default the component and pass the layout id to the
 * library.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

/**
 * Binding for R.layout.dialog_scaning_exit, included as exitDialog by the scanning screens. root
 * is the layout's root view (slot 0), a full-screen scrim that starts GONE.
 */
public abstract class DialogScaningExitBinding extends ViewDataBinding {
  /**
   * Set from slot 0, the layout root, so it names the same view as getRoot(), typed as
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDialogExitDes;

  @NonNull
  public final TextView tvDialogLeftActioin;

  @NonNull
  public final TextView tvDialogRightActioin;

  /**
   * _root goes to ViewDataBinding and root goes to the field; the subclass passes the layout root
   * view for both.
   */
  protected DialogScaningExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView tvDialogExitDes, TextView tvDialogLeftActioin,
      TextView tvDialogRightActioin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvDialogExitDes = tvDialogExitDes;
    this.tvDialogLeftActioin = tvDialogLeftActioin;
    this.tvDialogRightActioin = tvDialogRightActioin;
  }

  @NonNull
  public static DialogScaningExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup for inflation, unrelated to the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScaningExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScaningExitBinding>inflateInternal(inflater, R.layout.dialog_scaning_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScaningExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScaningExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScaningExitBinding>inflateInternal(inflater, R.layout.dialog_scaning_exit, null, false, component);
  }

  public static DialogScaningExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScaningExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScaningExitBinding)bind(component, view, R.layout.dialog_scaning_exit);
  }
}
