/*
 * Declares the view-holder type for a form layout. It holds one final field for each view the
 * layout exposes by id: six text inputs, four image views, two lists, a checkbox, and several
 * labels and containers. A concrete subclass looks the views up and hands them to the single
 * constructor, which stores each one and registers with ViewDataBinding without observed fields.
 * Callers read the fields directly to wire listeners and adapters. Nothing here binds data or
 * updates views itself.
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

public abstract class FragmentDigitalAccountsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAccountNumber;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  /**
   * This is a Material Components TextInputLayout, so the Material library must be present at
   * runtime.
   */
  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivCrossIcon;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * RoundedImageView comes from the com.github.siyamed.shapeimageview library rather than
   * AndroidX, so that dependency must stay on the classpath for this class to load.
   */
  @NonNull
  public final RoundedImageView ivSelectedImage;

  @NonNull
  public final LinearLayout llAddMedia;

  @NonNull
  public final LinearLayoutCompat llAgree;

  @NonNull
  public final LinearLayoutCompat llDescription;

  @NonNull
  public final LinearLayoutCompat llLawyerHead;

  @NonNull
  public final ImageView plusAddImage;

  @NonNull
  public final AppCompatCheckBox rbAgree;

  /**
   * rvConnections and rvImages are separate RecyclerViews, and nothing in this class attaches an
   * adapter to either one.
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
  public final TextView tvNote;

  @NonNull
  public final AppCompatTextView tvPostBtn;

  @NonNull
  public final TextView txtDelete;

  /**
   * Parameters follow alphabetical field order, not layout order. Six of them are
   * AppCompatEditText, so a subclass that swaps two still compiles but leaves the fields pointing
   * at the wrong inputs.
   */
  public FragmentDigitalAccountsBinding(Object _bindingComponent, View _root,
      AppCompatEditText etAccountNumber, AppCompatEditText etCompanyName,
      AppCompatEditText etDescription, AppCompatEditText etLocation, AppCompatEditText etPassword,
      AppCompatEditText etUsername, TextInputLayout inputPassword, AppCompatImageView ivCross,
      AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader, RoundedImageView ivSelectedImage,
      LinearLayout llAddMedia, LinearLayoutCompat llAgree, LinearLayoutCompat llDescription,
      LinearLayoutCompat llLawyerHead, ImageView plusAddImage, AppCompatCheckBox rbAgree,
      RecyclerView rvConnections, RecyclerView rvImages, AppCompatTextView tvAddMedia,
      AppCompatTextView tvCategory, AppCompatTextView tvLogService, TextView tvNote,
      AppCompatTextView tvPostBtn, TextView txtDelete) {
    // The 0 tells ViewDataBinding that this binding tracks no local observable fields.
    super(_bindingComponent, _root, 0);
    this.etAccountNumber = etAccountNumber;
    this.etCompanyName = etCompanyName;
    this.etDescription = etDescription;
    this.etLocation = etLocation;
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
