/*
 * Exposes fourteen views of the item_my_album_list layout: three ConstraintLayouts, four images, a
 * custom overlay image, four text views and two plain views. Callers use the static inflate
 * methods, which pass the layout id to inflateInternal. The library inflates the tree and returns
 * the concrete subclass instance, which fills these fields through the constructor.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ItemMyAlbumListBinding extends ViewDataBinding {
  /**
   * clParent is the layout's root view itself, since the subclass passes slot 0 for it.
   */
  public final ConstraintLayout clParent;

  public final ConstraintLayout conImage;

  public final CustomOverlayImageSmallView imgUser;

  public final AppCompatImageView ivConnection;

  public final AppCompatImageView ivDonated;

  public final RoundedImageView ivFoundation;

  public final AppCompatImageView ivSelectAlbum;

  public final ConstraintLayout layoutCreatedBy;

  public final AppCompatTextView tvDateTime;

  public final AppCompatTextView tvFoundationDesc;

  public final AppCompatTextView tvFoundationName;

  public final AppCompatTextView txtName;

  public final View view1;

  public final View view2;

  public ItemMyAlbumListBinding(Object _bindingComponent, View _root,
      ConstraintLayout clParent, ConstraintLayout conImage,
      CustomOverlayImageSmallView imgUser, AppCompatImageView ivConnection,
      AppCompatImageView ivDonated, RoundedImageView ivFoundation,
      AppCompatImageView ivSelectAlbum, ConstraintLayout layoutCreatedBy,
      AppCompatTextView tvDateTime, AppCompatTextView tvFoundationDesc,
      AppCompatTextView tvFoundationName, AppCompatTextView txtName, View view1, View view2) {
    // The 0 local field count means no observables are watched.
    super(_bindingComponent, _root, 0);
    this.clParent = clParent;
    this.conImage = conImage;
    this.imgUser = imgUser;
    this.ivConnection = ivConnection;
    this.ivDonated = ivDonated;
    this.ivFoundation = ivFoundation;
    this.ivSelectAlbum = ivSelectAlbum;
    this.layoutCreatedBy = layoutCreatedBy;
    this.tvDateTime = tvDateTime;
    this.tvFoundationDesc = tvFoundationDesc;
    this.tvFoundationName = tvFoundationName;
    this.txtName = txtName;
    this.view1 = view1;
    this.view2 = view2;
  }

  public static ItemMyAlbumListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one, and it is then
    // passed down unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAlbumListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixed here ties the returned binding to item_my_album_list only.
    return androidx.databinding.ViewDataBinding.<ItemMyAlbumListBinding>inflateInternal(inflater, R.layout.item_my_album_list, root, attachToRoot, component);
  }
}
