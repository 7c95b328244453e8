/*
 * Abstract binding type for the fragment_large_files_cleaner_anim layout, giving direct references
 * to its text, back image, Lottie animation, container and toolbar views. The inflate overloads
 * without a component pass the library's default component to the overloads that take one, which
 * call ViewDataBinding.inflateInternal with this layout. The bind overloads wrap an
 * already-inflated view the same way. Callers get an instance typed as this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.R;

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the binding's lifetime.
 */
public abstract class FragmentLargeFilesCleanerAnimBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks; the view
   * arguments are stored as given.
   */
  protected FragmentLargeFilesCleanerAnimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appCount, ImageView back, LottieAnimationView lotti,
      ConstraintLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCount = appCount;
    this.back = back;
    this.lotti = lotti;
    this.root = root;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentLargeFilesCleanerAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLargeFilesCleanerAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result of inflateInternal as this binding class.
    return ViewDataBinding.<FragmentLargeFilesCleanerAnimBinding>inflateInternal(inflater, R.layout.fragment_large_files_cleaner_anim, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the layout is inflated detached and without a parent's layout
   * parameters.
   */
  @NonNull
  public static FragmentLargeFilesCleanerAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLargeFilesCleanerAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLargeFilesCleanerAnimBinding>inflateInternal(inflater, R.layout.fragment_large_files_cleaner_anim, null, false, component);
  }

  /**
   * For a view that is already inflated; the cast assumes the view came from this layout.
   */
  public static FragmentLargeFilesCleanerAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLargeFilesCleanerAnimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout ID so the library builds the binding for that layout from the view.
    return (FragmentLargeFilesCleanerAnimBinding)bind(component, view, R.layout.fragment_large_files_cleaner_anim);
  }
}
