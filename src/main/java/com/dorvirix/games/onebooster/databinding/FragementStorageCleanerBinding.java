/*
 * Inflates or binds the fragement_storage_cleaner screen and exposes twelve of its parts as final
 * fields: an app bar, a back image, the clean text, an expandable list, a frame, a progress bar
 * with its layout and texts, a path text, a warning layout and the exit dialog. The constructor
 * stores each argument in the field of the same name. exitDialog holds a DialogScaningExitBinding
 * rather than a view, so the dialog's views are reached through it, for example
 * exitDialog.tvDialogLeftActioin. The inflate and bind overloads default the binding component and
 * pass the layout id to the library.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.fragement_storage_cleaner. exitDialog is the nested binding of the included
 * dialog_scaning_exit, not a view.
 */
public abstract class FragementStorageCleanerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clean;

  /**
   * Its root field and its getRoot() both give the included layout's root ConstraintLayout.
   */
  @NonNull
  public final DialogScaningExitBinding exitDialog;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final FrameLayout frameLayoutStorage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressTextUnit;

  @NonNull
  public final TextView tvProgressPath;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * The twelve view arguments come in alphabetical field order, and several share a type (four
   * TextViews and two LinearLayouts). Passing them out of order can still compile but puts the
   * wrong view in a field.
   */
  protected FragementStorageCleanerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView back, TextView clean,
      DialogScaningExitBinding exitDialog, ExpandableListView expandableListView,
      FrameLayout frameLayoutStorage, ProgressBar progressBar, LinearLayout progressLayout,
      TextView progressText, TextView progressTextUnit, TextView tvProgressPath,
      LinearLayout warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.clean = clean;
    this.exitDialog = exitDialog;
    this.expandableListView = expandableListView;
    this.frameLayoutStorage = frameLayoutStorage;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.progressTextUnit = progressTextUnit;
    this.tvProgressPath = tvProgressPath;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static FragementStorageCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementStorageCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library, which inflates the screen and builds its binding.
    return ViewDataBinding.<FragementStorageCleanerBinding>inflateInternal(inflater, R.layout.fragement_storage_cleaner, root, attachToRoot, component);
  }

  @NonNull
  public static FragementStorageCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementStorageCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<FragementStorageCleanerBinding>inflateInternal(inflater, R.layout.fragement_storage_cleaner, null, false, component);
  }

  public static FragementStorageCleanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementStorageCleanerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragementStorageCleanerBinding)bind(component, view, R.layout.fragement_storage_cleaner);
  }
}
