/*
 * Builds the concrete binding for fragment_try_booster_premium by walking the inflated view tree
 * once and handing each found view to the abstract parent's constructor. A static map assigns each
 * view id to a slot in an array of twenty-three; mapBindings fills that array, and the private
 * constructor casts each slot to its view type. The layout binds no variables or observable
 * fields. The rebind cycle therefore only moves a dirty flag: invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reads it, and executeBindings clears it. Each flag access is
 * synchronized on the binding.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;

public class FragmentTryBoosterPremiumBindingImpl extends FragmentTryBoosterPremiumBinding {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from this map because mapBindings places the root view there; ids fill
        // slots 1 to 22, giving the array size of 23 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crown, 1);
        sViewsWithIds.put(R.id.viewPagerLayout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.indicators, 4);
        sViewsWithIds.put(R.id.month_1, 5);
        sViewsWithIds.put(R.id.description1, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.month_3, 9);
        sViewsWithIds.put(R.id.description2, 10);
        sViewsWithIds.put(R.id.price2, 11);
        sViewsWithIds.put(R.id.arrow2, 12);
        sViewsWithIds.put(R.id.month_12, 13);
        sViewsWithIds.put(R.id.description3, 14);
        sViewsWithIds.put(R.id.price3, 15);
        sViewsWithIds.put(R.id.arrow3, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.restore, 18);
        sViewsWithIds.put(R.id.bottomPanel, 19);
        sViewsWithIds.put(R.id.privacyPolicy, 20);
        // For example, R.id.and maps to slot 21; the constructor casts bindings[21] to TextView
        // and passes it as the first view parameter, and.
        sViewsWithIds.put(R.id.and, 21);
        sViewsWithIds.put(R.id.termsOfService, 22);
    }
    /**
     * The root ConstraintLayout has no public field in the parent, so this binding keeps its own
     * reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTryBoosterPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must equal one more than the highest slot in sViewsWithIds, or mapBindings
        // would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTryBoosterPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings read to recognize the layout, before setRootTag
        // stores this binding on the root so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind pass runs; until executeBindings clears it,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind: the whole,
                // variable-free layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, because this layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the same lock that invalidateAll uses; no view is touched
            // since there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
