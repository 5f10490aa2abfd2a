/*
 * Completes OtherProfileWishBinding by mapping the inflated layout into a 6-slot array. Slot 0 is
 * the ConstraintLayout root, and slots 1 to 5 come from sViewsWithIds. The root is untagged,
 * registered as owning this binding and invalidated. Later executeBindings calls only clear the
 * dirty flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class OtherProfileWishBindingImpl extends OtherProfileWishBinding {

  /**
   * recyclerView gets slot 1 and txtNoDataFound slot 5, in the order listed.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.mkLoader, 2);
    sViewsWithIds.put(R.id.layoutNoData, 3);
    sViewsWithIds.put(R.id.imgNoData, 4);
    sViewsWithIds.put(R.id.txtNoDataFound, 5);
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  public OtherProfileWishBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OtherProfileWishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, so bindings[4] (imgNoData) goes first
    // even though it was mapped fourth.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.tuyenmonkey.mkloader.MKLoader) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Without this tag, the library could not return this binding from the root view.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all a pass does here; no view is updated.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
