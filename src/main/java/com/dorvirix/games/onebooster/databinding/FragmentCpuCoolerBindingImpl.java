/*
 * Data binding for the CPU cooler screen. It maps the inflated view tree into twelve slots and
 * passes them to the FragmentCpuCoolerBinding constructor, with slot 1 holding the included
 * dialog_scaning_exit layout as its own DialogScaningExitBinding. The layout binds no variables,
 * so the dirty flags only record whether a rebind is due. Invalidation, pending checks and
 * lifecycle changes are passed on to the dialog binding, and executing bindings clears the flags
 * and then runs the dialog's own bindings.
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

public class FragmentCpuCoolerBindingImpl extends FragmentCpuCoolerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 12 slots, from the root at 0 to appCount at 11. The view in slot 0 holds the
    // include, and that include fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"dialog_scaning_exit"},
            new int[] {1},
            new int[] {R.layout.dialog_scaning_exit});
    // Views with ids take slots 2 to 11. Each number must match the index cast for that view in
    // the private constructor.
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

  /**
   * Bit 0x1 marks a change in the dialog binding and bit 0x2 marks everything invalid. The
   * starting value -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentCpuCoolerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentCpuCoolerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields. Local field 0 is the dialog binding, as handled
    // in onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[11]
        , (RoundedImageView) bindings[7]
        , (TextView) bindings[10]
        , (ImageView) bindings[3]
        , (DialogScaningExitBinding) bindings[1]
        , (LoadPointTextView) bindings[9]
        , (LottieAnimationView) bindings[4]
        , (LottieAnimationView) bindings[5]
        , (LottieAnimationView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[8]
        , (Toolbar) bindings[2]
        );
    // Makes this binding the parent of the dialog binding, so the dialog's changes are reported
    // here through onFieldChange.
    setContainedBinding(this.exitDialog);
    this.root.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The dialog is invalidated as well, so both bindings are redone on the next pass.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work in the included dialog also counts as pending here.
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
    // Gives the dialog binding the same lifecycle owner as this one.
    exitDialog.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the dialog binding, is observed. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeExitDialog((DialogScaningExitBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExitDialog(DialogScaningExitBinding ExitDialog, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // A change to the whole dialog binding sets bit 0x1, and returning true asks for a rebind.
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
      // The flags are cleared under the lock before any work is done, so a change that arrives
      // during binding marks this binding dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(exitDialog);
  }
}
