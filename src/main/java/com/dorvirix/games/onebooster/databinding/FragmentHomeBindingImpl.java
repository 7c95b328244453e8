/*
 * Connects an inflated home-screen view tree to the typed view fields declared by
 * FragmentHomeBinding. The static block assigns each view ID a slot in a 36-element array. The
 * public constructor has mapBindings fill that array from the tree, and the private constructor
 * casts each slot and passes it to the superclass. Nothing is bound from variables or observable
 * fields, so the dirty flag only records that a pass is due: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings gets
     * no include data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its index in the bindings array, using indices 1 to 35.
        // Index 0 is left for the root container, which is why the array size passed to
        // mapBindings is 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.permissions, 3);
        sViewsWithIds.put(R.id.noads, 4);
        sViewsWithIds.put(R.id.topGuideLine, 5);
        sViewsWithIds.put(R.id.centerGuideLine2, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.boost_rocket, 8);
        sViewsWithIds.put(R.id.rocketLayout, 9);
        sViewsWithIds.put(R.id.center_layout, 10);
        sViewsWithIds.put(R.id.guide_top_out_circle, 11);
        sViewsWithIds.put(R.id.guide_top_inner_circle, 12);
        sViewsWithIds.put(R.id.scanAnimImage, 13);
        sViewsWithIds.put(R.id.startCircleView1, 14);
        sViewsWithIds.put(R.id.startCircleView2, 15);
        sViewsWithIds.put(R.id.centerButton, 16);
        sViewsWithIds.put(R.id.button_bg, 17);
        sViewsWithIds.put(R.id.guide_bottom_inner_circle, 18);
        sViewsWithIds.put(R.id.guide_bottom_out_circle, 19);
        sViewsWithIds.put(R.id.centerGuideLine, 20);
        sViewsWithIds.put(R.id.textGuideLine, 21);
        sViewsWithIds.put(R.id.topButtonGuideLine, 22);
        sViewsWithIds.put(R.id.topOfTextLayout, 23);
        sViewsWithIds.put(R.id.bottom_half_layout, 24);
        sViewsWithIds.put(R.id.text_layout, 25);
        sViewsWithIds.put(R.id.tv_junk_found_size, 26);
        sViewsWithIds.put(R.id.tv_junk_status, 27);
        sViewsWithIds.put(R.id.tv_junk_size, 28);
        sViewsWithIds.put(R.id.topButton, 29);
        sViewsWithIds.put(R.id.card1, 30);
        sViewsWithIds.put(R.id.card1_notification_text, 31);
        sViewsWithIds.put(R.id.card2, 32);
        sViewsWithIds.put(R.id.card3, 33);
        sViewsWithIds.put(R.id.card4, 34);
        sViewsWithIds.put(R.id.card4_notification_text, 35);
    }

    /**
     * mapBindings walks the root view tree and puts each view whose ID is in sViewsWithIds at its
     * slot; for example, the view with R.id.card1 ends up in bindings[30].
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order, so each cast
     * must match the view type declared there, or a ClassCastException is thrown. A local field
     * count of 0 means no observable fields are tracked.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.dorvirix.games.onebooster.fragments.views.StartCleanCircleView) bindings[14]
            , (com.dorvirix.games.onebooster.fragments.views.StartCleanCircleView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tag on the root container once mapping has read the tree.
        this.appContainer.setTag(null);
        // Associates this binding with the root view so the library can later find it from that
        // view.
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1 under the lock, then asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set; after construction this holds until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with a local field count of 0, no observed field exists to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, since no view property depends on bound data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1. Reads
     * and writes go through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
