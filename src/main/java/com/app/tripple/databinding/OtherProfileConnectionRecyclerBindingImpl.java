/*
 * Concrete binding for the connection list item, with nothing to evaluate on rebind. mapBindings
 * places the four views with ids into slots 1 to 4 of a five-slot array, and the private
 * constructor passes them to the base class, registers this binding on the root and calls
 * invalidateAll. The lock-guarded mDirtyFlags is the only mutable state; setVariable and
 * onFieldChange never change it.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class OtherProfileConnectionRecyclerBindingImpl extends OtherProfileConnectionRecyclerBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_user, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.img_connected, 4);
  }

  public OtherProfileConnectionRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private OtherProfileConnectionRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: imgConnected comes first but is slot 4
    // (img_connected), and imgUser is slot 1 (img_user).
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // With this tag set, the binding can be found again from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means pending, and only executeBindings() resets it to zero.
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
