/*
 * Builds the binding for the eleven-view layout from an inflated tree. mapBindings places each
 * ID'd view at its slot in a twelve-slot array. The private constructor casts those slots into the
 * base fields, clears the root's layout tag, registers itself on the root and marks itself dirty.
 * The flag methods share mDirtyFlags under a lock on this object, and executeBindings only clears
 * it. No variable or observed field reaches any view.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityFullfillWishBindingImpl extends ActivityFullfillWishBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The IDs take slots 1 to 11, and slot 0 is the root. For example, et_description is at slot
    // 3, yet it is passed first to the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_header, 2);
    sViewsWithIds.put(R.id.et_description, 3);
    sViewsWithIds.put(R.id.tv_add_media, 4);
    sViewsWithIds.put(R.id.rvImages, 5);
    sViewsWithIds.put(R.id.ll_add_media, 6);
    sViewsWithIds.put(R.id.plus_add_image, 7);
    sViewsWithIds.put(R.id.iv_selected_image, 8);
    sViewsWithIds.put(R.id.iv_cross_icon, 9);
    sViewsWithIds.put(R.id.tv_confirmation_checkbox, 10);
    sViewsWithIds.put(R.id.tv_post_btn, 11);
  }

  public ActivityFullfillWishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots hold the eleven mapped IDs plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityFullfillWishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the real class of the view found at that slot. If slot 8 held a plain
    // ImageView instead of a RoundedImageView, construction would fail with a ClassCastException.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind. This replaces the all-ones value the field
    // initializer put there after the superclass constructor returned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Takes the same lock as executeBindings, so a clear and a set never interleave.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work for any nonzero flag, which is only cleared by executeBindings.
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
