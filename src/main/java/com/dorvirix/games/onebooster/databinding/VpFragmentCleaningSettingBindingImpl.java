/*
 * Binds the vp_fragment_cleaning_setting layout: one tree walk finds fourteen id-bearing views
 * plus the root ConstraintLayout and hands them to the parent class's fields. The static
 * sViewsWithIds table maps each view id to a slot in the array that mapBindings fills. The private
 * constructor then reads those slots back by index. No variables or observable fields are bound,
 * so the dirty-flag cycle updates no view. invalidateAll sets a bit and requestRebind schedules a
 * pass, which clears it, so the cycle only keeps hasPendingBindings accurate.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public class VpFragmentCleaningSettingBindingImpl extends VpFragmentCleaningSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids start at 1. For example, R.id.cv_enable is stored as
        // 13, and the private constructor reads bindings[13] for cvEnable.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.tv_switch_state, 3);
        sViewsWithIds.put(R.id.switch_auto_clean, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.tv_scan_time, 6);
        sViewsWithIds.put(R.id.seekbar_time, 7);
        sViewsWithIds.put(R.id.ll_time_items, 8);
        sViewsWithIds.put(R.id.tv_clean_size, 9);
        sViewsWithIds.put(R.id.seekbar_size, 10);
        sViewsWithIds.put(R.id.ll_size_items, 11);
        sViewsWithIds.put(R.id.switch_clean_completed, 12);
        sViewsWithIds.put(R.id.cv_enable, 13);
        sViewsWithIds.put(R.id.mask_view, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VpFragmentCleaningSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root in slot 0 plus slots 1 to 14 listed in sViewsWithIds.
        // Adding an id to the table without raising this number would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VpFragmentCleaningSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast must match the view class in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag on the root is cleared before setRootTag runs, so the binding that
        // setRootTag attaches to the root is not wiped afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough. hasPendingBindings only tests for nonzero, and
                // executeBindings resets the value to 0.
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
            // Nothing is stored: any id, known or not, yields true and leaves the binding as it
            // was.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // All reads and writes of mDirtyFlags share this lock, so a 64-bit write made on another
        // thread is never seen half done. No view work follows the reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
