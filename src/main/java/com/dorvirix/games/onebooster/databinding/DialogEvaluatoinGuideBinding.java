/*
 * Inflates or binds the dialog_evaluatoin_guide layout and gives callers four of its views as
 * final fields: two ImageViews, a RatingBar and a TextView. The constructor receives those views
 * already located and stores each in the field of the same name, so no findViewById is needed
 * afterward. The inflate and bind overloads follow the pattern of the other bindings: versions
 * without a component take the default one and forward to versions that pass the layout id to the
 * library.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

/**
 * Binding for R.layout.dialog_evaluatoin_guide, the rating dialog.
 */
public abstract class DialogEvaluatoinGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView imgEvaluationEmoj;

  @NonNull
  public final RatingBar ratingBarView;

  @NonNull
  public final TextView tvEvaluationAction;

  /**
   * Parameters follow the alphabetical field order, and the subclass passes its slots 1 to 4 in
   * exactly this sequence.
   */
  protected DialogEvaluatoinGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogClose, ImageView imgEvaluationEmoj, RatingBar ratingBarView,
      TextView tvEvaluationAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.imgEvaluationEmoj = imgEvaluationEmoj;
    this.ratingBarView = ratingBarView;
    this.tvEvaluationAction = tvEvaluationAction;
  }

  @NonNull
  public static DialogEvaluatoinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvaluatoinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false leaves it detached while still
    // taking layout parameters from root if one is given.
    return ViewDataBinding.<DialogEvaluatoinGuideBinding>inflateInternal(inflater, R.layout.dialog_evaluatoin_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvaluatoinGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvaluatoinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEvaluatoinGuideBinding>inflateInternal(inflater, R.layout.dialog_evaluatoin_guide, null, false, component);
  }

  public static DialogEvaluatoinGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvaluatoinGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEvaluatoinGuideBinding)bind(component, view, R.layout.dialog_evaluatoin_guide);
  }
}
