/*
 * Builds the binding for the 22-view layout from an inflated tree. ViewDataBinding.mapBindings
 * walks the tree and fills a 23-slot array using the ID-to-slot table. The private constructor
 * then casts each slot to its view class and hands all 22 views to the base class. It clears the
 * root's layout tag, stores itself on the root under the dataBinding tag and marks itself dirty.
 * The flag methods share mDirtyFlags under this object's lock. executeBindings only resets the
 * flag, because neither setVariable nor onFieldChange feeds any view.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityFundraiserDetailsBindingImpl extends ActivityFundraiserDetailsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // IDs get slots 1 to 22 in this table's order. For example, tv_goal and tv_goal_amount take
    // the last two slots, 21 and 22.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_foundation, 1);
    sViewsWithIds.put(R.id.iv_foundation_pdf, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_share, 4);
    sViewsWithIds.put(R.id.iv_edit, 5);
    sViewsWithIds.put(R.id.iv_delete, 6);
    sViewsWithIds.put(R.id.iv_bookmark, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_sub_title, 9);
    sViewsWithIds.put(R.id.progress_circular, 10);
    sViewsWithIds.put(R.id.progress_golden_circular, 11);
    sViewsWithIds.put(R.id.tv_progress, 12);
    sViewsWithIds.put(R.id.tv_goal_amount1, 13);
    sViewsWithIds.put(R.id.tv_goal_text, 14);
    sViewsWithIds.put(R.id.tv_raised_amount1, 15);
    sViewsWithIds.put(R.id.tv_raised_text, 16);
    sViewsWithIds.put(R.id.tv_donate_money, 17);
    sViewsWithIds.put(R.id.tv_log_money, 18);
    sViewsWithIds.put(R.id.tv_end_fundraiser, 19);
    sViewsWithIds.put(R.id.tv_post_btn, 20);
    sViewsWithIds.put(R.id.tv_goal, 21);
    sViewsWithIds.put(R.id.tv_goal_amount, 22);
  }

  public ActivityFundraiserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 23 is the 22 mapped IDs plus the root at slot 0. A table entry at 23 or above
    // would fall outside the returned array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityFundraiserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each view is cast from its own slot. For example, progress_circular maps to 10, so
    // bindings[10] becomes progressCircular, and slot 20 must hold a RelativeLayout for tvPostBtn
    // or a ClassCastException is thrown here.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.RelativeLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones initializer value with the flag that invalidateAll sets and schedules
    // the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
