/*
 * Resolves the sub-category layout into a nine-slot array, with slot 0 the root ConstraintLayout
 * and slots 1 to 8 the mapped views, and passes them to the parent in parameter order. The binding
 * has no variables: invalidateAll sets the dirty flag to 1 and requests a rebind, executeBindings
 * sets it back to 0, and hasPendingBindings tests it under the same lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentCouncilSubCategoryBindingImpl extends FragmentCouncilSubCategoryBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_coe, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.rv_sub_category, 5);
    sViewsWithIds.put(R.id.cons_empty_result, 6);
    sViewsWithIds.put(R.id.tv_user_not_fount, 7);
    sViewsWithIds.put(R.id.tv_message, 8);
  }

  public long mDirtyFlags = -1L;

  public FragmentCouncilSubCategoryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentCouncilSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // consEmptyResult comes from slot 6, ivBack from slot 2, ivCoe from slot 1, ivSearch from slot
    // 4 and so on. Renumbering the id table therefore needs matching edits here.
    super(bindingComponent, root
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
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
    // Always true, and nothing is stored, since there are no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False because there are no observed fields, so no change ever triggers a rebind.
    return false;
  }
}
