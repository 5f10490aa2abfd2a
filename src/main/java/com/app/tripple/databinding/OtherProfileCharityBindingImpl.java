/*
 * Concrete binding for the other-profile charity layout, with no variables or expressions to
 * evaluate. The constructor fills a six-slot array through mapBindings, passes slots 1 to 5 to the
 * base class, tags the root with this binding and marks it dirty; later rebinds only clear the
 * flag. setVariable accepts every id and stores nothing, and onFieldChange never asks for a
 * rebind.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class OtherProfileCharityBindingImpl extends OtherProfileCharityBinding {

  /**
   * The key is a view id and the value its slot; slot 0 is kept for the root, which the
   * constructor casts to ConstraintLayout.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.mkLoader, 2);
    sViewsWithIds.put(R.id.layoutNoData, 3);
    sViewsWithIds.put(R.id.imgNoData, 4);
    sViewsWithIds.put(R.id.txtNoDataFound, 5);
  }

  public OtherProfileCharityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private OtherProfileCharityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.tuyenmonkey.mkloader.MKLoader) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 replaces the all-ones starting value of mDirtyFlags; either way hasPendingBindings
        // sees nonzero until executeBindings runs.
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
        mDirtyFlags = 0x0L;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
