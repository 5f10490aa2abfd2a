/*
 * Holds the view references of an add-item form with name, value, site, credential, seed phrase
 * and description inputs, a media picker, a confirmation text, an agreement checkbox and a post
 * control. FragmentAddDigitalRealStateBindingImpl supplies the views through the single
 * constructor, and each one is stored once in a final field. Unlike the music binding, the
 * constructor takes the root first and the binding component last, with the views grouped by
 * widget type rather than by name. The constructor still calls the ViewDataBinding base in its own
 * order.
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

import com.app.tripple.utility.amount.ATMEditText;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: the binding cycle lives in FragmentAddDigitalRealStateBindingImpl.
 */
public abstract class FragmentAddDigitalRealStateBinding extends ViewDataBinding {
  public final AppCompatEditText etDescription;

  public final AppCompatEditText etName;

  public final AppCompatEditText etPassword;

  public final AppCompatEditText etSeedPhrase;

  public final AppCompatEditText etSiteName;

  public final AppCompatEditText etUsername;

  /**
   * The value input is the app's ATMEditText, so its own members are reachable without a cast; the
   * other inputs are AppCompatEditText.
   */
  public final ATMEditText etValue;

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

  /**
   * This confirmation text view is present in this binding but not in the music form's binding, so
   * code shared across forms cannot assume it exists.
   */
  public final AppCompatTextView tvConfirmationCheckbox;

  public final AppCompatTextView tvLogService;

  public final AppCompatTextView tvPostBtn;

  public final TextView txtDelete;

  /**
   * Views are grouped by type (ImageView, LinearLayout, TextView, checkbox, then the edit texts
   * and so on), and the binding component comes last. Six AppCompatEditText parameters sit side by
   * side, so if two are passed in swapped positions the call still compiles but the wrong views
   * get bound.
   */
  public FragmentAddDigitalRealStateBinding(View _root, ImageView plusAddImage, LinearLayout llAddMedia,
      TextView txtDelete, AppCompatCheckBox rbAgree, AppCompatEditText etDescription, AppCompatEditText etName,
      AppCompatEditText etPassword, AppCompatEditText etSeedPhrase, AppCompatEditText etSiteName,
      AppCompatEditText etUsername, AppCompatImageView ivCross, AppCompatImageView ivCrossIcon,
      AppCompatImageView ivHeader, AppCompatTextView tvAddMedia, AppCompatTextView tvCategory,
      AppCompatTextView tvConfirmationCheckbox, AppCompatTextView tvLogService, AppCompatTextView tvPostBtn,
      LinearLayoutCompat llAgree, LinearLayoutCompat llDescription, LinearLayoutCompat llLawyerHead,
      RecyclerView rvConnections, RecyclerView rvImages, ATMEditText etValue, RoundedImageView ivSelectedImage,
      TextInputLayout inputPassword, Object _bindingComponent) {
    // The component and root are reordered here into the base class's (component, root, observable
    // count) order, and the count is zero.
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
