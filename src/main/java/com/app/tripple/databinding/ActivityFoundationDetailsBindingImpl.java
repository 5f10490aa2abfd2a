/*
 * Builds the binding for that layout from an already inflated view tree, and runs a rebind cycle
 * that touches no view. The public constructor asks ViewDataBinding.mapBindings to walk the tree
 * and collect views into a 19-slot array, using the ID-to-slot table. The private constructor then
 * casts each slot into the matching base-class field, tags the root with this binding and marks it
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on
 * this object. Setting the flag requests a rebind, and executing the bindings only clears it.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityFoundationDetailsBindingImpl extends ActivityFoundationDetailsBinding {

  /**
   * Null means mapBindings is given no included layouts to resolve into their own bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so the slots
   * here run from 1 to 18.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_foundation, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_share, 3);
    sViewsWithIds.put(R.id.iv_edit, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.iv_bookmark, 6);
    sViewsWithIds.put(R.id.imgMenu, 7);
    sViewsWithIds.put(R.id.layoutTitle, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.tv_visit_website, 10);
    sViewsWithIds.put(R.id.tv_category, 11);
    sViewsWithIds.put(R.id.tv_foundation_desc, 12);
    sViewsWithIds.put(R.id.tv_created_time, 13);
    sViewsWithIds.put(R.id.tv_donation, 14);
    sViewsWithIds.put(R.id.iv_donated, 15);
    sViewsWithIds.put(R.id.rv_donation_list, 16);
    sViewsWithIds.put(R.id.tv_post_btn, 17);
    sViewsWithIds.put(R.id.frameLayout, 18);
  }

  public ActivityFoundationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 19 is the 18 mapped IDs plus the root at slot 0. Any slot number at or above the
    // count would fall outside the array that mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Each argument is picked by its slot, not by its position. For example, R.id.iv_back maps to 2,
   * so bindings[2] becomes ivBack, while imgMenu at slot 7 is passed second. Adding a view means
   * changing the table, the count and this list together.
   */
  private ActivityFoundationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // The line before this one clears the root's layout tag now that mapping is done. Storing the
    // binding under the dataBinding tag lets the library find this binding again from the root
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones value from the field initializer with 1 and schedules the first
    // rebind. That initializer runs only after the superclass constructor returns.
    invalidateAll();
  }

  /**
   * Sets the dirty bit while holding the lock. requestRebind is called after the lock is released,
   * and the scheduled executeBindings takes the same lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Any nonzero flag counts as pending. This method therefore returns true from construction, or
   * from any invalidateAll call, until executeBindings resets the flag.
   */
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
