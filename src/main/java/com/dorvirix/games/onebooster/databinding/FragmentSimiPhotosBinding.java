/*
 * Declares the fragment_simi_photos screen's views, plus the nested binding of its included
 * loading layout, as public final fields, along with static factories for that layout. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to inflateInternal or to ViewDataBinding.bind.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;

/**
 * Binding for R.layout.fragment_simi_photos. layoutLoading is the binding of the included
 * scan_loading_layout, which covers the screen while the scan runs.
 */
public abstract class FragmentSimiPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Holds a ScanLoadingLayoutBinding rather than a View, so the included layout's own views are
   * reached through this field.
   */
  @NonNull
  public final ScanLoadingLayoutBinding layoutLoading;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwitchCompat switchcompatKeepTheBest;

  @NonNull
  public final TextView tvSimiPictureAction;

  /**
   * _localFieldCount counts observed fields, and FragmentSimiPhotosBindingImpl passes 1 for
   * layoutLoading.
   */
  protected FragmentSimiPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ScanLoadingLayoutBinding layoutLoading, RecyclerView list,
      SwitchCompat switchcompatKeepTheBest, TextView tvSimiPictureAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutLoading = layoutLoading;
    this.list = list;
    this.switchcompatKeepTheBest = switchcompatKeepTheBest;
    this.tvSimiPictureAction = tvSimiPictureAction;
  }

  @NonNull
  public static FragmentSimiPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimiPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_simi_photos and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentSimiPhotosBinding>inflateInternal(inflater, R.layout.fragment_simi_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimiPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimiPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<FragmentSimiPhotosBinding>inflateInternal(inflater, R.layout.fragment_simi_photos, null, false, component);
  }

  public static FragmentSimiPhotosBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_simi_photos layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimiPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds, and the result is cast to
    // this type.
    return (FragmentSimiPhotosBinding)bind(component, view, R.layout.fragment_simi_photos);
  }
}
