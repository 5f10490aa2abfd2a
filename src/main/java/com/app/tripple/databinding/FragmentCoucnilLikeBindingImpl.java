/*
 * Fills the binding from a six-slot array in which mapBindings places each mapped id at its slot
 * and slot 0 is the root. The private constructor casts slots 2 to 5 to views and binds slot 1,
 * the included empty view, into its own LayoutEmptyViewBinding. With no variables, invalidateAll
 * only marks the binding dirty and executeBindings only clears the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentCoucnilLikeBindingImpl extends FragmentCoucnilLikeBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_empty_view, 1);
    sViewsWithIds.put(R.id.iv_coe, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_screen_title, 4);
    sViewsWithIds.put(R.id.rcv_user, 5);
  }

  /**
   * -1 keeps the binding pending from creation until executeBindings resets it.
   */
  public long mDirtyFlags = -1L;

  public FragmentCoucnilLikeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentCoucnilLikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The empty view is wrapped with LayoutEmptyViewBinding.bind only when slot 1 was found;
    // otherwise rvEmptyView is null. Slots here come in the order 3, 2, 5, 1, 4 to follow the
    // parameter order, not the table order.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (bindings[1] != null) ? com.app.tripple.databinding.LayoutEmptyViewBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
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
