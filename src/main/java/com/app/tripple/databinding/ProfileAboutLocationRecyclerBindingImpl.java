/*
 * Connects the location layout to ProfileAboutLocationRecyclerBinding. mapBindings fills a 7-slot
 * array, and slot 0, the root ConstraintLayout, is passed on as layoutLocation, so the root itself
 * has a field. Construction then clears the root's tag, attaches this binding to the root and sets
 * the one dirty bit. executeBindings clears that bit without updating views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ProfileAboutLocationRecyclerBindingImpl extends ProfileAboutLocationRecyclerBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 6 cover the image, text and v0 views. Slot 0 is not in the table because it is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgLocation, 1);
    sViewsWithIds.put(R.id.tv_location, 2);
    sViewsWithIds.put(R.id.txtPrimaryLocation, 3);
    sViewsWithIds.put(R.id.txtTap, 4);
    sViewsWithIds.put(R.id.imgStar, 5);
    sViewsWithIds.put(R.id.v0, 6);
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  public ProfileAboutLocationRecyclerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProfileAboutLocationRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5] (imgStar) comes second because the superclass orders its parameters by field
    // name.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    // The root's tag is cleared through layoutLocation, which is the same view as bindings[0].
    this.layoutLocation.setTag(null);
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
      mDirtyFlags = 0;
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
