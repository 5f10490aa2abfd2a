/*
 * Locates the fourteen non-root views of the layout and hands them to
 * OtherProfileRippleTagRecyclerHelperBinding. mapBindings walks the inflated tree once and fills a
 * 15-slot array using sViewsWithIds. The private constructor casts each slot to its declared view
 * type, clears the root's tag and marks the binding dirty. Because nothing is bound,
 * executeBindings only resets the dirty bit.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class OtherProfileRippleTagRecyclerHelperBindingImpl extends OtherProfileRippleTagRecyclerHelperBinding {

  /**
   * Slot numbers run in table order, from other_profile_id at 1 to like_comment_share at 14. Slot
   * 0 is the ConstraintLayout root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.other_profile_id, 1);
    sViewsWithIds.put(R.id.profile_section, 2);
    sViewsWithIds.put(R.id.profile_name, 3);
    sViewsWithIds.put(R.id.time, 4);
    sViewsWithIds.put(R.id.hamburger, 5);
    sViewsWithIds.put(R.id.txt1, 6);
    sViewsWithIds.put(R.id.frame_vedio, 7);
    sViewsWithIds.put(R.id.video_view, 8);
    sViewsWithIds.put(R.id.like_section, 9);
    sViewsWithIds.put(R.id.ripple_likes, 10);
    sViewsWithIds.put(R.id.comment_section, 11);
    sViewsWithIds.put(R.id.ripple_comments, 12);
    sViewsWithIds.put(R.id.view_liner, 13);
    sViewsWithIds.put(R.id.like_comment_share, 14);
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  public OtherProfileRippleTagRecyclerHelperBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // The 15 slots are the 14 IDs in sViewsWithIds plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private OtherProfileRippleTagRecyclerHelperBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with a
    // ClassCastException. For example, slot 1 must be a CircularImageView.
    super(bindingComponent, root
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.view.View) bindings[13]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty bit and asks for a rebind pass, so hasPendingBindings reports true until that
    // pass runs.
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
    // Nothing is observed, so this reports no change for every field.
    return false;
  }
}
