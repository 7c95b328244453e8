/*
 * Locates every view of fragment_notification_cleaner_setting once through mapBindings and
 * forwards rebinding to the included header binding. Sixteen slots are used: slot 0 holds the root
 * ConstraintLayout, slot 1 the FrameLayout holding the include, slot 2 the header binding, and
 * slots 3 to 15 the views with ids. The private constructor links the header, tags the root and
 * calls invalidateAll. The dirty bits, 0x1 for a header change and 0x2 for a full invalidate, are
 * read and written under synchronized(this).
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirix.games.onebooster.BR;
import com.dorvirix.games.onebooster.R;

public class FragmentNotificationCleanerSettingBindingImpl extends FragmentNotificationCleanerSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In the include entry, the view in slot 1 holds notification_setting_header, and its
        // binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"notification_setting_header"},
            new int[] {2},
            new int[] {R.layout.notification_setting_header});
        // These entries fill slots 3 to 15 by view id, and they must match the indexes read in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.topElement, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.switcher, 9);
        sViewsWithIds.put(R.id.divider_line2, 10);
        sViewsWithIds.put(R.id.guide_line, 11);
        sViewsWithIds.put(R.id.divider_line3, 12);
        sViewsWithIds.put(R.id.notification_rv, 13);
        sViewsWithIds.put(R.id.loading_progress, 14);
        sViewsWithIds.put(R.id.fl_block_list, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentNotificationCleanerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationCleanerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header binding is the only observed field, handled
        // as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dorvirix.games.onebooster.databinding.NotificationSettingHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the header binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.notificationSettingHeader);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before any binding is executed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation is bit 0x2, and the header is
                // invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        notificationSettingHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the header has pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationSettingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notificationSettingHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettingHeader((com.dorvirix.games.onebooster.databinding.NotificationSettingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationSettingHeader(com.dorvirix.games.onebooster.databinding.NotificationSettingHeaderBinding NotificationSettingHeader, int fieldId) {
        switch (fieldId) {
            // Only a change to the header as a whole sets bit 0x1 and asks for a rebind by
            // returning true; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the header is rebound, so a change that
            // arrives during the rebind sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(notificationSettingHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
