/*
 * Fills the settings screen's binding from the inflated tree, with no expressions bound. The
 * public constructor asks mapBindings for 18 slots, with the ConstraintLayout root at 0 and the 17
 * ids below at 1 to 17. The private constructor casts them in the order of
 * FragmentSettingBinding's constructor. One dirty flag, guarded by this, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;

/**
 * Concrete binding for fragment_setting, with no variables and no observed fields.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * Null because fragment_setting includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; each slot matches its cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 17 in the order listed, so back is slot 1 and recyclerView is
        // slot 17.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.notification_reminder_setting, 2);
        sViewsWithIds.put(R.id.temperature_unit_selected, 3);
        sViewsWithIds.put(R.id.clean_whitelist, 4);
        sViewsWithIds.put(R.id.clean_white_list_app_count, 5);
        sViewsWithIds.put(R.id.ram_boost_whitelist, 6);
        sViewsWithIds.put(R.id.ram_boost_white_list_count, 7);
        sViewsWithIds.put(R.id.charging_optimization, 8);
        sViewsWithIds.put(R.id.language, 9);
        sViewsWithIds.put(R.id.switcher_update_virus, 10);
        sViewsWithIds.put(R.id.antivirus_sensitivity_text, 11);
        sViewsWithIds.put(R.id.antivirus_sensitivity, 12);
        sViewsWithIds.put(R.id.one_tap_boost, 13);
        sViewsWithIds.put(R.id.one_tap_clean, 14);
        // The language chooser's three views take the last slots, 15 to 17, and reach the
        // superclass as clLanguage, lrBottomSheetType and recyclerView.
        sViewsWithIds.put(R.id.cl_language, 15);
        sViewsWithIds.put(R.id.lr_bottom_sheet_type, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 18 gives slots 0 to 17: the root plus the 17 ids above.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is that of FragmentSettingBinding's constructor, not slot order. Its first
        // parameter, antivirusSensitivity, is a SeekBar, so slot 12 is cast first, and back from
        // slot 1 comes third.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        // FragmentSettingBinding declares no field for the root, so it is kept in this private
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the rebind it schedules can find this binding on the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and assigning it replaces the all-ones value the field
                // holds until this call in the constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, because a long field is not read atomically without
        // one.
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
        // No observed fields exist here (the superclass got 0), so nothing is marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole pass, and afterwards hasPendingBindings reports false until
        // the next invalidateAll.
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
