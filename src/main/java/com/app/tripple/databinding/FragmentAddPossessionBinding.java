/*
 * Holds typed references to the views of the add-possession screen, so callers can use each view
 * as a field instead of looking it up by id. A subclass finds the views and passes them through
 * the constructor, which stores each one once. Every field is final, so the set of views is fixed
 * for the life of the binding. No bindable variables or observed fields are declared.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class FragmentAddPossessionBinding extends ViewDataBinding {

  public final AppCompatEditText etDescription;

  public final AppCompatEditText etLocation;

  public final AppCompatEditText etName;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivCrossIcon;

  public final AppCompatImageView ivHeader;

  /**
   * This is the only view here typed as a RoundedImageView from the shapeimageview library, so
   * callers get that type's API rather than a plain ImageView.
   */
  public final RoundedImageView ivSelectedImage;

  public final LinearLayout llAddMedia;

  public final LinearLayoutCompat llAgree;

  public final LinearLayoutCompat llLawyerHead;

  public final ImageView plusAddImage;

  public final AppCompatCheckBox rbAgree;

  /**
   * Nothing in this binding sets an adapter or layout manager on rvConnections or rvImages, so the
   * caller must do that before either list shows items.
   */
  public final RecyclerView rvConnections;

  public final RecyclerView rvImages;

  public final AppCompatTextView tvAddMedia;

  public final AppCompatTextView tvCategory;

  public final AppCompatTextView tvConfirmationCheckbox;

  public final AppCompatTextView tvLogService;

  public final AppCompatTextView tvPostBtn;

  public final TextView txtDelete;

  /**
   * Arguments must arrive in this exact order. etDescription, etLocation and etName share one
   * type, so swapping two of them still compiles but wires each field to the wrong view.
   */
  public FragmentAddPossessionBinding(Object _bindingComponent, View _root,
      AppCompatEditText etDescription, AppCompatEditText etLocation,
      AppCompatEditText etName, AppCompatImageView ivCross, AppCompatImageView ivCrossIcon,
      AppCompatImageView ivHeader, RoundedImageView ivSelectedImage, LinearLayout llAddMedia,
      LinearLayoutCompat llAgree, LinearLayoutCompat llLawyerHead, ImageView plusAddImage,
      AppCompatCheckBox rbAgree, RecyclerView rvConnections, RecyclerView rvImages,
      AppCompatTextView tvAddMedia, AppCompatTextView tvCategory,
      AppCompatTextView tvConfirmationCheckbox, AppCompatTextView tvLogService,
      AppCompatTextView tvPostBtn, TextView txtDelete) {
    // The last argument is the count of observable local fields. Zero means the base class
    // registers no field listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.etDescription = etDescription;
    this.etLocation = etLocation;
    this.etName = etName;
    this.ivCross = ivCross;
    this.ivCrossIcon = ivCrossIcon;
    this.ivHeader = ivHeader;
    this.ivSelectedImage = ivSelectedImage;
    this.llAddMedia = llAddMedia;
    this.llAgree = llAgree;
    this.llLawyerHead = llLawyerHead;
    this.plusAddImage = plusAddImage;
    this.rbAgree = rbAgree;
    this.rvConnections = rvConnections;
    this.rvImages = rvImages;
    this.tvAddMedia = tvAddMedia;
    this.tvCategory = tvCategory;
    this.tvConfirmationCheckbox = tvConfirmationCheckbox;
    this.tvLogService = tvLogService;
    this.tvPostBtn = tvPostBtn;
    this.txtDelete = txtDelete;
  }
}
