/*
 * Maps the storage-cleaner view tree into the fields of FragementStorageCleanerBinding and passes
 * binding work on to the included exit dialog. The static tables tell mapBindings which slot each
 * view fills. The private constructor casts those slots into the base fields, and the dirty-flag
 * methods decide when executeBindings runs. The only state here is mDirtyFlags: bit 0 marks a
 * change reported by the exit dialog and bit 1 marks a full invalidation. Invalidate,
 * pending-binding, lifecycle-owner and execute calls are all repeated on the dialog binding.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.BR;
import com.dorvirix.games.onebooster.R;

public class FragementStorageCleanerBindingImpl extends FragementStorageCleanerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 for the root, 1 for the included dialog_scaning_exit layout,
        // and 2 through 12 for the views with ids listed below. This count must match the 13
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Declares that the view in slot 0 contains the dialog_scaning_exit include, whose binding
        // is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_scaning_exit"},
            new int[] {1},
            new int[] {R.layout.dialog_scaning_exit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.progress_text, 4);
        sViewsWithIds.put(R.id.progress_text_unit, 5);
        sViewsWithIds.put(R.id.progress_layout, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.warning_layout, 8);
        sViewsWithIds.put(R.id.tv_progress_path, 9);
        sViewsWithIds.put(R.id.expandable_list_view, 10);
        sViewsWithIds.put(R.id.clean, 11);
        sViewsWithIds.put(R.id.frame_layout_storage, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragementStorageCleanerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array whose slot numbers come from sIncludes
        // and sViewsWithIds; the private constructor below only casts entries from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragementStorageCleanerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the exit dialog. The casts follow the base
        // constructor's parameter order, not slot order: appBar comes from slot 2, clean from slot
        // 11 and exitDialog from slot 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding) bindings[1]
            , (android.widget.ExpandableListView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the dialog binding, so the two rebind
        // together.
        setContainedBinding(this.exitDialog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the full-invalidation flag, is set here; the dialog binding is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        exitDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's flags or the dialog binding's flags are still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exitDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variable fields, so nothing is stored and every id is reported as
            // accepted.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        exitDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the exit dialog, the only field reserved in the constructor; any other
        // id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeExitDialog((com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExitDialog(com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding ExitDialog, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Returning true lets the base class
        // schedule a rebind, while any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the dialog runs, so a change it reports during that run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(exitDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exitDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
