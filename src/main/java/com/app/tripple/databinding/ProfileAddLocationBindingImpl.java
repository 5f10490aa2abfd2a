/*
 * Places six view ids in slots 1 to 6 of a 7-slot array, casts each slot to its field's type, and
 * passes the views to ProfileAddLocationBinding. invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty-flag word under synchronized(this).
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class ProfileAddLocationBindingImpl extends ProfileAddLocationBinding {
  public long mDirtyFlags = -1L;

  // View ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_cancel, 1);
    sViewsWithIds.put(R.id.active_ripple, 2);
    sViewsWithIds.put(R.id.tv_edit_info, 3);
    sViewsWithIds.put(R.id.et_add_location, 4);
    sViewsWithIds.put(R.id.tv_add_locations, 5);
    sViewsWithIds.put(R.id.location_recycler, 6);
  }



  public ProfileAddLocationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 7 slots: six mapped ids plus the root in slot 0. Null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ProfileAddLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order. etAddLocation is the second argument and maps to
    // slot 4, while tvEditInfo is the last argument and maps to slot 3.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The binding is stored on the root only after every field is set, and then a rebind is
    // requested.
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
      // Clearing to zero makes hasPendingBindings false; no view value changes.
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
