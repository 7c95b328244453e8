/*
 * Connects the views of the result screen to the fields of FragmentResultBinding, with no
 * expressions bound. The views are a collapsing app bar, a list of suggestion cards, an ad card,
 * an empty state, and a layout holding a CleanView and a Lottie view. mapBindings fills 56 slots
 * from the inflated tree, and the private constructor passes every slot, including the root at 0,
 * to the superclass. After that, the class only tracks one dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it under the same lock.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;

/**
 * Concrete binding for fragment_result. Its root CoordinatorLayout is the field root (slot 0); the
 * suggestion cards are direct children of list.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding  {

    /**
     * Null because this layout includes no sub-layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; each slot matches its cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 belong to the app bar and toolbar views. Slot 16 is list, 17 to 42 are the
        // suggestion cards, 43 is the ad card, 44 to 48 are the empty state, and 49 to 55 are the
        // clean layout group.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_1, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.toolbar_title_2, 8);
        sViewsWithIds.put(R.id.title2, 9);
        sViewsWithIds.put(R.id.subtitle2, 10);
        sViewsWithIds.put(R.id.btn, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.ll_title_1, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.result, 15);
        sViewsWithIds.put(R.id.list, 16);
        // Each card takes a run of consecutive slots in this order: card, inner layout, an
        // optional icon, title, then button. Storage uses 17 to 21 and booster uses 22 to 26.
        // Battery, antivirus, cooler and notification use four slots each, with no icon.
        sViewsWithIds.put(R.id.cv_storage, 17);
        sViewsWithIds.put(R.id.layout_storage, 18);
        sViewsWithIds.put(R.id.icon_storage, 19);
        sViewsWithIds.put(R.id.title_storage, 20);
        sViewsWithIds.put(R.id.btn_storage, 21);
        sViewsWithIds.put(R.id.cv_booster, 22);
        sViewsWithIds.put(R.id.layout_booster, 23);
        sViewsWithIds.put(R.id.icon_booster, 24);
        sViewsWithIds.put(R.id.title_booster, 25);
        sViewsWithIds.put(R.id.btn_boost, 26);
        sViewsWithIds.put(R.id.cv_battery, 27);
        sViewsWithIds.put(R.id.layout_battery, 28);
        sViewsWithIds.put(R.id.title_battery, 29);
        sViewsWithIds.put(R.id.btn_battery, 30);
        sViewsWithIds.put(R.id.cv_antivirus, 31);
        sViewsWithIds.put(R.id.layout_antivirus, 32);
        sViewsWithIds.put(R.id.title_antivirus, 33);
        sViewsWithIds.put(R.id.btn_antivirus, 34);
        sViewsWithIds.put(R.id.cv_cpu_cooler, 35);
        sViewsWithIds.put(R.id.layout_cpu_cooler, 36);
        sViewsWithIds.put(R.id.title_cpu_cooler, 37);
        sViewsWithIds.put(R.id.btn_cooler, 38);
        sViewsWithIds.put(R.id.cv_notification, 39);
        sViewsWithIds.put(R.id.layout_notification, 40);
        sViewsWithIds.put(R.id.title_notification, 41);
        sViewsWithIds.put(R.id.btn_notification, 42);
        // ad_card_view at slot 43 is cast to CardView and becomes the superclass's first argument.
        sViewsWithIds.put(R.id.ad_card_view, 43);
        sViewsWithIds.put(R.id.layout_empty, 44);
        sViewsWithIds.put(R.id.back_empty, 45);
        sViewsWithIds.put(R.id.text_empty, 46);
        sViewsWithIds.put(R.id.subtitle_empty, 47);
        sViewsWithIds.put(R.id.back_to_homepage, 48);
        sViewsWithIds.put(R.id.clean_layout, 49);
        sViewsWithIds.put(R.id.clean_view, 50);
        sViewsWithIds.put(R.id.center_display, 51);
        sViewsWithIds.put(R.id.size_display, 52);
        sViewsWithIds.put(R.id.unit_display, 53);
        sViewsWithIds.put(R.id.result_parent, 54);
        sViewsWithIds.put(R.id.lottie_clean_finish, 55);
    }

    /**
     * 56 covers slots 0 to 55: the root plus the 55 ids registered above.
     */
    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 55 appears exactly once, in the superclass's parameter order. Slot
        // 0 is not kept in a private field here: it is passed 39th as the CoordinatorLayout that
        // fills the field root.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[43]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.dorvirix.games.onebooster.fragments.views.CleanView) bindings[50]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[55]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[53]
            );
        // this.root is the superclass field filled from bindings[0]. The root in setRootTag below
        // is the constructor parameter, which mapBindings put into that same slot.
        this.root.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled rebind sees all fields and the root tag already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment works because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers, since a long read without it need not see a whole
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got 0 local fields, so no observed field exists for a change to mark
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is all a pass does here, after which hasPendingBindings reports false
        // until the next invalidateAll.
        synchronized(this) {
            // Nothing is bound from expressions, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
