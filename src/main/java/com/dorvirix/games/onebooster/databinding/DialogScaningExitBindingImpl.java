/*
 * Builds DialogScaningExitBinding: three view ids map to slots 1 to 3, and mapBindings returns a
 * four-slot array with the root ConstraintLayout at slot 0. All four slots go to the parent
 * constructor in field order, so the root ends up in the public root field. There are no variables
 * or expressions, so the dirty flag alone tracks whether a rebind is pending.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;

public class DialogScaningExitBindingImpl extends DialogScaningExitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root has no entry here because it occupies slot 0; for example,
        // tv_dialog_left_actioin fills bindings[2] and becomes tvDialogLeftActioin.
        sViewsWithIds.put(R.id.tv_dialog_exit_des, 1);
        sViewsWithIds.put(R.id.tv_dialog_left_actioin, 2);
        sViewsWithIds.put(R.id.tv_dialog_right_actioin, 3);
    }

    public DialogScaningExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogScaningExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the field filled from slot 0, while the root passed to setRootTag is the
        // constructor parameter; both are the layout root.
        this.root.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
