/*
 * Builds BottomFragmentProfileGenderBinding from an inflated ConstraintLayout. mapBindings gathers
 * three slots (root at 0, slider_bar at 1, rv_gender at 2), and the private constructor passes
 * slots 2 and 1 to the parent in its RecyclerView-then-View order. The root is then tagged with
 * this binding. The dirty flag is the only state, and with no variables executeBindings just
 * clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class BottomFragmentProfileGenderBindingImpl extends BottomFragmentProfileGenderBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slider_bar, 1);
    sViewsWithIds.put(R.id.rv_gender, 2);
  }

  public BottomFragmentProfileGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private BottomFragmentProfileGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of another type at slot 2 makes this cast throw ClassCastException.
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts as all ones, so hasPendingBindings is already true before this first
        // call; setting it to 1 keeps it pending until executeBindings runs.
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
