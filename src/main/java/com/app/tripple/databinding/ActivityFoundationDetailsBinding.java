/*
 * Holds direct references to the views of one layout so callers can reach them without looking
 * each one up by ID. A subclass finds every view in the inflated tree and passes it to the
 * constructor. The constructor stores each view once in a public final field, and the reference
 * never changes after that. Nine image views, five text views, two buttons, a RecyclerView, a
 * ConstraintLayout and a FrameLayout are exposed. No code here writes data into them.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFoundationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDonated;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFoundation;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rvDonationList;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCreatedTime;

  @NonNull
  public final AppCompatTextView tvDonation;

  @NonNull
  public final AppCompatTextView tvFoundationDesc;

  @NonNull
  public final AppCompatButton tvPostBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatButton tvVisitWebsite;

  /**
   * Parameters come in the same order as the field declarations. Two AppCompatImageView arguments
   * swapped by mistake would still compile, but would wire the wrong views to the fields.
   */
  public ActivityFoundationDetailsBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, AppCompatImageView imgMenu,
      AppCompatImageView ivBack, AppCompatImageView ivBookmark, AppCompatImageView ivDelete,
      AppCompatImageView ivDonated, AppCompatImageView ivEdit, AppCompatImageView ivFoundation,
      AppCompatImageView ivShare, ConstraintLayout layoutTitle, RecyclerView rvDonationList,
      AppCompatTextView tvCategory, AppCompatTextView tvCreatedTime, AppCompatTextView tvDonation,
      AppCompatTextView tvFoundationDesc, AppCompatButton tvPostBtn, AppCompatTextView tvTitle,
      AppCompatButton tvVisitWebsite) {
    // The 0 tells ViewDataBinding to track no observable local fields, so no field is watched for
    // changes.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.imgMenu = imgMenu;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivDelete = ivDelete;
    this.ivDonated = ivDonated;
    this.ivEdit = ivEdit;
    this.ivFoundation = ivFoundation;
    this.ivShare = ivShare;
    this.layoutTitle = layoutTitle;
    this.rvDonationList = rvDonationList;
    this.tvCategory = tvCategory;
    this.tvCreatedTime = tvCreatedTime;
    this.tvDonation = tvDonation;
    this.tvFoundationDesc = tvFoundationDesc;
    this.tvPostBtn = tvPostBtn;
    this.tvTitle = tvTitle;
    this.tvVisitWebsite = tvVisitWebsite;
  }
}
