/*
 * Concrete binding for fragment_phone_boost. Static tables tell mapBindings which slot of a
 * 12-element array each view lands in, and the constructor casts those slots into the fields of
 * the base class. The layout has no expressions of its own, so binding work is keeping one set of
 * dirty bits and passing invalidation, lifecycle owner and execution down to the included
 * exit-dialog binding. After construction mDirtyFlags is read and written only inside
 * synchronized(this) blocks, so flag updates and the clear in executeBindings do not interleave.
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
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.BR;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.fragments.views.LoadPointTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentPhoneBoostBindingImpl extends FragmentPhoneBoostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the layout root; setIncludes says the include of dialog_scaning_exit inside that
    // root fills slot 1. Slots 2 to 11 come from the id map below, so 12 slots hold every view
    // this binding keeps.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"dialog_scaning_exit"},
            new int[] {1},
            new int[] {R.layout.dialog_scaning_exit});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.lotti1, 4);
    sViewsWithIds.put(R.id.lotti2, 5);
    sViewsWithIds.put(R.id.lotti3, 6);
    sViewsWithIds.put(R.id.app_icon, 7);
    sViewsWithIds.put(R.id.textScanning, 8);
    sViewsWithIds.put(R.id.loadPoint, 9);
    sViewsWithIds.put(R.id.appName, 10);
    sViewsWithIds.put(R.id.appCount, 11);
  }

  public FragmentPhoneBoostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills the array by the tables above; the count 12
    // must stay one more than the highest slot used, which is 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentPhoneBoostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 means one observed local field, the included binding registered below as local field
    // 0. Each cast reads a fixed slot, e.g. appCount takes slot 11 because R.id.appCount maps to
    // 11.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[11]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding) bindings[1]
        , (com.dorvirix.games.onebooster.fragments.views.LoadPointTextView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Registers exitDialog so its change notices reach onFieldChange as local field 0.
    setContainedBinding(this.exitDialog);
    // this.root is the slot-0 view; its tag is cleared, then setRootTag stores this binding on the
    // root view passed in.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending flag 0 is dropped and only flag 1 remains; the
        // value is nonzero, so hasPendingBindings still reports work.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so one call refreshes both.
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
    // This binding's flags may be clear while the included dialog still has work pending, so its
    // state is checked too.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same owner as this one.
    exitDialog.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, matching the count of 1 given to the base constructor; any other
    // id returns false and no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeExitDialog((com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExitDialog(DialogScaningExitBinding ExitDialog, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // A change reported for the whole dialog binding marks flag 0 dirty. Any other
            // fieldId is ignored.
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the change matters, which leads it to request a
        // rebind.
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work runs, so a change arriving during the pass sets them
      // again and is not lost.
      mDirtyFlags = 0;
    }
    // With nothing of its own to apply, the pass only runs the included binding's pending
    // bindings.
    executeBindingsOn(exitDialog);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): exitDialog
      flag 1 (0x2L): null
    flag mapping end*/
}
