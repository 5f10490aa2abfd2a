/*
 * Resolves the nine views of the answer edit layout into a ten-slot array, with slot 0 the root
 * ConstraintLayout, and passes them to the parent. The layout binds no variables, so the dirty
 * flag is the only state: invalidateAll sets it to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentCouncilAnswerEditBindingImpl extends FragmentCouncilAnswerEditBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Example: R.id.autoMultiText is slot 7, so bindings[7] is cast to SocialAutoCompleteTextView
    // and passed first as autoMultiText. A view of another class in the layout would throw
    // ClassCastException during construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_create_post_title, 2);
    sViewsWithIds.put(R.id.civ_profile_pic, 3);
    sViewsWithIds.put(R.id.ll_user_info, 4);
    sViewsWithIds.put(R.id.tv_user_name, 5);
    sViewsWithIds.put(R.id.tv_location, 6);
    sViewsWithIds.put(R.id.autoMultiText, 7);
    sViewsWithIds.put(R.id.tv_post_btn, 8);
    sViewsWithIds.put(R.id.ib_create_post, 9);
  }

  /**
   * -1 marks everything dirty from creation until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentCouncilAnswerEditBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentCouncilAnswerEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.app.tripple.utility.tagging.SocialAutoCompleteTextView) bindings[7]
        , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[3]
        , (android.widget.ImageButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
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
    // Accepts any id without storing anything, as there are no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
