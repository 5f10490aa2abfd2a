/*
 * Places six views into slots of a 7-slot array and hands them to ProfileAddExperienceBinding. It
 * then runs the same dirty-flag cycle as the other bindings: invalidateAll sets 0x1 and requests a
 * rebind, and executeBindings clears the flag without touching any view.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class ProfileAddExperienceBindingImpl extends ProfileAddExperienceBinding {
  public long mDirtyFlags = -1L;

  // View ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_cancel, 1);
    sViewsWithIds.put(R.id.active_ripple, 2);
    sViewsWithIds.put(R.id.tv_add_experience_title, 3);
    sViewsWithIds.put(R.id.experience_recycler, 4);
    sViewsWithIds.put(R.id.tv_update_experience, 5);
    sViewsWithIds.put(R.id.tv_skip, 6);
  }



  public ProfileAddExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the array size: six mapped ids in slots 1 to 6, plus slot 0 for the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ProfileAddExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow field order, not slot order. imgCancel is third and R.id.img_cancel maps to
    // 1, so bindings[1] goes there. tvUpdateExperience takes bindings[5], cast to AppCompatButton.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (AppCompatButton) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The binding is registered on the root after the root's layout tag is cleared. invalidateAll
    // follows once every field is set.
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
