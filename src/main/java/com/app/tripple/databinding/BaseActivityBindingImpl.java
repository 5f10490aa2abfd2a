/*
 * Binds the views of an inflated layout with a ConstraintLayout root to the fields of
 * BaseActivityBinding. The public constructor has mapBindings collect three slots, the private one
 * passes slots 1 and 2 to the parent, and the root is tagged with this binding. With no variables
 * or observed fields, the dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class BaseActivityBindingImpl extends BaseActivityBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must hold a FrameLayout and slot 2 an ImageButton, or the casts in the private
    // constructor throw ClassCastException.
    sViewsWithIds.put(R.id.fl_create_post, 1);
    sViewsWithIds.put(R.id.ivPost, 2);
  }

  public BaseActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private BaseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageButton) bindings[2]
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
