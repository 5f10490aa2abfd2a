/*
 * Builds ProfileAboutExperienceRecyclerBinding from a LinearLayout root. mapBindings fills five
 * slots, slots 1 to 4 go to the superclass in table order, and the root's tag is cleared. One
 * dirty bit is set at construction and cleared by executeBindings, which changes no views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ProfileAboutExperienceRecyclerBindingImpl extends ProfileAboutExperienceRecyclerBinding {

  /**
   * Slot order here matches the superclass parameter order, so bindings[1] to bindings[4] are
   * passed straight through.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.experience_category, 1);
    sViewsWithIds.put(R.id.experience_tenure, 2);
    sViewsWithIds.put(R.id.experience_tenure_month, 3);
    sViewsWithIds.put(R.id.v0, 4);
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  public ProfileAboutExperienceRecyclerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProfileAboutExperienceRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Registering the binding on the root lets the library reuse this object for the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any earlier value is replaced, so repeated calls leave the flag at 0x1.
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
