/*
 * Fills the twenty-four view fields of the purchase layout by having mapBindings collect views
 * into a 25-slot array, with slot 0 holding the root ConstraintLayout kept in the private
 * mboundView0. This binding has no includes, variables or observed fields, so its work is limited
 * to dirty-flag bookkeeping. invalidateAll sets bit 0x1 and schedules a rebind, and
 * executeBindings resets the flags to 0.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public class FragmentBillingPurchasedBindingImpl extends FragmentBillingPurchasedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 through 24 because slot 0 is the root, which is why 25 is passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_guideline1, 1);
    sViewsWithIds.put(R.id.top_layout, 2);
    sViewsWithIds.put(R.id.img_billing_purchased, 3);
    sViewsWithIds.put(R.id.tv_purchase_success, 4);
    sViewsWithIds.put(R.id.tv_purchase_success_des, 5);
    sViewsWithIds.put(R.id.top_center_line, 6);
    sViewsWithIds.put(R.id.top_center_bottom_line, 7);
    sViewsWithIds.put(R.id.tv_vip_tip, 8);
    sViewsWithIds.put(R.id.horizontal_center_guideline, 9);
    sViewsWithIds.put(R.id.center_line_left, 10);
    sViewsWithIds.put(R.id.center_line_right, 11);
    sViewsWithIds.put(R.id.remove_ad_layout, 12);
    sViewsWithIds.put(R.id.img_no_ad, 13);
    sViewsWithIds.put(R.id.photo_duplicate_layout, 14);
    sViewsWithIds.put(R.id.img_photo_hide, 15);
    sViewsWithIds.put(R.id.billing_auto_clean_layout, 16);
    sViewsWithIds.put(R.id.img_auto_clean, 17);
    sViewsWithIds.put(R.id.billing_feedback_layout, 18);
    sViewsWithIds.put(R.id.img_vip_feedback, 19);
    sViewsWithIds.put(R.id.back, 20);
    sViewsWithIds.put(R.id.bottomPanel, 21);
    sViewsWithIds.put(R.id.privacyPolicy, 22);
    sViewsWithIds.put(R.id.and, 23);
    sViewsWithIds.put(R.id.termsOfService, 24);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at first; the constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentBillingPurchasedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentBillingPurchasedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order rather than slot order: the first argument comes
    // from slot 23 and the second from slot 20, each looked up in the id table.
    super(bindingComponent, root, 0
        , (TextView) bindings[23]
        , (ImageView) bindings[20]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[18]
        , (ConstraintLayout) bindings[21]
        , (View) bindings[10]
        , (View) bindings[11]
        , (Guideline) bindings[9]
        , (ImageView) bindings[17]
        , (ImageView) bindings[3]
        , (ImageView) bindings[13]
        , (ImageView) bindings[15]
        , (ImageView) bindings[19]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[22]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[24]
        , (View) bindings[7]
        , (View) bindings[6]
        , (Guideline) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read from the root so setRootTag can attach this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so its first rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one dirty bit exists, since nothing else is bound.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is answered true, and no variable is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change returns false and requests no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a rebind only clears the flags, after which hasPendingBindings
      // reports false.
      mDirtyFlags = 0;
    }
  }
}
