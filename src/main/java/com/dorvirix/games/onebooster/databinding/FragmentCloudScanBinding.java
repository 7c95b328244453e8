/*
 * Exposes typed, final references to the views of the fragment_cloud_scan layout, plus static
 * inflate and bind entry points that produce them. Besides plain views, it holds exitDialog, the
 * binding of an included dialog_scaning_exit layout, so callers reach that dialog's views through
 * a nested binding rather than through this class. Each factory path ends in a ViewDataBinding
 * helper keyed by R.layout.fragment_cloud_scan. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.R;

public abstract class FragmentCloudScanBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView appList;

    @NonNull
    public final TextView appTrustLook;

    @NonNull
    public final LottieAnimationView avScan;

    @NonNull
    public final ImageView back;

    /**
     * This is a binding object, not a View. Its own fields give the included dialog's views, and
     * its root view is reached through getRoot().
     */
    @NonNull
    public final DialogScaningExitBinding exitDialog;

    @NonNull
    public final LinearLayout findAv;

    @NonNull
    public final TextView finish;

    /**
     * Progress views come in two sets, one with an Init suffix and one without. Each set has its
     * own container, title, Lottie background and ProgressBar, and the fields tell the sets apart
     * only by that suffix.
     */
    @NonNull
    public final ConstraintLayout layoutProgress;

    @NonNull
    public final ConstraintLayout layoutProgressInit;

    @NonNull
    public final LinearLayout llNativeAdContainer;

    /**
     * llNativeAdContainer is a LinearLayout, while this field is a CardView whose name adds a
     * suffix, so the two are different views of different types.
     */
    @NonNull
    public final CardView llNativeAdContainerCardview;

    @NonNull
    public final LottieAnimationView lottieFinish;

    @NonNull
    public final LottieAnimationView lottieProgressBg;

    @NonNull
    public final LottieAnimationView lottieProgressBgInit;

    @NonNull
    public final ProgressBar progressBarVirus;

    @NonNull
    public final ProgressBar progressBarVirusInit;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView resultDes;

    @NonNull
    public final TextView resultScaning;

    @NonNull
    public final TextView resultTitle;

    @NonNull
    public final TextView scanInfo;

    @NonNull
    public final LinearLayout scanLayout;

    @NonNull
    public final LinearLayout scanResultLayout;

    @NonNull
    public final LinearLayout scaningLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvProgressTitle;

    @NonNull
    public final TextView tvProgressTitleInit;

    /**
     * The subclass passes a _localFieldCount of 1, which is the slot it uses to watch exitDialog.
     * Each argument is stored once in its final field.
     */
    protected FragmentCloudScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView appList, TextView appTrustLook, LottieAnimationView avScan, ImageView back,
            DialogScaningExitBinding exitDialog, LinearLayout findAv, TextView finish,
            ConstraintLayout layoutProgress, ConstraintLayout layoutProgressInit,
            LinearLayout llNativeAdContainer, CardView llNativeAdContainerCardview,
            LottieAnimationView lottieFinish, LottieAnimationView lottieProgressBg,
            LottieAnimationView lottieProgressBgInit, ProgressBar progressBarVirus,
            ProgressBar progressBarVirusInit, LinearLayout progressLayout, TextView progressText,
            TextView resultDes, TextView resultScaning, TextView resultTitle, TextView scanInfo,
            LinearLayout scanLayout, LinearLayout scanResultLayout, LinearLayout scaningLayout,
            TextView title, Toolbar toolbar, TextView tvFinish, TextView tvPercent,
            TextView tvProgressTitle, TextView tvProgressTitleInit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appList = appList;
        this.appTrustLook = appTrustLook;
        this.avScan = avScan;
        this.back = back;
        this.exitDialog = exitDialog;
        this.findAv = findAv;
        this.finish = finish;
        this.layoutProgress = layoutProgress;
        this.layoutProgressInit = layoutProgressInit;
        this.llNativeAdContainer = llNativeAdContainer;
        this.llNativeAdContainerCardview = llNativeAdContainerCardview;
        this.lottieFinish = lottieFinish;
        this.lottieProgressBg = lottieProgressBg;
        this.lottieProgressBgInit = lottieProgressBgInit;
        this.progressBarVirus = progressBarVirus;
        this.progressBarVirusInit = progressBarVirusInit;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.resultDes = resultDes;
        this.resultScaning = resultScaning;
        this.resultTitle = resultTitle;
        this.scanInfo = scanInfo;
        this.scanLayout = scanLayout;
        this.scanResultLayout = scanResultLayout;
        this.scaningLayout = scaningLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvFinish = tvFinish;
        this.tvPercent = tvPercent;
        this.tvProgressTitle = tvProgressTitle;
        this.tvProgressTitleInit = tvProgressTitleInit;
    }

    @NonNull
    public static FragmentCloudScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree joins root. When it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentCloudScanBinding>inflateInternal(inflater, R.layout.fragment_cloud_scan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCloudScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the default component to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, which is left for
        // the caller to add to a hierarchy.
        return ViewDataBinding.<FragmentCloudScanBinding>inflateInternal(inflater, R.layout.fragment_cloud_scan, null, false, component);
    }

    public static FragmentCloudScanBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_cloud_scan rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloudScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding is built around the view, and the cast narrows
        // ViewDataBinding's general return type.
        return (FragmentCloudScanBinding)bind(component, view, R.layout.fragment_cloud_scan);

    }
}
