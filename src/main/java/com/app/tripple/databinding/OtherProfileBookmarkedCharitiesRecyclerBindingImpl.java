/*
 * Concrete binding for the bookmarked-charities list item, which binds no variables or
 * expressions. mapBindings fills a six-slot array from the id table, and the private constructor
 * passes the slots to the base class in its parameter order, registers this binding as the root's
 * dataBinding tag and calls invalidateAll. The only state is mDirtyFlags, guarded by this object's
 * lock.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class OtherProfileBookmarkedCharitiesRecyclerBindingImpl extends OtherProfileBookmarkedCharitiesRecyclerBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.charity_img, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.txt1, 3);
    sViewsWithIds.put(R.id.tv_details, 4);
    sViewsWithIds.put(R.id.iv_donated, 5);
  }

  public OtherProfileBookmarkedCharitiesRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private OtherProfileBookmarkedCharitiesRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the id table, not the parameter order: charityImg takes slot 1
    // (charity_img) while ivDonated takes slot 5 (iv_donated).
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings(), and executeBindings() resets it to zero.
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
    // Nothing is bound here, so a rebind only marks the binding clean.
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
