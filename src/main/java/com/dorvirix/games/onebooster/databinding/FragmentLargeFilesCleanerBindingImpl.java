/*
 * Concrete binding for the fragment_large_files_cleaner layout, which includes the anim layout as
 * a nested binding. The static tables map view IDs and the include to slots in a 49-entry array,
 * which mapBindings fills before the private constructor hands the views to the superclass in
 * parameter order. After construction, the nested binding is registered as the one observed field,
 * local id 0, and its events arrive through onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to layoutAnim as well, so the
 * outer and inner bindings stay in step.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.BR;
import com.dorvirix.games.onebooster.R;

public class FragmentLargeFilesCleanerBindingImpl extends FragmentLargeFilesCleanerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 49 matches the bindings array. setIncludes on index 0 says that the root holds
        // an include tagged fragment_large_files_cleaner_anim, to be placed in slot 1 and built
        // with that layout, so bindings[1] is a binding object rather than a View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_large_files_cleaner_anim"},
            new int[] {1},
            new int[] {com.dorvirix.games.onebooster.R.layout.fragment_large_files_cleaner_anim});
        // View IDs use slots 2 to 48, after slot 0 for the root and slot 1 for the include: 47 IDs
        // plus 2 reserved slots give 49.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.img_setting, 7);
        sViewsWithIds.put(R.id.cl_panel, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.img_types, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.clean, 12);
        sViewsWithIds.put(R.id.cl_sort, 13);
        sViewsWithIds.put(R.id.lr_bottom_sheet_sort, 14);
        sViewsWithIds.put(R.id.file_name_tv, 15);
        sViewsWithIds.put(R.id.rl_sort_1, 16);
        sViewsWithIds.put(R.id.tv_sort_1, 17);
        sViewsWithIds.put(R.id.img_sort_1, 18);
        sViewsWithIds.put(R.id.rl_sort_2, 19);
        sViewsWithIds.put(R.id.tv_sort_2, 20);
        sViewsWithIds.put(R.id.img_sort_2, 21);
        sViewsWithIds.put(R.id.rl_sort_3, 22);
        sViewsWithIds.put(R.id.tv_sort_3, 23);
        sViewsWithIds.put(R.id.img_sort_3, 24);
        sViewsWithIds.put(R.id.rl_sort_4, 25);
        sViewsWithIds.put(R.id.tv_sort_4, 26);
        sViewsWithIds.put(R.id.img_sort_4, 27);
        sViewsWithIds.put(R.id.cl_type, 28);
        sViewsWithIds.put(R.id.lr_bottom_sheet_type, 29);
        sViewsWithIds.put(R.id.tv_types, 30);
        sViewsWithIds.put(R.id.rl_type_1, 31);
        sViewsWithIds.put(R.id.tv_type_1, 32);
        sViewsWithIds.put(R.id.img_type_1, 33);
        sViewsWithIds.put(R.id.rl_type_2, 34);
        sViewsWithIds.put(R.id.tv_type_2, 35);
        sViewsWithIds.put(R.id.img_type_2, 36);
        sViewsWithIds.put(R.id.rl_type_3, 37);
        sViewsWithIds.put(R.id.tv_type_3, 38);
        sViewsWithIds.put(R.id.img_type_3, 39);
        sViewsWithIds.put(R.id.rl_type_4, 40);
        sViewsWithIds.put(R.id.tv_type_4, 41);
        sViewsWithIds.put(R.id.img_type_4, 42);
        sViewsWithIds.put(R.id.rl_type_5, 43);
        sViewsWithIds.put(R.id.tv_type_5, 44);
        sViewsWithIds.put(R.id.img_type_5, 45);
        sViewsWithIds.put(R.id.rl_type_6, 46);
        sViewsWithIds.put(R.id.tv_type_6, 47);
        sViewsWithIds.put(R.id.img_type_6, 48);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept here because none of the superclass fields
     * receives bindings[0]; clRoot takes bindings[2].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLargeFilesCleanerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 49 must match the size of sIncludes, or mapBindings would have no slot for the
        // higher indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentLargeFilesCleanerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field that setContainedBinding
        // registers for layoutAnim as local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[10]
            , (com.dorvirix.games.onebooster.databinding.FragmentLargeFilesCleanerAnimBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            );
        // Must come after super(), which assigns layoutAnim. It sets this binding as the child's
        // container and registers it as local field 0, so changes in the child reach
        // onFieldChange.
        setContainedBinding(this.layoutAnim);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has read the tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which is separate from layoutAnim's 0x1, then invalidates the child so both
     * bindings run a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutAnim.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any flag set or if the nested binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAnim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the nested binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAnim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is layoutAnim, the only field registered. Any other id returns false, so the
        // base class does not schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAnim((com.dorvirix.games.onebooster.databinding.FragmentLargeFilesCleanerAnimBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAnim(FragmentLargeFilesCleanerAnimBinding LayoutAnim, int fieldId) {
        // Only BR._all sets flag 0x1 and reports a change. Every other id is ignored and returns
        // false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // OR keeps bits that are already set, such as 0x2 from invalidateAll.
                        // Returning true lets the base class request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the child runs. executeBindingsOn is called on every
     * pass, whatever the flags held, so any pending child bindings are applied.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAnim);
    }
    /**
     * Bit 0x1 is layoutAnim's change and bit 0x2 is set by invalidateAll. The all-ones start value
     * is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAnim
    flag mapping end*/
}
