/*
 * Holds typed, final references to the twenty-seven views of the ripple post creation screen. They
 * include text views, image views, four radio buttons with a RadioGroup, three RecyclerViews,
 * three ScrollingPagerIndicators and an app-specific auto-complete text box. The subclass locates
 * these views in the inflated tree and passes them to the constructor, which assigns each one to
 * its same-named field exactly once. The fields are public and final, so callers read them
 * directly but cannot replace a view after construction.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.app.tripple.utility.tagging.SocialAutoCompleteTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentCreateRipplePostBinding extends ViewDataBinding {
  /**
   * Typed as the app's own SocialAutoCompleteTextView, so that class's extra methods are available
   * without a cast.
   */
  @NonNull
  public final SocialAutoCompleteTextView autoMultiText;

  /**
   * Typed as the app's CustomOverlayImageSmallView rather than a platform ImageView, so any code
   * that configures it works against that class.
   */
  @NonNull
  public final CustomOverlayImageSmallView civProfilePic;

  @NonNull
  public final ConstraintLayout consMultimediaOption;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The three indicators share one type and differ only by field. Because the subclass fills
   * indicator, indicatorAudio and indicatorVideo from separate slots, passing them in a mixed-up
   * order would still compile.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ScrollingPagerIndicator indicatorAudio;

  @NonNull
  public final ScrollingPagerIndicator indicatorVideo;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout listPostMode;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final AppCompatTextView messageCount;

  /**
   * Four fields share AppCompatRadioButton, so the compiler cannot catch two of them being passed
   * in the wrong order.
   */
  @NonNull
  public final AppCompatRadioButton rbFamilyMembers;

  @NonNull
  public final AppCompatRadioButton rbMyConnections;

  @NonNull
  public final AppCompatRadioButton rbOnlyMe;

  @NonNull
  public final AppCompatRadioButton rbPublic;

  /**
   * The three RecyclerView fields share one type, so the same order risk applies to rcvAudioMedia,
   * rcvMedia and rcvMediaVideo.
   */
  @NonNull
  public final RecyclerView rcvAudioMedia;

  @NonNull
  public final RecyclerView rcvMedia;

  @NonNull
  public final RecyclerView rcvMediaVideo;

  @NonNull
  public final RadioGroup rdgPostPrivacy;

  @NonNull
  public final TextView tvCreatePostTitle;

  @NonNull
  public final TextView tvLocation;

  /**
   * Despite the tv prefix, this field holds an AppCompatButton. It still works wherever a TextView
   * is expected, because Button extends TextView.
   */
  @NonNull
  public final AppCompatButton tvPostBtn;

  @NonNull
  public final TextView tvPostPrivacy;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are assigned in declaration order to fields of the same name. Many of them share a
   * type, so the order in which the subclass passes them is the only thing that keeps each view in
   * its right field.
   */
  public FragmentCreateRipplePostBinding(Object _bindingComponent, View _root,
      SocialAutoCompleteTextView autoMultiText,
      CustomOverlayImageSmallView civProfilePic, ConstraintLayout consMultimediaOption,
      FrameLayout frameLayout, ScrollingPagerIndicator indicator,
      ScrollingPagerIndicator indicatorAudio, ScrollingPagerIndicator indicatorVideo,
      ImageView ivAudio, ImageView ivCamera, ImageView ivGallery, ImageView ivLocation,
      ConstraintLayout listPostMode, LinearLayout llUserInfo, AppCompatTextView messageCount,
      AppCompatRadioButton rbFamilyMembers, AppCompatRadioButton rbMyConnections,
      AppCompatRadioButton rbOnlyMe, AppCompatRadioButton rbPublic, RecyclerView rcvAudioMedia,
      RecyclerView rcvMedia, RecyclerView rcvMediaVideo, RadioGroup rdgPostPrivacy,
      TextView tvCreatePostTitle, TextView tvLocation, AppCompatButton tvPostBtn,
      TextView tvPostPrivacy, TextView tvUserName) {
    // The 0 means no observable local fields, so no field change is ever tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.autoMultiText = autoMultiText;
    this.civProfilePic = civProfilePic;
    this.consMultimediaOption = consMultimediaOption;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.indicatorAudio = indicatorAudio;
    this.indicatorVideo = indicatorVideo;
    this.ivAudio = ivAudio;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.ivLocation = ivLocation;
    this.listPostMode = listPostMode;
    this.llUserInfo = llUserInfo;
    this.messageCount = messageCount;
    this.rbFamilyMembers = rbFamilyMembers;
    this.rbMyConnections = rbMyConnections;
    this.rbOnlyMe = rbOnlyMe;
    this.rbPublic = rbPublic;
    this.rcvAudioMedia = rcvAudioMedia;
    this.rcvMedia = rcvMedia;
    this.rcvMediaVideo = rcvMediaVideo;
    this.rdgPostPrivacy = rdgPostPrivacy;
    this.tvCreatePostTitle = tvCreatePostTitle;
    this.tvLocation = tvLocation;
    this.tvPostBtn = tvPostBtn;
    this.tvPostPrivacy = tvPostPrivacy;
    this.tvUserName = tvUserName;
  }
}
