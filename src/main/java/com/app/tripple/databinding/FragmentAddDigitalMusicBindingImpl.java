/*
 * Concrete binding for the music add form that finds the views by ID and keeps a simple dirty
 * flag. The static table maps each layout view ID to a slot index. ViewDataBinding.mapBindings
 * walks the inflated tree and fills an Object array by those slots, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts each slot to its view type and hands the views
 * to the superclass, then tags the root with this binding and schedules a first bind. With no
 * variables or expressions, each bind pass only clears the dirty flag.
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

public class FragmentAddDigitalMusicBindingImpl extends FragmentAddDigitalMusicBinding {

  /**
   * Slots run 1 through 29 with no gaps, one per view ID, and slot 0 is left for the root. A new
   * view needs an entry here, a higher array size in the public constructor, and a matching cast
   * in the private one.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cross, 1);
    sViewsWithIds.put(R.id.iv_header, 2);
    sViewsWithIds.put(R.id.tv_log_service, 3);
    sViewsWithIds.put(R.id.tv_category, 4);
    sViewsWithIds.put(R.id.rv_Connections, 5);
    sViewsWithIds.put(R.id.et_video_game_account_name, 6);
    sViewsWithIds.put(R.id.et_site_name_video, 7);
    sViewsWithIds.put(R.id.et_location, 8);
    sViewsWithIds.put(R.id.et_site_name, 9);
    sViewsWithIds.put(R.id.et_crypto_name, 10);
    sViewsWithIds.put(R.id.et_amount_item, 11);
    sViewsWithIds.put(R.id.et_site_value, 12);
    sViewsWithIds.put(R.id.et_username, 13);
    sViewsWithIds.put(R.id.inputPassword, 14);
    sViewsWithIds.put(R.id.et_password, 15);
    sViewsWithIds.put(R.id.et_seed_phrase, 16);
    sViewsWithIds.put(R.id.et_description, 17);
    sViewsWithIds.put(R.id.tv_add_media, 18);
    sViewsWithIds.put(R.id.rvImages, 19);
    sViewsWithIds.put(R.id.ll_add_media, 20);
    sViewsWithIds.put(R.id.plus_add_image, 21);
    sViewsWithIds.put(R.id.iv_selected_image, 22);
    sViewsWithIds.put(R.id.iv_cross_icon, 23);
    sViewsWithIds.put(R.id.ll_agree, 24);
    sViewsWithIds.put(R.id.llDescription, 25);
    sViewsWithIds.put(R.id.ll_lawyer_head, 26);
    sViewsWithIds.put(R.id.rb_agree, 27);
    sViewsWithIds.put(R.id.tv_post_btn, 28);
    sViewsWithIds.put(R.id.txtDelete, 29);
  }

  /**
   * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public FragmentAddDigitalMusicBindingImpl(DataBindingComponent component, View view) {
    // The size 30 is the highest slot, 29, plus one, because slot 0 is the root; a size smaller
    // than the highest slot plus one would not have room for every view.
    this(component, view, ViewDataBinding.mapBindings(component, view, 30, null, sViewsWithIds));
  }

  private FragmentAddDigitalMusicBindingImpl(DataBindingComponent component, View view, Object[] os) {
    // Each cast picks the slot of the matching ID. For example, the first view parameter,
    // etAmountItem, takes os[11], which the table assigns to R.id.et_amount_item, and ivCross
    // takes os[1]. A wrong index either throws ClassCastException during construction or, between
    // two slots of the same type, quietly binds the wrong view.
    super(component, view, (AppCompatEditText) os[11], (AppCompatEditText) os[10], (AppCompatEditText) os[17],
        (AppCompatEditText) os[8], (AppCompatEditText) os[15], (AppCompatEditText) os[16],
        (AppCompatEditText) os[9], (AppCompatEditText) os[7], (ATMEditText) os[12], (AppCompatEditText) os[13],
        (AppCompatEditText) os[6], (TextInputLayout) os[14], (AppCompatImageView) os[1],
        (AppCompatImageView) os[23], (AppCompatImageView) os[2], (RoundedImageView) os[22],
        (LinearLayout) os[20], (LinearLayoutCompat) os[24], (LinearLayoutCompat) os[25],
        (LinearLayoutCompat) os[26], (ImageView) os[21], (AppCompatCheckBox) os[27], (RecyclerView) os[5],
        (RecyclerView) os[19], (AppCompatTextView) os[18], (AppCompatTextView) os[4], (AppCompatTextView) os[3],
        (AppCompatTextView) os[28], (TextView) os[29]);
    ((ConstraintLayout) os[0]).setTag(null);
    // Stores this binding on the root under the data binding library's own tag key, so the library
    // can later recover it from the view. This keyed tag is separate from the plain tag cleared on
    // os[0] just above.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag and asks the base class to schedule a rebind, so the first
    // executeBindings pass follows construction.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound to the views, so a pass only resets the flag; the lock keeps this reset
    // from racing with invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any invalidateAll until the next executeBindings; for example, right after
      // construction the flag is 1, so this returns true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses a single bit because the binding tracks nothing beyond "needs a pass".
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variableId and ignores the value, so callers are never told that a
    // variable went unused.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the superclass was given a count of zero), so there is
    // never a change to act on.
    return false;
  }
}
