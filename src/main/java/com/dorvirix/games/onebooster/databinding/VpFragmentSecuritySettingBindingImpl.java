/*
 * Binds the vp_fragment_security_setting layout: one walk over the view tree finds ten id-bearing
 * views plus the root ConstraintLayout and passes them to the parent's fields. sViewsWithIds maps
 * each id to a slot in the array that mapBindings fills, and the private constructor reads the
 * slots back by index. Nothing is bound to the views, so the dirty-flag cycle only tracks whether
 * a rebind is pending. invalidateAll sets the flag, requestRebind schedules a pass, and
 * executeBindings clears the flag without touching any view.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public class VpFragmentSecuritySettingBindingImpl extends VpFragmentSecuritySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids use 1 to 10. For example, R.id.seekbar_time is
        // stored as 6, and the private constructor reads bindings[6] for seekbarTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.tvSwitchState, 2);
        sViewsWithIds.put(R.id.switch_auto_clean, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.tv_scan_time, 5);
        sViewsWithIds.put(R.id.seekbar_time, 6);
        sViewsWithIds.put(R.id.ll_time_items, 7);
        sViewsWithIds.put(R.id.switch_clean_completed, 8);
        sViewsWithIds.put(R.id.cv_enable, 9);
        sViewsWithIds.put(R.id.mask_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VpFragmentSecuritySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root plus the ten slots in sViewsWithIds. It must grow
        // together with that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VpFragmentSecuritySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields matches onFieldChange always returning false. A cast that disagrees
        // with the view class in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the plain tag before setRootTag keeps the binding that setRootTag attaches to
        // the root from being erased.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass runs and hasPendingBindings reports true
        // until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only nonzero matters here, because hasPendingBindings checks nothing but that.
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
        // Any id, known or not, yields true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The same lock guards every access to the 64-bit flag, so a write from another thread is
        // never seen half done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
