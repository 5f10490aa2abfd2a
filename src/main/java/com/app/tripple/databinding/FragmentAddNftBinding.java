/*
 * Holds typed references to the views of the add-NFT form, so a screen can reach them without id
 * lookups. Each field is public, final and written once in the constructor. Unlike the fields, the
 * constructor takes the root first, then the views grouped roughly by type, and the binding
 * component last. FragmentAddNftBindingImpl must pass its casted views in exactly that order. The
 * 0 handed to the superclass means no observable fields are tracked.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.amount.ATMEditText;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddNftBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatEditText etDescription;
  
  @NonNull
  public final AppCompatEditText etName;
  
  @NonNull
  public final AppCompatEditText etPassword;
  
  /**
   * etSeedPhrase, etSiteName and etUsername are plain AppCompatEditText inputs like etName. Only
   * etValue below uses a different input class.
   */
  @NonNull
  public final AppCompatEditText etSeedPhrase;
  
  @NonNull
  public final AppCompatEditText etSiteName;
  
  @NonNull
  public final AppCompatEditText etUsername;
  
  /**
   * Typed as ATMEditText from the app's utility.amount package rather than AppCompatEditText, so
   * code written for the other inputs may not accept it without a type change.
   */
  @NonNull
  public final ATMEditText etValue;
  
  /**
   * A Material TextInputLayout kept separate from etPassword. The subclass reads them from slots
   * 11 and 12.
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
  
  @NonNull
  public final LinearLayoutCompat llDescription;
  
  @NonNull
  public final LinearLayoutCompat llLawyerHead;
  
  @NonNull
  public final ImageView plusAddImage;
  
  @NonNull
  public final AppCompatCheckBox rbAgree;
  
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
  
  /**
   * AppCompatButton here, where the other two forms use AppCompatTextView for tvPostBtn.
   * AppCompatButton does not extend AppCompatTextView, so code shared across the forms cannot take
   * this field as that type.
   */
  @NonNull
  public final AppCompatButton tvPostBtn;
  
  @NonNull
  public final TextView txtDelete;
  
  /**
   * The parameter order differs from the field order: plusAddImage comes first and etValue comes
   * twenty-fourth. Reordering either side without the other still compiles for same-typed
   * neighbours and swaps their views.
   */
  public FragmentAddNftBinding(View _root,
      ImageView plusAddImage, LinearLayout llAddMedia, TextView txtDelete, AppCompatButton tvPostBtn,
      AppCompatCheckBox rbAgree, AppCompatEditText etDescription, AppCompatEditText etName,
      AppCompatEditText etPassword, AppCompatEditText etSeedPhrase, AppCompatEditText etSiteName,
      AppCompatEditText etUsername, AppCompatImageView ivCross, AppCompatImageView ivCrossIcon,
      AppCompatImageView ivHeader, AppCompatTextView tvAddMedia, AppCompatTextView tvCategory,
      AppCompatTextView tvConfirmationCheckbox, AppCompatTextView tvLogService,
      LinearLayoutCompat llAgree, LinearLayoutCompat llDescription, LinearLayoutCompat llLawyerHead,
      RecyclerView rvConnections, RecyclerView rvImages, ATMEditText etValue,
      RoundedImageView ivSelectedImage, TextInputLayout inputPassword, Object _bindingComponent) {
    // The binding component, received as the last parameter, is passed first to the superclass
    // here, together with the root and a local field count of 0.
    super(_bindingComponent, _root, 0);
    this.etDescription = etDescription;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etSeedPhrase = etSeedPhrase;
    this.etSiteName = etSiteName;
    this.etUsername = etUsername;
    this.etValue = etValue;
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
    this.tvConfirmationCheckbox = tvConfirmationCheckbox;
    this.tvLogService = tvLogService;
    this.tvPostBtn = tvPostBtn;
    this.txtDelete = txtDelete;
  }
}
