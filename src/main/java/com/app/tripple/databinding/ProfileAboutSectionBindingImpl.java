/*
 * Builds the concrete binding behind ProfileAboutSectionBinding. A static table maps each view id
 * to a slot, mapBindings walks the inflated tree into a 48-slot array, and the private constructor
 * casts the slots and passes them to the parent. A single dirty-flag word drives the
 * ViewDataBinding rebind cycle. invalidateAll sets it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it without writing to any view.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.google.android.material.card.MaterialCardView;

public class ProfileAboutSectionBindingImpl extends ProfileAboutSectionBinding {
  /**
   * Starts with every bit set (-1), so the binding reports pending work even before the
   * constructor's invalidateAll narrows it to 0x1. Every read and write happens inside
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  // View ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slot indices 1 to 47. Slot 0 holds the root view, which the
    // constructor casts to NestedScrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_go_back, 1);
    sViewsWithIds.put(R.id.active_ripple, 2);
    sViewsWithIds.put(R.id.tv_about, 3);
    sViewsWithIds.put(R.id.tv_basic_info, 4);
    sViewsWithIds.put(R.id.img_edit_info, 5);
    sViewsWithIds.put(R.id.layoutBasic, 6);
    sViewsWithIds.put(R.id.parent, 7);
    sViewsWithIds.put(R.id.img_email, 8);
    sViewsWithIds.put(R.id.tv_email, 9);
    sViewsWithIds.put(R.id.img_locked_email, 10);
    sViewsWithIds.put(R.id.v0, 11);
    sViewsWithIds.put(R.id.img_phone, 12);
    sViewsWithIds.put(R.id.tv_phone, 13);
    sViewsWithIds.put(R.id.img_locked_phone, 14);
    sViewsWithIds.put(R.id.v1, 15);
    sViewsWithIds.put(R.id.img_username, 16);
    sViewsWithIds.put(R.id.tv_username, 17);
    sViewsWithIds.put(R.id.img_locked_username, 18);
    sViewsWithIds.put(R.id.v4, 19);
    sViewsWithIds.put(R.id.img_birthday, 20);
    sViewsWithIds.put(R.id.tv_birthday, 21);
    sViewsWithIds.put(R.id.img_locked_dob, 22);
    sViewsWithIds.put(R.id.v2, 23);
    sViewsWithIds.put(R.id.img_gender, 24);
    sViewsWithIds.put(R.id.tv_gender, 25);
    sViewsWithIds.put(R.id.img_locked_gender, 26);
    sViewsWithIds.put(R.id.v3, 27);
    sViewsWithIds.put(R.id.img_religion, 28);
    sViewsWithIds.put(R.id.tv_religion, 29);
    sViewsWithIds.put(R.id.img_locked_religion, 30);
    sViewsWithIds.put(R.id.locked_view, 31);
    sViewsWithIds.put(R.id.tv_experience, 32);
    sViewsWithIds.put(R.id.tv_your_skills, 33);
    sViewsWithIds.put(R.id.img_edit_experience, 34);
    sViewsWithIds.put(R.id.parent2, 35);
    sViewsWithIds.put(R.id.add_experience_parent, 36);
    sViewsWithIds.put(R.id.img_experience, 37);
    sViewsWithIds.put(R.id.ev, 38);
    sViewsWithIds.put(R.id.experience_recycler, 39);
    sViewsWithIds.put(R.id.tv_locations, 40);
    sViewsWithIds.put(R.id.edit_location, 41);
    sViewsWithIds.put(R.id.parent_section, 42);
    sViewsWithIds.put(R.id.add_location_parent, 43);
    sViewsWithIds.put(R.id.img_locations, 44);
    sViewsWithIds.put(R.id.layoutLocation, 45);
    sViewsWithIds.put(R.id.ev2, 46);
    sViewsWithIds.put(R.id.location_recycler, 47);
  }



  public ProfileAboutSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 48 is the array size: 47 id-mapped slots plus slot 0 for the root. The null argument means
    // no included layouts are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
  }
  private ProfileAboutSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument takes the slot for its field's id. For example, activeRipple is first in the
    // parent's parameter list and R.id.active_ripple maps to 2, so bindings[2] goes first. A wrong
    // index or a changed widget type fails here with ClassCastException.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[36]
        , (ConstraintLayout) bindings[43]
        , (ImageView) bindings[41]
        , (View) bindings[38]
        , (View) bindings[46]
        , (RecyclerView) bindings[39]
        , (ImageView) bindings[20]
        , (ImageView) bindings[34]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[37]
        , (ImageView) bindings[24]
        , (ImageView) bindings[1]
        , (ImageView) bindings[44]
        , (ImageView) bindings[22]
        , (ImageView) bindings[10]
        , (ImageView) bindings[26]
        , (ImageView) bindings[14]
        , (ImageView) bindings[30]
        , (ImageView) bindings[18]
        , (ImageView) bindings[12]
        , (ImageView) bindings[28]
        , (ImageView) bindings[16]
        , (MaterialCardView) bindings[6]
        , (MaterialCardView) bindings[45]
        , (RecyclerView) bindings[47]
        , (View) bindings[31]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[35]
        , (ConstraintLayout) bindings[42]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[21]
        , (TextView) bindings[9]
        , (TextView) bindings[32]
        , (TextView) bindings[25]
        , (TextView) bindings[40]
        , (TextView) bindings[13]
        , (TextView) bindings[29]
        , (TextView) bindings[17]
        , (TextView) bindings[33]
        , (View) bindings[11]
        , (View) bindings[15]
        , (View) bindings[23]
        , (View) bindings[27]
        , (View) bindings[19]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    // The root's layout tag is cleared just above. Storing this binding under the dataBinding id
    // tag lets DataBindingUtil.getBinding(root) find it later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, after every field is set, so a scheduled rebind never runs against an unset
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock, so scheduling runs without holding this binding's monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view property is written during a rebind.
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The argument is ignored and true is returned for every variableId; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so no observed field ever triggers a rebind. This matches
    // the zero field count passed to the parent constructor.
    return false;
  }
}
