/*
 * Holds the view references of an add form built around an email account: email, username,
 * password and description inputs, a media picker, a note text, an agreement checkbox and a post
 * control. Each reference arrives through the single constructor and is stored once in a final
 * field. The binding component and root come first, and the views follow in alphabetical order of
 * field name. The ViewDataBinding base class is told there are zero observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances have to come from a subclass that supplies executeBindings and the other
 * binding-cycle methods.
 */
public abstract class FragmentAddEmailBinding extends ViewDataBinding {
  public final AppCompatEditText etDescription;

  public final AppCompatEditText etEmail;

  public final AppCompatEditText etPassword;

  public final AppCompatEditText etUsername;

  /**
   * This field is the TextInputLayout container; the editable password text is held separately in
   * etPassword.
   */
  public final TextInputLayout inputPassword;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivCrossIcon;

  public final AppCompatImageView ivHeader;

  public final RoundedImageView ivSelectedImage;

  public final LinearLayout llAddMedia;

  public final LinearLayoutCompat llAgree;

  public final LinearLayoutCompat llDescription;

  public final LinearLayoutCompat llLawyerHead;

  public final ImageView plusAddImage;

  public final AppCompatCheckBox rbAgree;

  public final RecyclerView rvConnections;

  public final RecyclerView rvImages;

  public final AppCompatTextView tvAddMedia;

  public final AppCompatTextView tvCategory;

  public final AppCompatTextView tvLogService;

  /**
   * This note view is a plain TextView and has no counterpart in the two digital-item bindings.
   */
  public final TextView tvNote;

  /**
   * Typed as AppCompatButton, not AppCompatTextView as in the other two bindings. AppCompatButton
   * does not extend AppCompatTextView, so code written against the other forms' tvPostBtn type
   * will not accept this one.
   */
  public final AppCompatButton tvPostBtn;

  public final TextView txtDelete;

  /**
   * Views follow alphabetical field order. Four AppCompatEditText parameters sit at the front, so
   * if two are passed in swapped positions the call still compiles but the wrong views get bound.
   */
  public FragmentAddEmailBinding(Object _bindingComponent, View _root,
      AppCompatEditText etDescription, AppCompatEditText etEmail, AppCompatEditText etPassword,
      AppCompatEditText etUsername, TextInputLayout inputPassword, AppCompatImageView ivCross,
      AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader, RoundedImageView ivSelectedImage,
      LinearLayout llAddMedia, LinearLayoutCompat llAgree, LinearLayoutCompat llDescription,
      LinearLayoutCompat llLawyerHead, ImageView plusAddImage, AppCompatCheckBox rbAgree,
      RecyclerView rvConnections, RecyclerView rvImages, AppCompatTextView tvAddMedia,
      AppCompatTextView tvCategory, AppCompatTextView tvLogService, TextView tvNote,
      AppCompatButton tvPostBtn, TextView txtDelete) {
    // Zero observable fields are registered, so the base class tracks no field changes for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.inputPassword = inputPassword;
    this.ivCross = ivCross;
    this.ivCrossIcon = ivCrossIcon;
    this.ivHeader = ivHeader;
    this.ivSelectedImage = ivSelectedImage;
    this.llAddMedia = llAddMedia;
    this.llAgree = llAgree;
    this.llDescription = llDescription;
    this.llLawyerHead = llLawyerHead;
    this.plusAddImage = plusAddImage;
    this.rbAgree = rbAgree;
    this.rvConnections = rvConnections;
    this.rvImages = rvImages;
    this.tvAddMedia = tvAddMedia;
    this.tvCategory = tvCategory;
    this.tvLogService = tvLogService;
    this.tvNote = tvNote;
    this.tvPostBtn = tvPostBtn;
    this.txtDelete = txtDelete;
  }
}
