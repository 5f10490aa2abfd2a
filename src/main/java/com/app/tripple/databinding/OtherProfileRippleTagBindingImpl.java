/*
 * Builds OtherProfileRippleTagBinding from an inflated layout. mapBindings fills a 3-slot array,
 * the two non-root slots are handed to the superclass, and the root's tag is cleared. The single
 * dirty bit set during construction is cleared by executeBindings, which updates no views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class OtherProfileRippleTagBindingImpl extends OtherProfileRippleTagBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // other_profile_ripple goes to slot 1 and no_feed to slot 2, while slot 0 is the
    // ConstraintLayout root.
    sViewsWithIds.put(R.id.other_profile_ripple, 1);
    sViewsWithIds.put(R.id.no_feed, 2);
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  public OtherProfileRippleTagBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OtherProfileRippleTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass constructor takes noFeed before otherProfileRipple, so bindings[2] is passed
    // ahead of bindings[1].
    super(root
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , bindingComponent
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library find this binding again from the root view.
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
