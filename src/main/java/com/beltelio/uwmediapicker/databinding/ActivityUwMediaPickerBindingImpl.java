/*
 * Provides the concrete binding for the media picker layout. A static table assigns view ids to
 * slots 1 to 6, with slot 0 holding the root FrameLayout, and the private constructor casts each
 * slot into the parent's fields. The layout has no variables, so binding only tracks one dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.beltelio.uwmediapicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ActivityUwMediaPickerBindingImpl extends ActivityUwMediaPickerBinding {

  /**
   * These slot numbers must match the indexes cast in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.beltelio.uwmediapicker.R.id.imgToolbarBack, 1);
    sViewsWithIds.put(com.beltelio.uwmediapicker.R.id.tvToolbarTitle, 2);
    sViewsWithIds.put(com.beltelio.uwmediapicker.R.id.tvToolbarMediaSelectCount, 3);
    sViewsWithIds.put(com.beltelio.uwmediapicker.R.id.tvToolbarDone, 4);
    sViewsWithIds.put(com.beltelio.uwmediapicker.R.id.recyclerView, 5);
    sViewsWithIds.put(com.beltelio.uwmediapicker.R.id.lytProgressBar, 6);
  }
  public long mDirtyFlags = -1L;

  public ActivityUwMediaPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array has 7 slots: the root at 0 plus six ids. The null means there are no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityUwMediaPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the data binding tag. The library later reads it
    // back from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses. The first invalidation replaces the initial
        // -1.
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
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions, so clearing the flag completes the pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled and discards the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
