/*
 * Builds the concrete binding for scan_loading_layout by mapping the inflated tree into an array
 * of eleven slots and casting each slot to the view type the parent constructor expects. Slot 0
 * holds the root ConstraintLayout, and the ten ids in the static map fill slots 1 to 10. The
 * layout has no variables or observed fields, so the rebind cycle only sets, reads and clears a
 * synchronized dirty flag.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;

public class ScanLoadingLayoutBindingImpl extends ScanLoadingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is not listed because mapBindings always puts it in slot 0; for example
        // R.id.toolbar goes to slot 1, and bindings[1] becomes the toolbar parameter.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_scan_title, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.left_guideline_1, 6);
        sViewsWithIds.put(R.id.left_guideline_2, 7);
        sViewsWithIds.put(R.id.lottie_bigfile_scan, 8);
        sViewsWithIds.put(R.id.scaning_tv, 9);
        sViewsWithIds.put(R.id.tv_load_point_txt, 10);
    }

    public ScanLoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one more than the highest slot, 10, in sViewsWithIds; a smaller size
        // would leave slot 10 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScanLoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical fields, not slot order: back comes from
        // slot 2 and bigFileScanLayout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.dorvirix.games.onebooster.fragments.views.LoadPointTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The root is reached through the parent field, unlike layouts whose root has no field;
        // its tag is cleared before setRootTag stores this binding on the root.
        this.bigFileScanLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so hasPendingBindings reports true until the first executeBindings
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every variableId and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 local fields passed to the parent constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, under the same lock that invalidateAll uses; there are no
            // expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
