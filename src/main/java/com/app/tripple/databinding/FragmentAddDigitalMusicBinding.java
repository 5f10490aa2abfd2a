/*
 * Holds one final reference to each named view of an add-item form: text inputs, image views, two
 * recycler views, an agreement checkbox and a post control. The concrete
 * FragmentAddDigitalMusicBindingImpl finds these views in the inflated layout and passes them to
 * the constructor, which stores each one once. No field is reassigned afterwards, so a reference
 * stays tied to the view tree it came from. The ViewDataBinding base class receives the binding
 * component, the root view and a count of zero observable fields.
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
 * Abstract because the binding cycle (executeBindings, setVariable, onFieldChange) is left to
 * FragmentAddDigitalMusicBindingImpl, which is what callers actually construct.
 */
public abstract class FragmentAddDigitalMusicBinding extends ViewDataBinding {
  public final AppCompatEditText etAmountItem;

  public final AppCompatEditText etCryptoName;

  public final AppCompatEditText etDescription;

  public final AppCompatEditText etLocation;

  public final AppCompatEditText etPassword;

  public final AppCompatEditText etSeedPhrase;

  public final AppCompatEditText etSiteName;

  public final AppCompatEditText etSiteNameVideo;

  /**
   * Unlike the other text inputs, which are AppCompatEditText, this field is typed as the app's
   * own ATMEditText, so code reading the site value can use that class's members directly without
   * a cast.
   */
  public final ATMEditText etSiteValue;

  public final AppCompatEditText etUsername;

  public final AppCompatEditText etVideoGameAccountName;

  /**
   * Held as the TextInputLayout container rather than an edit text, so it exposes layout-level
   * members; the editable password text itself is held separately in etPassword.
   */
  public final TextInputLayout inputPassword;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivCrossIcon;

  public final AppCompatImageView ivHeader;

  /**
   * RoundedImageView comes from the shapeimageview library, so the selected image is held through
   * that type rather than a stock ImageView.
   */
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

  public final AppCompatTextView tvPostBtn;

  public final TextView txtDelete;

  /**
   * Parameters follow the field names in alphabetical order. Eleven of them share the
   * AppCompatEditText type, so if two of them are passed in swapped positions the call still
   * compiles, but each field then points at the other's view. The Impl's cast list has to follow
   * this exact order.
   */
  public FragmentAddDigitalMusicBinding(Object _bindingComponent, View _root,
      AppCompatEditText etAmountItem, AppCompatEditText etCryptoName, AppCompatEditText etDescription,
      AppCompatEditText etLocation, AppCompatEditText etPassword, AppCompatEditText etSeedPhrase,
      AppCompatEditText etSiteName, AppCompatEditText etSiteNameVideo, ATMEditText etSiteValue,
      AppCompatEditText etUsername, AppCompatEditText etVideoGameAccountName, TextInputLayout inputPassword,
      AppCompatImageView ivCross, AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader,
      RoundedImageView ivSelectedImage, LinearLayout llAddMedia, LinearLayoutCompat llAgree,
      LinearLayoutCompat llDescription, LinearLayoutCompat llLawyerHead, ImageView plusAddImage,
      AppCompatCheckBox rbAgree, RecyclerView rvConnections, RecyclerView rvImages,
      AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvLogService,
      AppCompatTextView tvPostBtn, TextView txtDelete) {
    // The third argument is the number of local observable fields; zero matches the Impl, whose
    // onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.etAmountItem = etAmountItem;
    this.etCryptoName = etCryptoName;
    this.etDescription = etDescription;
    this.etLocation = etLocation;
    this.etPassword = etPassword;
    this.etSeedPhrase = etSeedPhrase;
    this.etSiteName = etSiteName;
    this.etSiteNameVideo = etSiteNameVideo;
    this.etSiteValue = etSiteValue;
    this.etUsername = etUsername;
    this.etVideoGameAccountName = etVideoGameAccountName;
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
