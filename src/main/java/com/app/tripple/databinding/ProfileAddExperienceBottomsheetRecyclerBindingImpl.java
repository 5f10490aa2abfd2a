/*
 * Maps the checkbox and divider ids to slots 1 and 2, fills a 3-slot array with mapBindings, and
 * passes the views to ProfileAddExperienceBottomsheetRecyclerBinding. The dirty flag works as in
 * the other bindings and is cleared by executeBindings without writing to any view.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileAddExperienceBottomsheetRecyclerBindingImpl extends ProfileAddExperienceBottomsheetRecyclerBinding {
  public long mDirtyFlags = -1L;

  // View ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rb_report, 1);
    sViewsWithIds.put(R.id.group_divider2, 2);
  }



  public ProfileAddExperienceBottomsheetRecyclerBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // 3 slots: the two mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ProfileAddExperienceBottomsheetRecyclerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent takes the divider before the checkbox, so bindings[2] is passed ahead of
    // bindings[1].
    super(bindingComponent, root
        , (View) bindings[2]
        , (AppCompatCheckBox) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on the root after its layout tag is cleared, so
    // DataBindingUtil.getBinding can find it.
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
      // Resetting to zero makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0x0L;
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
