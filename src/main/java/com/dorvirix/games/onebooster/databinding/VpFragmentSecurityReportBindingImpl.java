/*
 * Ties the inflated vp_fragment_security_report layout to typed view fields. mapBindings walks the
 * root once and fills an array indexed by slot. The private constructor passes slots 1 to 6 to the
 * superclass fields and keeps slot 0 as the root. mDirtyFlags is read and written under this
 * object's lock: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;

/**
 * Concrete binding for vp_fragment_security_report, with no variables and no observed fields.
 */
public class VpFragmentSecurityReportBindingImpl extends VpFragmentSecurityReportBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; each slot matches its cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are array slots.
        sViewsWithIds.put(R.id.scrollview_clean_report, 1);
        sViewsWithIds.put(R.id.img_clean_report, 2);
        sViewsWithIds.put(R.id.tv_total_clean_tip, 3);
        sViewsWithIds.put(R.id.tv_total_cleansize, 4);
        sViewsWithIds.put(R.id.rv_auto_report, 5);
        sViewsWithIds.put(R.id.tv_empty_clean_report, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VpFragmentSecurityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VpFragmentSecurityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order, so each index must match its cast or the cast throws. The 0 is the count of
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings no longer needs the root's tag, so it is cleared; setRootTag then stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stands for the whole layout, replacing the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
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
