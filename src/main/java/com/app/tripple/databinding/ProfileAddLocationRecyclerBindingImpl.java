/*
 * Maps three view ids to slots 1 to 3, fills a 4-slot array with mapBindings, and passes the views
 * to ProfileAddLocationRecyclerBinding. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, with no view updates.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileAddLocationRecyclerBindingImpl extends ProfileAddLocationRecyclerBinding {
  public long mDirtyFlags = -1L;

  // View ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.location_added, 1);
    sViewsWithIds.put(R.id.tv_location, 2);
    sViewsWithIds.put(R.id.delete_location, 3);
  }



  public ProfileAddLocationRecyclerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 4 slots: three mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ProfileAddLocationRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // deleteLocation comes first in the parameters but maps to slot 3, so bindings[3] is passed
    // ahead of slots 1 and 2.
    super(bindingComponent, root
        , (ImageFilterView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // After the root's layout tag is cleared, the binding is stored under the dataBinding id, so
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
      // Only the flag resets; nothing is written to the views.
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
