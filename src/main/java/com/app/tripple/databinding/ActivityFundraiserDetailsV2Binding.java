/*
 * Holds direct, final references to the views of the fundraiser details screen, so callers can
 * reach each widget without looking it up by id. The class is abstract: a subclass finds the views
 * in the inflated hierarchy and passes them to the constructor, which stores each one once. Every
 * field is public and final, so the set of views is fixed for the life of the binding, and screen
 * code reads and changes the widgets through these fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Extends ViewDataBinding, so the base class owns the root view and the rebind scheduling, and
 * this class only adds the typed view fields.
 */
public abstract class ActivityFundraiserDetailsV2Binding extends ViewDataBinding {
  public final ConstraintLayout cvDonationLayout;

  public final AppCompatImageView imgMenu;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivBookmark;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivDonated;

  public final AppCompatImageView ivEdit;

  public final AppCompatImageView ivFoundation;

  public final AppCompatImageView ivShare;

  public final ConstraintLayout layoutDonation;

  public final ConstraintLayout layoutTitle;

  public final CircularProgressIndicator progressCircular;

  public final CircularProgressIndicator progressGoldenCircular;

  public final RecyclerView rvDonationList;

  public final AppCompatTextView tvCreatedTime;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvDonateMoney;

  public final AppCompatTextView tvDonation;

  public final AppCompatTextView tvEndFundraiser;

  public final AppCompatTextView tvFoundationDesc;

  public final AppCompatTextView tvGoal;

  public final AppCompatTextView tvGoalAmount;

  public final AppCompatTextView tvGoalAmount1;

  public final AppCompatTextView tvGoalText;

  /**
   * Declared as AppCompatButton even though the name starts with tv, so callers get a button here;
   * tvVisitWebsite is typed the same way.
   */
  public final AppCompatButton tvLogMoney;

  /**
   * tvPostBtn is a RelativeLayout container, not a text view, so TextView setters cannot be called
   * on it.
   */
  public final RelativeLayout tvPostBtn;

  public final AppCompatTextView tvProgress;

  public final AppCompatTextView tvRaisedAmount1;

  public final AppCompatTextView tvRaisedText;

  public final AppCompatTextView tvTitle;

  public final AppCompatButton tvVisitWebsite;

  public final AppCompatTextView txtFundraiserEnded;

  /**
   * The only plain TextView field; every other text field is an AppCompatTextView.
   */
  public final TextView txtNoDonation;

  /**
   * Arguments come in the same alphabetical order as the fields, and several runs share one type,
   * such as the eight AppCompatImageView views from imgMenu to ivShare. A swapped pair inside such
   * a run still compiles but wires the wrong view to a field.
   */
  public ActivityFundraiserDetailsV2Binding(Object _bindingComponent, View _root,
      ConstraintLayout cvDonationLayout, AppCompatImageView imgMenu,
      AppCompatImageView ivBack, AppCompatImageView ivBookmark, AppCompatImageView ivDelete,
      AppCompatImageView ivDonated, AppCompatImageView ivEdit, AppCompatImageView ivFoundation,
      AppCompatImageView ivShare, ConstraintLayout layoutDonation, ConstraintLayout layoutTitle,
      CircularProgressIndicator progressCircular, CircularProgressIndicator progressGoldenCircular,
      RecyclerView rvDonationList, AppCompatTextView tvCreatedTime, AppCompatTextView tvDesc,
      AppCompatTextView tvDonateMoney, AppCompatTextView tvDonation, AppCompatTextView tvEndFundraiser,
      AppCompatTextView tvFoundationDesc, AppCompatTextView tvGoal, AppCompatTextView tvGoalAmount,
      AppCompatTextView tvGoalAmount1, AppCompatTextView tvGoalText, AppCompatButton tvLogMoney,
      RelativeLayout tvPostBtn, AppCompatTextView tvProgress, AppCompatTextView tvRaisedAmount1,
      AppCompatTextView tvRaisedText, AppCompatTextView tvTitle, AppCompatButton tvVisitWebsite,
      AppCompatTextView txtFundraiserEnded, TextView txtNoDonation) {
    // The 0 tells ViewDataBinding that this binding observes no observable fields, so no field
    // listeners are set up for it.
    super(_bindingComponent, _root, 0);
    this.cvDonationLayout = cvDonationLayout;
    this.imgMenu = imgMenu;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivDelete = ivDelete;
    this.ivDonated = ivDonated;
    this.ivEdit = ivEdit;
    this.ivFoundation = ivFoundation;
    this.ivShare = ivShare;
    this.layoutDonation = layoutDonation;
    this.layoutTitle = layoutTitle;
    this.progressCircular = progressCircular;
    this.progressGoldenCircular = progressGoldenCircular;
    this.rvDonationList = rvDonationList;
    this.tvCreatedTime = tvCreatedTime;
    this.tvDesc = tvDesc;
    this.tvDonateMoney = tvDonateMoney;
    this.tvDonation = tvDonation;
    this.tvEndFundraiser = tvEndFundraiser;
    this.tvFoundationDesc = tvFoundationDesc;
    this.tvGoal = tvGoal;
    this.tvGoalAmount = tvGoalAmount;
    this.tvGoalAmount1 = tvGoalAmount1;
    this.tvGoalText = tvGoalText;
    this.tvLogMoney = tvLogMoney;
    this.tvPostBtn = tvPostBtn;
    this.tvProgress = tvProgress;
    this.tvRaisedAmount1 = tvRaisedAmount1;
    this.tvRaisedText = tvRaisedText;
    this.tvTitle = tvTitle;
    this.tvVisitWebsite = tvVisitWebsite;
    this.txtFundraiserEnded = txtFundraiserEnded;
    this.txtNoDonation = txtNoDonation;
  }
}
