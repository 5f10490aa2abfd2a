/*
 * Maps the inflated views for FragmentChangePasswordBinding into a 14-slot array and passes them
 * to the parent constructor, then tags the root and schedules a first rebind. The binding holds no
 * variables, so the rebind cycle only toggles one dirty bit: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

  /**
   * Slot 0 is kept for the root, and the 13 ids here fill slots 1 to 13, which is why mapBindings
   * is asked for 14 entries.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_ripple_logo, 3);
    sViewsWithIds.put(R.id.tv_change_password_title, 4);
    sViewsWithIds.put(R.id.et_old_password, 5);
    sViewsWithIds.put(R.id.et_new_password, 6);
    sViewsWithIds.put(R.id.tv_character_hint, 7);
    sViewsWithIds.put(R.id.tv_special_character_hint, 8);
    sViewsWithIds.put(R.id.tv_capital_letter_hint, 9);
    sViewsWithIds.put(R.id.tv_small_letter_hint, 10);
    sViewsWithIds.put(R.id.tv_number_hint, 11);
    sViewsWithIds.put(R.id.tv_save, 12);
    sViewsWithIds.put(R.id.et_confirm_password, 13);
  }

  public FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's parameters. etConfirmPassword comes first and reads
    // bindings[13], the slot et_confirm_password was given above, even though that id is last in
    // the table.
    super(bindingComponent, root
        , (EditText) bindings[13]
        , (EditText) bindings[6]
        , (EditText) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // bindings[0] is the root ConstraintLayout; the keyed tag set here is what the library reads
    // to return this binding from the root view.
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
        // The single dirty bit for a layout without variables. Setting it makes hasPendingBindings
        // report true until executeBindings() clears it.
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

  /**
   * Holds -1L until the constructor's invalidateAll call sets 0x1; hasPendingBindings only tests
   * for nonzero.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set, though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever requests a rebind.
    return false;
  }
}
