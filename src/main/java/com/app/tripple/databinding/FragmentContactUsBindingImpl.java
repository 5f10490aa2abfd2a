/*
 * Builds the contact screen binding from an inflated view tree for a layout with no bound
 * variables. A static table gives each view id a slot number, and the public constructor has
 * mapBindings fill a 36-slot array from the tree. The private constructor then casts each slot to
 * its field type, hands them to the parent, tags the root and calls invalidateAll. That call marks
 * the binding dirty and requests a rebind, while executeBindings only clears the flag because no
 * view values come from data.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {
  /**
   * Slots run from 1 to 35 without gaps, and slot 0 is the root. That is why mapBindings is given
   * 36. Adding a view needs a new id, the next slot and a matching cast in the private
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_ripple_logo, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.img_administration, 4);
    sViewsWithIds.put(R.id.tv_administration_title, 5);
    sViewsWithIds.put(R.id.tv_administration, 6);
    sViewsWithIds.put(R.id.view_administration, 7);
    sViewsWithIds.put(R.id.img_general_info, 8);
    sViewsWithIds.put(R.id.tv_general_info_title, 9);
    sViewsWithIds.put(R.id.tv_general_info, 10);
    sViewsWithIds.put(R.id.view_general_info, 11);
    sViewsWithIds.put(R.id.img_ads, 12);
    sViewsWithIds.put(R.id.tv_ads_title, 13);
    sViewsWithIds.put(R.id.tv_ads, 14);
    sViewsWithIds.put(R.id.view_ads, 15);
    sViewsWithIds.put(R.id.img_privacy_policy, 16);
    sViewsWithIds.put(R.id.tv_privacy_policy_title, 17);
    sViewsWithIds.put(R.id.tv_privacy_policy, 18);
    sViewsWithIds.put(R.id.view_privacy_policy, 19);
    sViewsWithIds.put(R.id.img_website, 20);
    sViewsWithIds.put(R.id.tv_website_title, 21);
    sViewsWithIds.put(R.id.tv_website, 22);
    sViewsWithIds.put(R.id.view_website, 23);
    sViewsWithIds.put(R.id.img_instagram, 24);
    sViewsWithIds.put(R.id.tv_instagram_title, 25);
    sViewsWithIds.put(R.id.tv_instagram, 26);
    sViewsWithIds.put(R.id.view_instagram, 27);
    sViewsWithIds.put(R.id.img_twitter, 28);
    sViewsWithIds.put(R.id.tv_twitter_title, 29);
    sViewsWithIds.put(R.id.tv_twitter, 30);
    sViewsWithIds.put(R.id.view_twitter, 31);
    sViewsWithIds.put(R.id.img_facebook, 32);
    sViewsWithIds.put(R.id.tv_facebook_title, 33);
    sViewsWithIds.put(R.id.tv_facebook, 34);
    sViewsWithIds.put(R.id.view_facebook, 35);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings; each read and write holds this object's lock.
   */
  public long mDirtyFlags = -1L;

  public FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns the filled array before the private constructor runs; the null argument
    // passes no included-layout table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }
  private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.img_administration was put at slot 4, so bindings[4] becomes
    // imgAdministration, the first argument after root. A slot number that disagrees with the
    // static table casts the wrong view or throws ClassCastException.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[23]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding tag, so a later lookup on that root
    // finds this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every field is assigned, so the requested rebind sees a fully built object.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports true for any id and stores nothing; this class has no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
