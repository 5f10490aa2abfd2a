/*
 * Holds the twenty-four views of the add-auto-message layout as final fields, set once by the
 * constructor. Besides plain views, it keeps commonBottomParent, a nested binding for an included
 * layout, which the implementation sets to null when that view is not found. The fields cover a
 * prompt and reply input pair, a connections list inside a scroll view, cross and header images, a
 * submit area, and a share panel with a profile image, texts and store icons.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomMediumImageView;

public abstract class FragmentAddAutoMessageBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, which has no entry in the id table, so mapBindings locates it by its
   * layout tag rather than by its id.
   */
  public final ConstraintLayout clSubmit;

  /**
   * Wraps the included layout's views in their own binding, so its children are reached through
   * this field rather than directly.
   */
  public final FutureMessageCommonEditBinding commonBottomParent;

  public final AppCompatEditText etPromt;

  public final AppCompatEditText etReply;

  public final ImageButton ibCreatePost;

  public final ImageView imgAppStore;

  public final ImageView imgPlayStore;

  public final CustomMediumImageView imgProfile;

  public final ImageView imgTripple;

  /**
   * Despite the img prefix, this field is a TextView.
   */
  public final TextView imgTrippleSocialShare;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivHeader;

  public final ImageView latteAnimationStatic;

  public final ConstraintLayout layoutShare;

  public final LinearLayout layoutStoreIconShare;

  /**
   * No adapter is set here; the field only exposes the RecyclerView.
   */
  public final RecyclerView rvConnections;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tvCategory;

  public final AppCompatTextView tvLogService;

  public final AppCompatTextView tvSubTitle;

  public final TextView txtCongratulations;

  public final TextView txtDescriptionShare;

  public final AppCompatTextView txtInfo;

  public final TextView txtName;

  public FragmentAddAutoMessageBinding(Object _bindingComponent, View _root,
      ConstraintLayout clSubmit,
      FutureMessageCommonEditBinding commonBottomParent, AppCompatEditText etPromt,
      AppCompatEditText etReply, ImageButton ibCreatePost, ImageView imgAppStore,
      ImageView imgPlayStore, CustomMediumImageView imgProfile, ImageView imgTripple,
      TextView imgTrippleSocialShare, AppCompatImageView ivCross, AppCompatImageView ivHeader,
      ImageView latteAnimationStatic, ConstraintLayout layoutShare, LinearLayout layoutStoreIconShare,
      RecyclerView rvConnections, NestedScrollView scrollView, AppCompatTextView tvCategory,
      AppCompatTextView tvLogService, AppCompatTextView tvSubTitle, TextView txtCongratulations,
      TextView txtDescriptionShare, AppCompatTextView txtInfo, TextView txtName) {
    // Zero observed fields: none of these views is driven by bound data.
    super(_bindingComponent, _root, 0);
    this.clSubmit = clSubmit;
    this.commonBottomParent = commonBottomParent;
    this.etPromt = etPromt;
    this.etReply = etReply;
    this.ibCreatePost = ibCreatePost;
    this.imgAppStore = imgAppStore;
    this.imgPlayStore = imgPlayStore;
    this.imgProfile = imgProfile;
    this.imgTripple = imgTripple;
    this.imgTrippleSocialShare = imgTrippleSocialShare;
    this.ivCross = ivCross;
    this.ivHeader = ivHeader;
    this.latteAnimationStatic = latteAnimationStatic;
    this.layoutShare = layoutShare;
    this.layoutStoreIconShare = layoutStoreIconShare;
    this.rvConnections = rvConnections;
    this.scrollView = scrollView;
    this.tvCategory = tvCategory;
    this.tvLogService = tvLogService;
    this.tvSubTitle = tvSubTitle;
    this.txtCongratulations = txtCongratulations;
    this.txtDescriptionShare = txtDescriptionShare;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }
}
