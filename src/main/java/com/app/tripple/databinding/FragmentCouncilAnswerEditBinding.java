/*
 * Holds the views of an answer edit screen: a tagging auto-complete text box, a profile picture
 * view, the user's name and location, a title, a post label and an image button, and a back icon.
 * All nine arrive once through the constructor from the subclass and stay fixed.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.app.tripple.utility.tagging.SocialAutoCompleteTextView;

public abstract class FragmentCouncilAnswerEditBinding extends ViewDataBinding {
  public final SocialAutoCompleteTextView autoMultiText;

  public final CustomOverlayImageSmallView civProfilePic;

  public final ImageButton ibCreatePost;

  public final AppCompatImageView ivBack;

  public final LinearLayout llUserInfo;

  public final TextView tvCreatePostTitle;

  public final TextView tvLocation;

  public final TextView tvPostBtn;

  public final TextView tvUserName;

  /**
   * Arguments follow alphabetical field order; four of them are TextView, so swapping any two of
   * those compiles but wires the wrong view.
   */
  public FragmentCouncilAnswerEditBinding(Object _bindingComponent, View _root,
      SocialAutoCompleteTextView autoMultiText,
      CustomOverlayImageSmallView civProfilePic, ImageButton ibCreatePost, AppCompatImageView ivBack,
      LinearLayout llUserInfo, TextView tvCreatePostTitle, TextView tvLocation, TextView tvPostBtn,
      TextView tvUserName) {
    super(_bindingComponent, _root, 0);
    this.autoMultiText = autoMultiText;
    this.civProfilePic = civProfilePic;
    this.ibCreatePost = ibCreatePost;
    this.ivBack = ivBack;
    this.llUserInfo = llUserInfo;
    this.tvCreatePostTitle = tvCreatePostTitle;
    this.tvLocation = tvLocation;
    this.tvPostBtn = tvPostBtn;
    this.tvUserName = tvUserName;
  }
}
