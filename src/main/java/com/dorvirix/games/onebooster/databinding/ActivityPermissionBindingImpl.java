/*
 * Concrete binding for activity_permission. The static sViewsWithIds table gives each view with an
 * id a slot. mapBindings walks the inflated tree into a 23-slot array with the root
 * ConstraintLayout in slot 0, and the private constructor casts each slot and passes it to the
 * superclass in that constructor's parameter order. The layout binds no variables or observables,
 * so setVariable and onFieldChange do nothing, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings indexes used in the private constructor; for
        // example, activity_dialog at slot 1 becomes activityDialog.
        sViewsWithIds.put(R.id.activity_dialog, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.permission_access_tip, 4);
        sViewsWithIds.put(R.id.img_permission_access, 5);
        sViewsWithIds.put(R.id.permission_acces_title_tv, 6);
        sViewsWithIds.put(R.id.permission_accessect_tv, 7);
        sViewsWithIds.put(R.id.permission_access_grant_state, 8);
        sViewsWithIds.put(R.id.permission_storeage_tip, 9);
        sViewsWithIds.put(R.id.img_permission_storeage, 10);
        sViewsWithIds.put(R.id.permission_storeage_tv, 11);
        sViewsWithIds.put(R.id.permission_storeage_grant_state, 12);
        sViewsWithIds.put(R.id.usage_permission_layout, 13);
        sViewsWithIds.put(R.id.permission_usage_tip, 14);
        sViewsWithIds.put(R.id.img_permission_usage, 15);
        sViewsWithIds.put(R.id.permission_usage_tv, 16);
        sViewsWithIds.put(R.id.permission_usage_grant_state, 17);
        sViewsWithIds.put(R.id.notification_permission_layout, 18);
        sViewsWithIds.put(R.id.permission_notification_tip, 19);
        sViewsWithIds.put(R.id.img_permission_notification, 20);
        sViewsWithIds.put(R.id.permission_notification_tv, 21);
        sViewsWithIds.put(R.id.permission_notification_grant_state, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the 22 ids above fill slots 1 to 22, and the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 0 local fields because nothing is observed. bindings[20],
        // img_permission_notification, goes to the fourth view argument,
        // imgPermissionNotification.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root so a later bind
        // of that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
