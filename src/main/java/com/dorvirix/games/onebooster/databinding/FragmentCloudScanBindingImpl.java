/*
 * Binds the fragment_cloud_scan layout, including a nested binding for its dialog_scaning_exit
 * include, by walking the view tree once and handing the collected slots, cast, to the superclass
 * constructor. The outer layout has no expressions of its own, so its work is to keep the included
 * binding in step: invalidation, pending checks, lifecycle owner and execution all pass through to
 * exitDialog. mDirtyFlags is guarded by this object's lock. Bit 0x1 marks a change reported by
 * exitDialog, and bit 0x2 marks a full invalidation.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.BR;
import com.dorvirix.games.onebooster.R;

public class FragmentCloudScanBindingImpl extends FragmentCloudScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count: slot 0 is the root, slot 1 holds the include, and slots 2 to
        // 31 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Declares that the view in slot 0 contains one include, tagged dialog_scaning_exit. Its
        // binding goes to slot 1 and its layout is R.layout.dialog_scaning_exit.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_scaning_exit"},
            new int[] {1},
            new int[] {R.layout.dialog_scaning_exit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.lottie_finish, 6);
        sViewsWithIds.put(R.id.tv_finish, 7);
        sViewsWithIds.put(R.id.av_scan, 8);
        sViewsWithIds.put(R.id.finish, 9);
        sViewsWithIds.put(R.id.result_scaning, 10);
        sViewsWithIds.put(R.id.progress_text, 11);
        sViewsWithIds.put(R.id.tv_percent, 12);
        sViewsWithIds.put(R.id.layout_progress_init, 13);
        sViewsWithIds.put(R.id.tv_progress_title_init, 14);
        sViewsWithIds.put(R.id.lottie_progress_bg_init, 15);
        sViewsWithIds.put(R.id.progressBar_virus_init, 16);
        sViewsWithIds.put(R.id.layout_progress, 17);
        sViewsWithIds.put(R.id.tv_progress_title, 18);
        sViewsWithIds.put(R.id.lottie_progress_bg, 19);
        sViewsWithIds.put(R.id.progressBar_virus, 20);
        sViewsWithIds.put(R.id.scan_info, 21);
        sViewsWithIds.put(R.id.scaning_layout, 22);
        sViewsWithIds.put(R.id.progress_layout, 23);
        sViewsWithIds.put(R.id.find_av, 24);
        sViewsWithIds.put(R.id.scan_result_layout, 25);
        sViewsWithIds.put(R.id.result_title, 26);
        sViewsWithIds.put(R.id.result_des, 27);
        sViewsWithIds.put(R.id.app_list, 28);
        sViewsWithIds.put(R.id.app_trust_look, 29);
        sViewsWithIds.put(R.id.ll_native_ad_container, 30);
        sViewsWithIds.put(R.id.ll_native_ad_container_cardview, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCloudScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the count given to IncludedLayouts and be one more than the highest id slot,
        // which is 31 for ll_native_ad_container_cardview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCloudScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the one onFieldChange handles as exitDialog, and reorders the
        // slots into parameter order. For example, appList comes first but reads slot 28, which is
        // where R.id.app_list maps.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers exitDialog as a contained binding before the first invalidateAll, which then
        // reaches both bindings.
        setContainedBinding(this.exitDialog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which drops any pending exitDialog bit,
                // because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both bindings rebind on the next pass.
        exitDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work left in the included binding even when this binding's own flags are
        // clear.
        if (exitDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included dialog observes the same lifecycle as this
        // layout.
        exitDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is exitDialog. Any other id is not tracked, so that change is ignored and
        // false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeExitDialog((com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExitDialog(com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding ExitDialog, int fieldId) {
        // BR._all means the whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1 alongside any existing bits. Returning true tells
                    // ViewDataBinding that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs any pending bindings of the included dialog so that
        // the dialog is current when this call returns.
        executeBindingsOn(exitDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exitDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
