/*
 * Exposes typed, final references to the views of the fragment_clean_whitelist layout, along with
 * static entry points that produce them. A caller either inflates the layout through an inflate
 * overload or wraps an already inflated view with bind. Each path ends in a ViewDataBinding helper
 * keyed by R.layout.fragment_clean_whitelist, and the resulting binding fills the fields once
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentCleanWhitelistBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout animLayout;

    @NonNull
    public final TextView appCount;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView back2;

    @NonNull
    public final TextView dontShowAgain;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LottieAnimationView lotti;

    @NonNull
    public final ConstraintLayout notNotification;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView setting;

    /**
     * Holds the AppBarLayout whose id is toolbar. The Toolbar widget itself is toolbar2, so code
     * that needs Toolbar methods must use toolbar2.
     */
    @NonNull
    public final AppBarLayout toolbar;

    @NonNull
    public final Toolbar toolbar2;

    /**
     * Each view arrives already cast by the subclass and is stored in a final field, so the
     * references cannot change after construction. _localFieldCount tells ViewDataBinding how many
     * observed fields to track.
     */
    protected FragmentCleanWhitelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout animLayout, TextView appCount, ImageView back, ImageView back2,
            TextView dontShowAgain, ImageView image, LottieAnimationView lotti,
            ConstraintLayout notNotification, RecyclerView recyclerView, ImageView setting,
            AppBarLayout toolbar, Toolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animLayout = animLayout;
        this.appCount = appCount;
        this.back = back;
        this.back2 = back2;
        this.dontShowAgain = dontShowAgain;
        this.image = image;
        this.lotti = lotti;
        this.notNotification = notNotification;
        this.recyclerView = recyclerView;
        this.setting = setting;
        this.toolbar = toolbar;
        this.toolbar2 = toolbar2;
    }

    /**
     * Uses the default DataBindingComponent registered through DataBindingUtil.
     */
    @NonNull
    public static FragmentCleanWhitelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCleanWhitelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters and the caller attaches the view.
        return ViewDataBinding.<FragmentCleanWhitelistBinding>inflateInternal(inflater, R.layout.fragment_clean_whitelist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCleanWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCleanWhitelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached and left for the caller to add to a hierarchy.
        return ViewDataBinding.<FragmentCleanWhitelistBinding>inflateInternal(inflater, R.layout.fragment_clean_whitelist, null, false, component);
    }

    public static FragmentCleanWhitelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCleanWhitelistBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps the existing view instead of inflating a new one. The layout id selects which
        // binding is created, and the cast narrows ViewDataBinding's general return type.
        return (FragmentCleanWhitelistBinding)bind(component, view, R.layout.fragment_clean_whitelist);

    }
}
