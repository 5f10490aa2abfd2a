/*
 * Builds the member list binding. mapBindings fills an eight-slot array from the id table, with
 * slot 0 as the root ConstraintLayout. The private constructor casts slots 2 to 7 and binds slot 1
 * as a nested LayoutEmptyViewBinding. The root is then tagged with this binding and invalidateAll
 * marks it dirty and requests a rebind; executeBindings only resets the flag because nothing is
 * bound from data.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentCouncilMembersBindingImpl extends FragmentCouncilMembersBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.idEmptyView, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_coe, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.tv_members, 6);
    sViewsWithIds.put(R.id.rv_members, 7);
  }

  public long mDirtyFlags = -1L;

  public FragmentCouncilMembersBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentCouncilMembersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is bound only when mapBindings found it, leaving idEmptyView null otherwise. tvSearch
    // is taken from slot 4 as an AppCompatEditText, so the view with id tv_search must be of that
    // type.
    super(bindingComponent, root
        , (bindings[1] != null) ? com.app.tripple.databinding.LayoutEmptyViewBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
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
      // Any non-zero value, including the starting -1, counts as pending.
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
