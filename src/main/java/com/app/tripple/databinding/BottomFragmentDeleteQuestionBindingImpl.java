/*
 * Fills BottomFragmentDeleteQuestionBinding from an inflated hierarchy with a LinearLayoutCompat
 * root. The public constructor has mapBindings collect four slots (the root plus three ids), and
 * the private constructor passes them to the parent and registers this binding on the root. With
 * no variables, invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class BottomFragmentDeleteQuestionBindingImpl extends BottomFragmentDeleteQuestionBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewBar, 1);
    sViewsWithIds.put(R.id.txtDelete, 2);
    sViewsWithIds.put(R.id.txtCancel, 3);
  }

  public BottomFragmentDeleteQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private BottomFragmentDeleteQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, not the slot order: txtDelete is slot 2 and txtCancel
    // is slot 3, so they appear swapped relative to their ids.
    super(root
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , bindingComponent
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);

    // Tagging the root lets DataBindingUtil.getBinding find this instance later.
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
