/*
 * Concrete binding for the connections list item, with no variables or expressions. A four-slot
 * array from mapBindings supplies the Barrier, name and profile views to the base class. The
 * constructor then tags the root with this binding and calls invalidateAll, after which rebinds
 * only reset mDirtyFlags.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class OtherProfileConnectionsRecyclerBindingImpl extends OtherProfileConnectionsRecyclerBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.connections_profile, 1);
    sViewsWithIds.put(R.id.connections_name, 2);
    sViewsWithIds.put(R.id.barrierEnd, 3);
  }

  public OtherProfileConnectionsRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three ids at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private OtherProfileConnectionsRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.app.tripple.utility.CustomOverlayImageMediumView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind asks the library to run executeBindings later instead of binding now.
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
    // No fields are observed, so no field change triggers a rebind.
    return false;
  }
}
