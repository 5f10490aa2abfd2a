/*
 * Populates BottomSheetChatAttachBinding from an inflated ConstraintLayout. mapBindings sorts
 * eight id-tagged views into an array by the slots listed in sViewsWithIds, and the private
 * constructor hands them to the parent in its field order. The dirty flag drives rebinding, but
 * since no variables exist, executeBindings only resets it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class BottomSheetChatAttachBindingImpl extends BottomSheetChatAttachBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must stay unique and below the array size passed to mapBindings; slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slider_bar, 1);
    sViewsWithIds.put(R.id.txtImage, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.txtVideo, 4);
    sViewsWithIds.put(R.id.divider2, 5);
    sViewsWithIds.put(R.id.txtAudio, 6);
    sViewsWithIds.put(R.id.divider3, 7);
    sViewsWithIds.put(R.id.txtPdf, 8);
  }

  public BottomSheetChatAttachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: eight mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private BottomSheetChatAttachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor: divider is slot 3, divider2 slot 5, divider3 slot 7,
    // then sliderBar slot 1.
    super(bindingComponent, root
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind asks the framework to run executeBindings for the pending flag.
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
      // Clearing to zero makes hasPendingBindings report false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
