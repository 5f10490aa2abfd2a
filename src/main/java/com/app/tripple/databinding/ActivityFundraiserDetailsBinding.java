/*
 * Holds references to the views of one layout: seven image views, two Material
 * CircularProgressIndicators, twelve text views and a RelativeLayout. The constructor receives
 * each view from a subclass in a fixed order and stores it in a public final field, so the
 * references stay fixed afterwards. Nothing here sets text or progress. Callers update the views
 * through these fields, and the base constructor is told to track no observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ActivityFundraiserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFoundation;

  @NonNull
  public final AppCompatImageView ivFoundationPdf;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * progressCircular and progressGoldenCircular are two separate indicator views. Setting progress
   * on one leaves the other unchanged.
   */
  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final CircularProgressIndicator progressGoldenCircular;

  @NonNull
  public final AppCompatTextView tvDonateMoney;

  @NonNull
  public final AppCompatTextView tvEndFundraiser;

  @NonNull
  public final AppCompatTextView tvGoal;

  @NonNull
  public final AppCompatTextView tvGoalAmount;

  /**
   * tvGoalAmount and tvGoalAmount1 are distinct views, so code that updates one must update the
   * other separately if both should show the same value.
   */
  @NonNull
  public final AppCompatTextView tvGoalAmount1;

  @NonNull
  public final AppCompatTextView tvGoalText;

  @NonNull
  public final AppCompatTextView tvLogMoney;

  /**
   * tvPostBtn is typed as a RelativeLayout, not a text view or button. Callers can attach
   * listeners to it but cannot call setText on it.
   */
  @NonNull
  public final RelativeLayout tvPostBtn;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvRaisedAmount1;

  @NonNull
  public final AppCompatTextView tvRaisedText;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Twenty-two views follow the binding component and the root. Their order matches the field
   * declarations, which puts tvGoal twelfth even though its map slot is 21.
   */
  public ActivityFundraiserDetailsBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatImageView ivBookmark,
      AppCompatImageView ivDelete, AppCompatImageView ivEdit, AppCompatImageView ivFoundation,
      AppCompatImageView ivFoundationPdf, AppCompatImageView ivShare,
      CircularProgressIndicator progressCircular, CircularProgressIndicator progressGoldenCircular,
      AppCompatTextView tvDonateMoney, AppCompatTextView tvEndFundraiser, AppCompatTextView tvGoal,
      AppCompatTextView tvGoalAmount, AppCompatTextView tvGoalAmount1,
      AppCompatTextView tvGoalText, AppCompatTextView tvLogMoney, RelativeLayout tvPostBtn,
      AppCompatTextView tvProgress, AppCompatTextView tvRaisedAmount1,
      AppCompatTextView tvRaisedText, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    // Passes 0 observable local fields, so no field change is ever watched.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivFoundation = ivFoundation;
    this.ivFoundationPdf = ivFoundationPdf;
    this.ivShare = ivShare;
    this.progressCircular = progressCircular;
    this.progressGoldenCircular = progressGoldenCircular;
    this.tvDonateMoney = tvDonateMoney;
    this.tvEndFundraiser = tvEndFundraiser;
    this.tvGoal = tvGoal;
    this.tvGoalAmount = tvGoalAmount;
    this.tvGoalAmount1 = tvGoalAmount1;
    this.tvGoalText = tvGoalText;
    this.tvLogMoney = tvLogMoney;
    this.tvPostBtn = tvPostBtn;
    this.tvProgress = tvProgress;
    this.tvRaisedAmount1 = tvRaisedAmount1;
    this.tvRaisedText = tvRaisedText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
}
