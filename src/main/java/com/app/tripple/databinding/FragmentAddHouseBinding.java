/*
 * Holds typed references to the views of the add-house form, so a screen can reach them without id
 * lookups. Each public final field is set once, in the constructor. The subclass in
 * FragmentAddHouseBindingImpl looks every view up by id and passes it in, so the parameter order
 * here is the contract that subclass must match. The 0 passed to the superclass tells
 * ViewDataBinding that no observable fields are tracked for this layout.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class FragmentAddHouseBinding extends ViewDataBinding {
  
  /**
   * Six text inputs follow, listed alphabetically: address, city, description, name, state and zip
   * code. This class neither fills nor reads them, so any text handling belongs to the code that
   * holds the binding.
   */
  @NonNull
  public final AppCompatEditText etAddress;
  
  @NonNull
  public final AppCompatEditText etCity;
  
  @NonNull
  public final AppCompatEditText etDescription;
  
  @NonNull
  public final AppCompatEditText etName;
  
  @NonNull
  public final AppCompatEditText etState;
  
  @NonNull
  public final AppCompatEditText etZipCode;
  
  @NonNull
  public final AppCompatImageView ivCross;
  
  @NonNull
  public final AppCompatImageView ivCrossIcon;
  
  @NonNull
  public final AppCompatImageView ivHeader;
  
  /**
   * Typed as RoundedImageView from the shapeimageview library rather than as an AppCompat image
   * view like ivCross and ivHeader.
   */
  @NonNull
  public final RoundedImageView ivSelectedImage;
  
  @NonNull
  public final LinearLayout llAddMedia;
  
  @NonNull
  public final LinearLayoutCompat llAgree;
  
  @NonNull
  public final LinearLayoutCompat llLawyerHead;
  
  @NonNull
  public final ImageView plusAddImage;
  
  @NonNull
  public final AppCompatCheckBox rbAgree;
  
  /**
   * Two independent lists, rvConnections and rvImages. Nothing here sets an adapter or layout
   * manager on either, so the caller must attach both before items can appear.
   */
  @NonNull
  public final RecyclerView rvConnections;
  
  @NonNull
  public final RecyclerView rvImages;
  
  @NonNull
  public final AppCompatTextView tvAddMedia;
  
  @NonNull
  public final AppCompatTextView tvCategory;
  
  @NonNull
  public final AppCompatTextView tvConfirmationCheckbox;
  
  @NonNull
  public final AppCompatTextView tvLogService;
  
  @NonNull
  public final AppCompatTextView tvPostBtn;
  
  @NonNull
  public final TextView txtDelete;
  
  /**
   * Parameters run in the same alphabetical order as the fields. Two parameters of the same type,
   * such as etCity and etName, could be swapped by a caller without a compile error, and each view
   * would then land in the other's field.
   */
  public FragmentAddHouseBinding(Object _bindingComponent, View _root, AppCompatEditText etAddress,
      AppCompatEditText etCity, AppCompatEditText etDescription, AppCompatEditText etName,
      AppCompatEditText etState, AppCompatEditText etZipCode, AppCompatImageView ivCross,
      AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader,
      RoundedImageView ivSelectedImage, LinearLayout llAddMedia, LinearLayoutCompat llAgree,
      LinearLayoutCompat llLawyerHead, ImageView plusAddImage, AppCompatCheckBox rbAgree,
      RecyclerView rvConnections, RecyclerView rvImages, AppCompatTextView tvAddMedia,
      AppCompatTextView tvCategory, AppCompatTextView tvConfirmationCheckbox,
      AppCompatTextView tvLogService, AppCompatTextView tvPostBtn, TextView txtDelete) {
    // No null check is made on any argument, so the @NonNull markings only hold if every view
    // passed in is present.
    super(_bindingComponent, _root, 0);
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etState = etState;
    this.etZipCode = etZipCode;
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
