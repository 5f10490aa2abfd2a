/*
 * Holds twelve child views of a message row: four frame containers, four circular profile images,
 * a profile row and three text views. Apart from these fields it declares only the constructor,
 * which the concrete subclass calls with each view already cast from its mapped slot.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ItemMessageBinding extends ViewDataBinding {
  public final FrameLayout flDelete;

  public final FrameLayout flEdit;

  public final FrameLayout flProfile;

  public final CircularImageView imgProfile;

  public final CircularImageView imgProfile1;

  public final CircularImageView imgProfile2;

  public final CircularImageView imgProfile3;

  public final LinearLayout llProfile;

  public final FrameLayout rightView;

  public final AppCompatTextView tvSubTitle;

  public final AppCompatTextView tvTimm;

  public final AppCompatTextView tvTitle;

  public ItemMessageBinding(Object _bindingComponent, View _root,
      FrameLayout flDelete, FrameLayout flEdit, FrameLayout flProfile, CircularImageView imgProfile,
      CircularImageView imgProfile1, CircularImageView imgProfile2, CircularImageView imgProfile3,
      LinearLayout llProfile, FrameLayout rightView, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTimm, AppCompatTextView tvTitle) {
    // The 0 local field count registers no observables, so nothing in this binding reacts to data
    // changes.
    super(_bindingComponent, _root, 0);
    this.flDelete = flDelete;
    this.flEdit = flEdit;
    this.flProfile = flProfile;
    this.imgProfile = imgProfile;
    this.imgProfile1 = imgProfile1;
    this.imgProfile2 = imgProfile2;
    this.imgProfile3 = imgProfile3;
    this.llProfile = llProfile;
    this.rightView = rightView;
    this.tvSubTitle = tvSubTitle;
    this.tvTimm = tvTimm;
    this.tvTitle = tvTitle;
  }
}
