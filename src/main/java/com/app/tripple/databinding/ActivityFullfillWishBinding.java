/*
 * Gives direct access to the views of one layout. These are an AppCompatEditText, three image
 * views (one a RoundedImageView from the shapeimageview library), a LinearLayout, a RecyclerView,
 * three text views and a button. A subclass locates each view and passes it to the constructor,
 * which stores it in a public final field. No data is bound here, and the base constructor is told
 * to track no observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ActivityFullfillWishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCrossIcon;

  /**
   * RoundedImageView comes from the siyamed shapeimageview library. That dependency must stay on
   * the classpath for this class to load.
   */
  @NonNull
  public final RoundedImageView ivSelectedImage;

  @NonNull
  public final LinearLayout llAddMedia;

  /**
   * plusAddImage is a plain ImageView, unlike the AppCompat image views beside it, so only
   * ImageView methods are available on it.
   */
  @NonNull
  public final ImageView plusAddImage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView tvAddMedia;

  @NonNull
  public final AppCompatTextView tvConfirmationCheckbox;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatButton tvPostBtn;

  /**
   * Eleven views follow the binding component and the root, in field declaration order. The
   * subclass has to pass them in exactly that sequence.
   */
  public ActivityFullfillWishBinding(Object _bindingComponent, View _root,
      AppCompatEditText etDescription, AppCompatImageView ivBack, AppCompatImageView ivCrossIcon,
      RoundedImageView ivSelectedImage, LinearLayout llAddMedia, ImageView plusAddImage,
      RecyclerView rvImages, AppCompatTextView tvAddMedia, AppCompatTextView tvConfirmationCheckbox,
      AppCompatTextView tvHeader, AppCompatButton tvPostBtn) {
    super(_bindingComponent, _root, 0);
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.ivCrossIcon = ivCrossIcon;
    this.ivSelectedImage = ivSelectedImage;
    this.llAddMedia = llAddMedia;
    this.plusAddImage = plusAddImage;
    this.rvImages = rvImages;
    this.tvAddMedia = tvAddMedia;
    this.tvConfirmationCheckbox = tvConfirmationCheckbox;
    this.tvHeader = tvHeader;
    this.tvPostBtn = tvPostBtn;
  }
}
