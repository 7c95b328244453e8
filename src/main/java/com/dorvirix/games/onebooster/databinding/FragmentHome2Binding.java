/*
 * Gives typed entry points that create a binding for the fragment_home2 layout. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its twin that takes one, and
 * that twin calls into ViewDataBinding with R.layout.fragment_home2. FragmentHome2BindingImpl
 * extends this class and keeps the dirty flag.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

/**
 * Binding for R.layout.fragment_home2. The layout has no views with ids, so there are no fields;
 * only getRoot() reaches its view.
 */
public abstract class FragmentHome2Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentHome2BindingImpl passes 0.
   */
  protected FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home2, attaches it to root only when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached, and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home2, null, false, component);
  }

  public static FragmentHome2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_home2 on this view and casts the result to this
    // type.
    return (FragmentHome2Binding)bind(component, view, R.layout.fragment_home2);
  }
}
