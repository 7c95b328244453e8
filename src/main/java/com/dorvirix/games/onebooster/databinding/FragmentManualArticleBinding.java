/*
 * Holds final references to the back icon, texts, list container and app bar of the
 * fragment_manual_article layout, and offers static ways to obtain them. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_manual_article. The overloads
 * without a component argument first fetch DataBindingUtil.getDefaultComponent() and then delegate
 * to the deprecated overload that takes one. bind wraps a view tree that already exists instead of
 * inflating a new one.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentManualArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppBarLayout toolbar;

  /**
   * The first three arguments go straight to ViewDataBinding; the views are stored once here and
   * never reassigned.
   */
  protected FragmentManualArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView description, LinearLayout listLayout, TextView name, TextView title,
      AppBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.description = description;
    this.listLayout = listLayout;
    this.name = name;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentManualArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualArticleBinding>inflateInternal(inflater, R.layout.fragment_manual_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentManualArticleBinding>inflateInternal(inflater, R.layout.fragment_manual_article, null, false, component);
  }

  public static FragmentManualArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (FragmentManualArticleBinding)bind(component, view, R.layout.fragment_manual_article);
  }
}
