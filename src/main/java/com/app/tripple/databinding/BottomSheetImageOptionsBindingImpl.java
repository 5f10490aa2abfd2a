/*
 * Turns an inflated ConstraintLayout into a BottomSheetImageOptionsBinding. sViewsWithIds tells
 * mapBindings which slot each of six ids goes into, the private constructor casts those slots into
 * the parent's fields, and invalidateAll then queues the first pass. Since the layout binds no
 * variables, that pass, executeBindings, only clears the dirty flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class BottomSheetImageOptionsBindingImpl extends BottomSheetImageOptionsBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds slider_bar; slot 0 is reserved for the root, read back as bindings[0].
    sViewsWithIds.put(R.id.slider_bar, 1);
    sViewsWithIds.put(R.id.txtGallery, 2);
    sViewsWithIds.put(R.id.audioDivider, 3);
    sViewsWithIds.put(R.id.txtCamera, 4);
    sViewsWithIds.put(R.id.cameraDivider, 5);
    sViewsWithIds.put(R.id.txtCancel, 6);
  }

  public BottomSheetImageOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root and six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private BottomSheetImageOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's order: audioDivider slot 3, cameraDivider slot 5, sliderBar
    // slot 1, txtCamera 4, txtCancel 6, txtGallery 2.
    super(bindingComponent, root
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding pending; 1 is the single flag bit in use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
