/*
 * Exposes thirteen views of R.layout.item_no_album_image as final fields assigned once in the
 * constructor. Besides clParent, the views include a nested image container, a user image,
 * connection and donated icons, a rounded foundation image, date, name and description texts, and
 * two plain views. Callers obtain instances through the static inflate methods; the three-argument
 * form supplies DataBindingUtil's default component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ItemNoAlbumImageBinding extends ViewDataBinding {
  /**
   * Holds the layout's outer ConstraintLayout, the index-0 root view.
   */
  public final ConstraintLayout clParent;

  public final ConstraintLayout conImage;

  /**
   * Custom image view type from the app's utility package.
   */
  public final CustomOverlayImageSmallView imgUser;

  public final AppCompatImageView ivConnection;

  public final AppCompatImageView ivDonated;

  /**
   * Rounded image view from the shapeimageview library.
   */
  public final RoundedImageView ivFoundation;

  public final ConstraintLayout layoutCreatedBy;

  public final AppCompatTextView tvDateTime;

  public final AppCompatTextView tvFoundationDesc;

  public final AppCompatTextView tvFoundationName;

  public final AppCompatTextView txtName;

  public final View view1;

  public final View view2;

  public ItemNoAlbumImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout clParent, ConstraintLayout conImage, CustomOverlayImageSmallView imgUser,
      AppCompatImageView ivConnection, AppCompatImageView ivDonated, RoundedImageView ivFoundation,
      ConstraintLayout layoutCreatedBy, AppCompatTextView tvDateTime,
      AppCompatTextView tvFoundationDesc, AppCompatTextView tvFoundationName,
      AppCompatTextView txtName, View view1, View view2) {
    // The 0 is the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.clParent = clParent;
    this.conImage = conImage;
    this.imgUser = imgUser;
    this.ivConnection = ivConnection;
    this.ivDonated = ivDonated;
    this.ivFoundation = ivFoundation;
    this.layoutCreatedBy = layoutCreatedBy;
    this.tvDateTime = tvDateTime;
    this.tvFoundationDesc = tvFoundationDesc;
    this.tvFoundationName = tvFoundationName;
    this.txtName = txtName;
    this.view1 = view1;
    this.view2 = view2;
  }

  public static ItemNoAlbumImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoAlbumImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_no_album_image and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemNoAlbumImageBinding>inflateInternal(inflater, R.layout.item_no_album_image, root, attachToRoot, component);
  }
}
