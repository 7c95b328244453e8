/*
 * Exposes typed, final references to the views of the fragment_cpu_cooler layout, including
 * exitDialog, a nested binding for an included dialog_scaning_exit layout. It also provides the
 * static inflate and bind entry points that produce the binding. Each path ends in a
 * ViewDataBinding helper keyed by R.layout.fragment_cpu_cooler, and the component-free overloads
 * pass DataBindingUtil's default component along.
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
import com.dorvirix.games.onebooster.fragments.views.LoadPointTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentCpuCoolerBinding extends ViewDataBinding {
    @NonNull
    public final TextView appCount;

    @NonNull
    public final RoundedImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView back;

    /**
     * This is a binding object for the included layout, not a View. Its own fields give the
     * dialog's views.
     */
    @NonNull
    public final DialogScaningExitBinding exitDialog;

    @NonNull
    public final LoadPointTextView loadPoint;

    @NonNull
    public final LottieAnimationView lotti1;

    @NonNull
    public final LottieAnimationView lotti2;

    @NonNull
    public final LottieAnimationView lotti3;

    /**
     * The layout's root view (slot 0), the same view that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textScanning;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _root is the view that ViewDataBinding keeps for getRoot(), while root is the typed field,
     * and the two are passed in and stored separately. This root is not the parent ViewGroup that
     * the inflate overloads take.
     */
    protected FragmentCpuCoolerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appCount, RoundedImageView appIcon, TextView appName, ImageView back,
            DialogScaningExitBinding exitDialog, LoadPointTextView loadPoint,
            LottieAnimationView lotti1, LottieAnimationView lotti2, LottieAnimationView lotti3,
            ConstraintLayout root, TextView textScanning, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCount = appCount;
        this.appIcon = appIcon;
        this.appName = appName;
        this.back = back;
        this.exitDialog = exitDialog;
        this.loadPoint = loadPoint;
        this.lotti1 = lotti1;
        this.lotti2 = lotti2;
        this.lotti3 = lotti3;
        this.root = root;
        this.textScanning = textScanning;
        this.toolbar = toolbar;
    }

    /**
     * Here root is the parent ViewGroup for inflation and is unrelated to the root field. When
     * attachToRoot is false, it only supplies layout parameters.
     */
    @NonNull
    public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCpuCoolerBinding>inflateInternal(inflater, R.layout.fragment_cpu_cooler, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the default component to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, which is left for
        // the caller to add to a hierarchy.
        return ViewDataBinding.<FragmentCpuCoolerBinding>inflateInternal(inflater, R.layout.fragment_cpu_cooler, null, false, component);
    }

    public static FragmentCpuCoolerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_cpu_cooler rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCpuCoolerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding is built around the view, and the cast narrows the
        // general return type.
        return (FragmentCpuCoolerBinding)bind(component, view, R.layout.fragment_cpu_cooler);

    }
}
