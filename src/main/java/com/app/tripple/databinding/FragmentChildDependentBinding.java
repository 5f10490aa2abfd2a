/*
 * Holds final references to the views of a layout: two AppCompatEditText inputs plus an EditText,
 * two RecyclerView lists, a check box, an AppCompatButton, and several images, containers and
 * labels. The constructor receives all nineteen views positionally, stores each in its like-named
 * field and passes 0 as the local field count to ViewDataBinding. Callers read the fields
 * directly.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChildDependentBinding extends ViewDataBinding {
  public final AppCompatEditText etDescription;
  public final AppCompatEditText etName;
  public final AppCompatImageView ivCross;
  public final AppCompatImageView ivHeader;
  public final ConstraintLayout layoutMedia;
  public final LinearLayout llAddMedia;
  public final LinearLayoutCompat llAgree;
  public final LinearLayoutCompat llLawyerHead;
  public final ImageView plusAddImage;
  /**
   * rbAgree is declared as AppCompatCheckBox, so code using it must treat it as a check box.
   */
  public final AppCompatCheckBox rbAgree;
  public final RecyclerView rvConnections;
  public final RecyclerView rvImages;
  public final AppCompatTextView tvAddMedia;
  public final AppCompatTextView tvCategory;
  public final AppCompatTextView tvLogService;
  /**
   * tvPostBtn is typed AppCompatButton, not a text view like the other tv fields.
   */
  public final AppCompatButton tvPostBtn;
  public final TextView txtDob;
  public final TextView txtGender;
  /**
   * txtRelation is an EditText, so unlike txtDob and txtGender it is typed for input.
   */
  public final EditText txtRelation;

  /**
   * Several parameters share a type, such as two RecyclerView, three AppCompatTextView and two
   * LinearLayoutCompat, so a caller passing them in the wrong order still compiles but binds the
   * wrong views.
   */
  public FragmentChildDependentBinding(Object _bindingComponent, View _root,
      AppCompatEditText etDescription, AppCompatEditText etName, AppCompatImageView ivCross,
      AppCompatImageView ivHeader, ConstraintLayout layoutMedia, LinearLayout llAddMedia,
      LinearLayoutCompat llAgree, LinearLayoutCompat llLawyerHead, ImageView plusAddImage,
      AppCompatCheckBox rbAgree, RecyclerView rvConnections, RecyclerView rvImages,
      AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvLogService,
      AppCompatButton tvPostBtn, TextView txtDob, TextView txtGender, EditText txtRelation) {
    // With 0 local fields, nothing here is observed for changes.
    super(_bindingComponent, _root, 0);
    this.etDescription = etDescription;
    this.etName = etName;
    this.ivCross = ivCross;
    this.ivHeader = ivHeader;
    this.layoutMedia = layoutMedia;
    this.llAddMedia = llAddMedia;
    this.llAgree = llAgree;
    this.llLawyerHead = llLawyerHead;
    this.plusAddImage = plusAddImage;
    this.rbAgree = rbAgree;
    this.rvConnections = rvConnections;
    this.rvImages = rvImages;
    this.tvAddMedia = tvAddMedia;
    this.tvCategory = tvCategory;
    this.tvLogService = tvLogService;
    this.tvPostBtn = tvPostBtn;
    this.txtDob = txtDob;
    this.txtGender = txtGender;
    this.txtRelation = txtRelation;
  }

}
