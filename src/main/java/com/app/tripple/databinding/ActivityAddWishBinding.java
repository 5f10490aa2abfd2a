/*
 * Holds direct references to the views of one layout so callers can reach them without repeated
 * lookups. The class declares one public final field per view and a single constructor that stores
 * each view from its matching parameter. The concrete subclass in this package finds the views and
 * passes them in. The superclass receives the binding component, the root view and a count of zero
 * observed fields, so no property changes are tracked. Once the constructor returns, the
 * references never change.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.tripple.utility.CustomMediumImageView;

/**
 * Views can only be supplied through the constructor, because there are no setters. A view
 * replaced after inflation will not show up in these fields.
 */
public abstract class ActivityAddWishBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton btnDelete;
   @NonNull
   public final CardView cardViewImage;
   @NonNull
   public final AppCompatEditText etDescription;
   @NonNull
   public final AppCompatEditText etTitle;
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final ImageButton ibCreatePost;
   @NonNull
   public final ImageView imgAppStore;
   @NonNull
   public final ImageView imgBack;
   @NonNull
   public final ImageView imgPlayStore;
   /**
    * The subclass casts the found view to this app-specific type. A layout element of any other
    * class fails that cast with ClassCastException while the binding is being built.
    */
   @NonNull
   public final CustomMediumImageView imgProfile;
   @NonNull
   public final ImageView imgTripple;
   /**
    * Declared as a TextView despite its prefix, so only TextView methods are available on it.
    */
   @NonNull
   public final TextView imgTrippleSocialShare;
   @NonNull
   public final AppCompatImageView ivCrossIcon;
   @NonNull
   public final AppCompatImageView ivSelectedImage;
   @NonNull
   public final LottieAnimationView latteAnimationStatic;
   @NonNull
   public final ConstraintLayout layoutShare;
   @NonNull
   public final LinearLayout layoutStoreIconShare;
   @NonNull
   public final LinearLayout llAddMedia;
   @NonNull
   public final ImageView plusAddImage;
   @NonNull
   public final RelativeLayout rlVisibility;
   @NonNull
   public final RecyclerView rvConnections;
   @NonNull
   public final RecyclerView rvImages;
   @NonNull
   public final SwitchCompat tbOnOff;
   @NonNull
   public final AppCompatTextView tvAddMedia;
   @NonNull
   public final AppCompatTextView tvCategory;
   @NonNull
   public final AppCompatTextView tvConfirmationCheckbox;
   @NonNull
   public final AppCompatTextView tvHeader;
   @NonNull
   public final AppCompatTextView tvLocation;
   /**
    * Declared as an AppCompatButton, the same type as btnDelete. Mixing up those two arguments in
    * the constructor still compiles.
    */
   @NonNull
   public final AppCompatButton tvPostBtn;
   @NonNull
   public final AppCompatTextView tvPrivate;
   @NonNull
   public final AppCompatTextView tvPublic;
   @NonNull
   public final TextView txtCongratulations;
   @NonNull
   public final TextView txtDescriptionShare;
   @NonNull
   public final TextView txtName;
   @NonNull
   public final AppCompatTextView txtShare;

   /**
    * Parameters run in the same order as the fields, and each is stored unchanged. Several share a
    * type: two AppCompatEditText, two RecyclerView, two AppCompatButton, five ImageView, four
    * TextView and eight AppCompatTextView. Passing two of the same type in swapped positions
    * compiles and silently binds the wrong views.
    */
   public ActivityAddWishBinding(Object _bindingComponent, View _root, AppCompatButton btnDelete, CardView cardViewImage, AppCompatEditText etDescription, AppCompatEditText etTitle, FrameLayout frameLayout, ImageButton ibCreatePost, ImageView imgAppStore, ImageView imgBack, ImageView imgPlayStore, CustomMediumImageView imgProfile, ImageView imgTripple, TextView imgTrippleSocialShare, AppCompatImageView ivCrossIcon, AppCompatImageView ivSelectedImage, LottieAnimationView latteAnimationStatic, ConstraintLayout layoutShare, LinearLayout layoutStoreIconShare, LinearLayout llAddMedia, ImageView plusAddImage, RelativeLayout rlVisibility, RecyclerView rvConnections, RecyclerView rvImages, SwitchCompat tbOnOff, AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvConfirmationCheckbox, AppCompatTextView tvHeader, AppCompatTextView tvLocation, AppCompatButton tvPostBtn, AppCompatTextView tvPrivate, AppCompatTextView tvPublic, TextView txtCongratulations, TextView txtDescriptionShare, TextView txtName, AppCompatTextView txtShare) {
      // The zero is the number of observable local fields the base class tracks. With none, no
      // change listeners are registered for this layout.
      super(_bindingComponent, _root, 0);
      // Each line copies one reference. Because the fields are final, these are the only writes
      // they ever receive.
      this.btnDelete = btnDelete;
      this.cardViewImage = cardViewImage;
      this.etDescription = etDescription;
      this.etTitle = etTitle;
      this.frameLayout = frameLayout;
      this.ibCreatePost = ibCreatePost;
      this.imgAppStore = imgAppStore;
      this.imgBack = imgBack;
      this.imgPlayStore = imgPlayStore;
      this.imgProfile = imgProfile;
      this.imgTripple = imgTripple;
      this.imgTrippleSocialShare = imgTrippleSocialShare;
      this.ivCrossIcon = ivCrossIcon;
      this.ivSelectedImage = ivSelectedImage;
      this.latteAnimationStatic = latteAnimationStatic;
      this.layoutShare = layoutShare;
      this.layoutStoreIconShare = layoutStoreIconShare;
      this.llAddMedia = llAddMedia;
      this.plusAddImage = plusAddImage;
      this.rlVisibility = rlVisibility;
      this.rvConnections = rvConnections;
      this.rvImages = rvImages;
      this.tbOnOff = tbOnOff;
      this.tvAddMedia = tvAddMedia;
      this.tvCategory = tvCategory;
      this.tvConfirmationCheckbox = tvConfirmationCheckbox;
      this.tvHeader = tvHeader;
      this.tvLocation = tvLocation;
      this.tvPostBtn = tvPostBtn;
      this.tvPrivate = tvPrivate;
      this.tvPublic = tvPublic;
      this.txtCongratulations = txtCongratulations;
      this.txtDescriptionShare = txtDescriptionShare;
      this.txtName = txtName;
      this.txtShare = txtShare;
   }
}
