/*
 * Holds typed references to the views of the add-insurance form, so a screen can reach them
 * without id lookups. Every field is public, final and assigned once in the constructor. The
 * subclass in FragmentAddInsuranceBindingImpl looks each view up by id and passes it in the order
 * of the parameters here. The 0 given to the superclass means no observable fields are tracked, so
 * these references are the only link between this class and the views.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddInsuranceBinding extends ViewDataBinding {
  
  /**
   * Seven text inputs follow alphabetically: company name, description, location URL, password,
   * policy number, policy type and username. None is filled or read in this class.
   */
  @NonNull
  public final AppCompatEditText etCompanyName;
  
  @NonNull
  public final AppCompatEditText etDescription;
  
  @NonNull
  public final AppCompatEditText etLocationUrl;
  
  @NonNull
  public final AppCompatEditText etPassword;
  
  @NonNull
  public final AppCompatEditText etPolicyNumber;
  
  @NonNull
  public final AppCompatEditText etPolicyType;
  
  @NonNull
  public final AppCompatEditText etUsername;
  
  /**
   * A Material TextInputLayout held separately from etPassword. The subclass reads the two from
   * different slots, 11 and 12, so each field has its own view reference.
   */
  @NonNull
  public final TextInputLayout inputPassword;
  
  @NonNull
  public final AppCompatImageView ivCross;
  
  @NonNull
  public final AppCompatImageView ivCrossIcon;
  
  @NonNull
  public final AppCompatImageView ivHeader;
  
  @NonNull
  public final RoundedImageView ivSelectedImage;
  
  @NonNull
  public final LinearLayout llAddMedia;
  
  @NonNull
  public final LinearLayoutCompat llAgree;
  
  /**
   * llDescription sits alongside llAgree and llLawyerHead as one of three LinearLayoutCompat
   * containers, which the constructor tells apart only by position.
   */
  @NonNull
  public final LinearLayoutCompat llDescription;
  
  @NonNull
  public final LinearLayoutCompat llLawyerHead;
  
  @NonNull
  public final ImageView plusAddImage;
  
  @NonNull
  public final AppCompatCheckBox rbAgree;
  
  /**
   * rvConnections and rvImages are separate lists. Neither gets an adapter or layout manager here,
   * so the caller must attach both.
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
  public final AppCompatTextView tvLogService;
  
  @NonNull
  public final AppCompatTextView tvPostBtn;
  
  @NonNull
  public final TextView txtDelete;
  
  /**
   * Parameters follow the alphabetical field order. Because seven of them share the
   * AppCompatEditText type, a misordered call still compiles and silently puts one input's view in
   * another's field.
   */
  public FragmentAddInsuranceBinding(Object _bindingComponent, View _root,
      AppCompatEditText etCompanyName, AppCompatEditText etDescription, AppCompatEditText etLocationUrl,
      AppCompatEditText etPassword, AppCompatEditText etPolicyNumber, AppCompatEditText etPolicyType,
      AppCompatEditText etUsername, TextInputLayout inputPassword, AppCompatImageView ivCross,
      AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader,
      RoundedImageView ivSelectedImage, LinearLayout llAddMedia, LinearLayoutCompat llAgree,
      LinearLayoutCompat llDescription, LinearLayoutCompat llLawyerHead, ImageView plusAddImage,
      AppCompatCheckBox rbAgree, RecyclerView rvConnections, RecyclerView rvImages,
      AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvLogService,
      AppCompatTextView tvPostBtn, TextView txtDelete) {
    // Nothing is null-checked before assignment, so each @NonNull field is only as non-null as the
    // view that was passed in.
    super(_bindingComponent, _root, 0);
    this.etCompanyName = etCompanyName;
    this.etDescription = etDescription;
    this.etLocationUrl = etLocationUrl;
    this.etPassword = etPassword;
    this.etPolicyNumber = etPolicyNumber;
    this.etPolicyType = etPolicyType;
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
    this.tvPostBtn = tvPostBtn;
    this.txtDelete = txtDelete;
  }
}
