/*
 * Holds typed references to a user-details screen's views. These are a back arrow, download and
 * pending icons, a profile image and name, a header image, a scroll view with a list, agree and
 * log-service labels, a send-to-lawyer label, a container frame and a guideline. The constructor
 * stores each view it receives and reserves no local observable-field slots.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomMediumImageView;

public abstract class ActivityZenlaToUserDetailsBinding extends ViewDataBinding {

  public final ImageView backArrow;

  public final FrameLayout container;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing.
   */
  public final Guideline guideline2;

  /**
   * Uses the app's own image view type; the subclass casts slot 3 to it.
   */
  public final CustomMediumImageView img;

  public final ImageView imgDownload;

  public final ImageView imgPending;

  public final AppCompatImageView ivHeader;

  public final TextView profileName;

  /**
   * A bare RecyclerView; the adapter and layout manager are left to the caller.
   */
  public final RecyclerView rvWillData;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tvAgree;

  public final AppCompatTextView tvLogService;

  public final TextView tvSendToLawyer;

  public ActivityZenlaToUserDetailsBinding(Object _bindingComponent, View _root,
      ImageView backArrow, FrameLayout container, Guideline guideline2,
      CustomMediumImageView img, ImageView imgDownload, ImageView imgPending,
      AppCompatImageView ivHeader, TextView profileName, RecyclerView rvWillData,
      NestedScrollView scrollView, AppCompatTextView tvAgree, AppCompatTextView tvLogService,
      TextView tvSendToLawyer) {
    super(_bindingComponent, _root, 0);
    this.backArrow = backArrow;
    this.container = container;
    this.guideline2 = guideline2;
    this.img = img;
    this.imgDownload = imgDownload;
    this.imgPending = imgPending;
    this.ivHeader = ivHeader;
    this.profileName = profileName;
    this.rvWillData = rvWillData;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvLogService = tvLogService;
    this.tvSendToLawyer = tvSendToLawyer;
  }
}
