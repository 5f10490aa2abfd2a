/*
 * Groups the thirteen views of a community donation row, among them a profile picture, name and
 * username text, a proof image, donation and time text, and approve, deny, edit and delete icons,
 * as typed fields. Static inflate helpers build the row from
 * R.layout.row_community_donation_item_list and return the binding. The constructor stores each
 * view once, so the fields cannot be reassigned after creation.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class RowCommunityDonationItemListBinding extends ViewDataBinding {
  /**
   * Typed as the app's CustomOverlayImageSmallView, so callers can use that class's own methods
   * without a cast.
   */
  public final CustomOverlayImageSmallView civProfilePic;

  /**
   * The approve, deny, edit and delete icons are separate fields, so each can be shown, hidden or
   * given a listener on its own.
   */
  public final AppCompatImageView ivApprove;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivDeny;

  public final AppCompatImageView ivEdit;

  public final AppCompatImageView ivProofImage;

  public final LinearLayoutCompat layoutDonation;

  public final ConstraintLayout layoutOption;

  public final LinearLayoutCompat layoutTitle;

  public final AppCompatTextView tvDonation;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvUsername;

  public RowCommunityDonationItemListBinding(Object _bindingComponent, View _root,
      CustomOverlayImageSmallView civProfilePic, AppCompatImageView ivApprove,
      AppCompatImageView ivDelete, AppCompatImageView ivDeny, AppCompatImageView ivEdit,
      AppCompatImageView ivProofImage, LinearLayoutCompat layoutDonation,
      ConstraintLayout layoutOption, LinearLayoutCompat layoutTitle, AppCompatTextView tvDonation,
      AppCompatTextView tvName, AppCompatTextView tvTime, AppCompatTextView tvUsername) {
    // Zero local fields, so ViewDataBinding registers no observable listeners for this row.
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
    this.tvDonation = tvDonation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  public static RowCommunityDonationItemListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommunityDonationItemListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed row layout and returns its binding in one call; with attachToRoot false,
    // root only supplies layout params, as usual for list rows.
    return ViewDataBinding.<RowCommunityDonationItemListBinding>inflateInternal(inflater, R.layout.row_community_donation_item_list, root, attachToRoot, component);
  }
}
