/*
 * Concrete binding for the real-estate add form, built the same way as the music one. It maps view
 * IDs to slots 1 through 26, lets mapBindings fill an array of 27 entries with the root in slot 0,
 * and passes the cast views to the superclass in its type-grouped order, with the component last.
 * It then tags the root and schedules a bind. The binding has no variables, so each pass only
 * clears the dirty flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.app.tripple.utility.amount.ATMEditText;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentAddDigitalRealStateBindingImpl extends FragmentAddDigitalRealStateBinding {

  /**
   * One slot per view ID, 1 through 26 with no gaps; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cross, 1);
    sViewsWithIds.put(R.id.iv_header, 2);
    sViewsWithIds.put(R.id.tv_log_service, 3);
    sViewsWithIds.put(R.id.tv_category, 4);
    sViewsWithIds.put(R.id.rv_Connections, 5);
    sViewsWithIds.put(R.id.et_site_name, 6);
    sViewsWithIds.put(R.id.et_name, 7);
    sViewsWithIds.put(R.id.et_value, 8);
    sViewsWithIds.put(R.id.et_username, 9);
    sViewsWithIds.put(R.id.inputPassword, 10);
    sViewsWithIds.put(R.id.et_password, 11);
    sViewsWithIds.put(R.id.et_seed_phrase, 12);
    sViewsWithIds.put(R.id.et_description, 13);
    sViewsWithIds.put(R.id.tv_add_media, 14);
    sViewsWithIds.put(R.id.rvImages, 15);
    sViewsWithIds.put(R.id.ll_add_media, 16);
    sViewsWithIds.put(R.id.plus_add_image, 17);
    sViewsWithIds.put(R.id.iv_selected_image, 18);
    sViewsWithIds.put(R.id.iv_cross_icon, 19);
    sViewsWithIds.put(R.id.tv_confirmation_checkbox, 20);
    sViewsWithIds.put(R.id.ll_agree, 21);
    sViewsWithIds.put(R.id.llDescription, 22);
    sViewsWithIds.put(R.id.ll_lawyer_head, 23);
    sViewsWithIds.put(R.id.rb_agree, 24);
    sViewsWithIds.put(R.id.tv_post_btn, 25);
    sViewsWithIds.put(R.id.txtDelete, 26);
  }

  /**
   * -1 marks the binding as pending from the start; the constructor's invalidateAll then sets it
   * to 1.
   */
  public long mDirtyFlags = -1L;

  public FragmentAddDigitalRealStateBindingImpl(DataBindingComponent component, View view) {
    // 27 is the highest slot, 26, plus one for the root in slot 0.
    this(component, view, ViewDataBinding.mapBindings(component, view, 27, null, sViewsWithIds));
  }

  private FragmentAddDigitalRealStateBindingImpl(DataBindingComponent component, View view, Object[] os) {
    // Casts follow the superclass's type-grouped parameter order, not slot order. For example, the
    // first view argument, plusAddImage, is os[17] (R.id.plus_add_image), etName is os[7], and the
    // component goes last. A wrong index throws ClassCastException, or quietly swaps two views of
    // the same type.
    super(view, (ImageView) os[17], (LinearLayout) os[16], (TextView) os[26], (AppCompatCheckBox) os[24],
        (AppCompatEditText) os[13], (AppCompatEditText) os[7], (AppCompatEditText) os[11],
        (AppCompatEditText) os[12], (AppCompatEditText) os[6], (AppCompatEditText) os[9],
        (AppCompatImageView) os[1], (AppCompatImageView) os[19], (AppCompatImageView) os[2],
        (AppCompatTextView) os[14], (AppCompatTextView) os[4], (AppCompatTextView) os[20],
        (AppCompatTextView) os[3], (AppCompatTextView) os[25], (LinearLayoutCompat) os[21],
        (LinearLayoutCompat) os[22], (LinearLayoutCompat) os[23], (RecyclerView) os[5], (RecyclerView) os[15],
        (ATMEditText) os[8], (RoundedImageView) os[18], (TextInputLayout) os[10], component);
    ((ConstraintLayout) os[0]).setTag(null);
    // Puts this binding under the library's data binding tag key on the root, so the library can
    // recover it from the view; the root's plain tag was cleared just before.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Only the flag is reset, because the form has no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from an invalidateAll until the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes one bit under the lock, then requests a rebind outside it.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and the value is discarded.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the superclass was given zero observable fields.
    return false;
  }
}
