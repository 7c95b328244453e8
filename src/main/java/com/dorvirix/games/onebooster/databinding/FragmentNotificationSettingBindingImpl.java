/*
 * Wires the views of the notification-setting screen into binding fields: a toolbar, a back button
 * and five SwitchCompat reminders. mapBindings fills an array of eight slots from the inflated
 * tree, with the LinearLayout root at 0. The private constructor casts each slot to the type the
 * superclass expects and keeps the root in mboundView0. Nothing is bound from expressions, so the
 * dirty flag only records whether an executeBindings pass is still owed.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.R;

/**
 * Concrete binding for fragment_notification_setting, with no variables and no observed fields.
 */
public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; each slot matches its cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        // The five switches take slots 3 to 7 in the order listed. Their cast order in the private
        // constructor differs: the battery switch from slot 6 is the second switch argument, and
        // the boost switch from slot 3 is the first.
        sViewsWithIds.put(R.id.switcher_boost_reminder, 3);
        sViewsWithIds.put(R.id.switcher_junk_reminder, 4);
        sViewsWithIds.put(R.id.switcher_cpu_overuse_reminder, 5);
        sViewsWithIds.put(R.id.switcher_battery_draining_reminder, 6);
        sViewsWithIds.put(R.id.switcher_security_reminder, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields are registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the scheduled rebind can find this binding on its
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. 0x1 is the one flag this
                // binding defines, and this assignment replaces the all-ones start value that the
                // field has until the constructor reaches this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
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
