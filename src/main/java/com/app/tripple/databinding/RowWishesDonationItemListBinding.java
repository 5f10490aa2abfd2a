/*
 * Declares the views of the row_wishes_donation_item_list layout as public final fields. These are
 * a profile picture, name, username and time texts, a proof image, title, donation and option
 * containers, and approve, deny, edit and delete icons. The constructor stores each view it
 * receives and tells the base class there are no observed fields. The static inflate methods turn
 * the layout into a ready binding, and the shorter overload fills in the default binding
 * component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class RowWishesDonationItemListBinding extends ViewDataBinding {
  @NonNull
  public final CustomOverlayImageSmallView civProfilePic;

  @NonNull
  public final AppCompatImageView ivApprove;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDeny;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivProofImage;

  @NonNull
  public final LinearLayoutCompat layoutDonation;

  @NonNull
  public final ConstraintLayout layoutOption;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUsername;

  public RowWishesDonationItemListBinding(Object _bindingComponent, View _root,
      CustomOverlayImageSmallView civProfilePic, AppCompatImageView ivApprove,
      AppCompatImageView ivDelete, AppCompatImageView ivDeny, AppCompatImageView ivEdit,
      AppCompatImageView ivProofImage, LinearLayoutCompat layoutDonation,
      ConstraintLayout layoutOption, LinearLayoutCompat layoutTitle, AppCompatTextView tvName,
      AppCompatTextView tvTime, AppCompatTextView tvUsername) {
    // The third argument, 0, is the number of observed fields.
    super(_bindingComponent, _root, 0);
    this.civProfilePic = civProfilePic;
    this.ivApprove = ivApprove;
    this.ivDelete = ivDelete;
    this.ivDeny = ivDeny;
    this.ivEdit = ivEdit;
    this.ivProofImage = ivProofImage;
    this.layoutDonation = layoutDonation;
    this.layoutOption = layoutOption;
    this.layoutTitle = layoutTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static RowWishesDonationItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when there is no custom component. It reads DataBindingUtil's default
    // component on each call, so a default set later applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWishesDonationItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id names the XML to inflate. inflateInternal returns the binding for that layout,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<RowWishesDonationItemListBinding>inflateInternal(inflater, R.layout.row_wishes_donation_item_list, root, attachToRoot, component);
  }
}
