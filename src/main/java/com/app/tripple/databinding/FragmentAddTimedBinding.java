/*
 * Holds direct, typed references to the views of one screen layout, so callers reach widgets
 * through final fields instead of looking them up by id. A subclass finds the views in the
 * inflated tree and passes them, already cast, to the single constructor, which stores each one
 * once; the fields never change afterwards. One member, commonBottomParent, is a binding object
 * for a nested layout rather than a view, so the widgets of that section are reached through it.
 * The class adds no logic beyond what ViewDataBinding provides.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomMediumImageView;

public abstract class FragmentAddTimedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnParent;

  /**
   * A nested binding, not a view: the subclass builds it from the included section's root view, so
   * the widgets inside that section are reached as members of this object.
   */
  @NonNull
  public final FutureMessageCommonEditBinding commonBottomParent;

  @NonNull
  public final AppCompatEditText etReply;

  @NonNull
  public final ImageButton ibCreatePost;

  @NonNull
  public final ImageView imgAppStore;

  @NonNull
  public final ImageView imgPlayStore;

  @NonNull
  public final CustomMediumImageView imgProfile;

  @NonNull
  public final ImageView imgTripple;

  /**
   * Declared as a TextView despite its name, so only text and generic view operations apply to it.
   */
  @NonNull
  public final TextView imgTrippleSocialShare;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final ImageView latteAnimationStatic;

  @NonNull
  public final ConstraintLayout layoutImages;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final LinearLayout layoutStoreIconShare;

  @NonNull
  public final LinearLayout llAddMedia;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView plusAddImage;

  /**
   * rbMonthly, rbOnce, rbWeekly and rbYearly are four separate fields, and this class does not
   * link them; any one-of-four selection comes from outside this class.
   */
  @NonNull
  public final AppCompatRadioButton rbMonthly;

  @NonNull
  public final AppCompatRadioButton rbOnce;

  @NonNull
  public final AppCompatRadioButton rbWeekly;

  @NonNull
  public final AppCompatRadioButton rbYearly;

  @NonNull
  public final RecyclerView rvConnections;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView tvAddMedia;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLogService;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView txtCongratulations;

  @NonNull
  public final TextView txtDescriptionShare;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final TextView txtName;

  /**
   * Parameters come in alphabetical order of field name, not in the order the views sit in the
   * layout, so a subclass must match this list exactly; for example rbMonthly is passed before
   * rbOnce even though the slot of rbMonthly (22) is higher than that of rbOnce (20).
   */
  public FragmentAddTimedBinding(Object _bindingComponent, View _root,
      ConstraintLayout btnParent, FutureMessageCommonEditBinding commonBottomParent,
      AppCompatEditText etReply, ImageButton ibCreatePost, ImageView imgAppStore,
      ImageView imgPlayStore, CustomMediumImageView imgProfile, ImageView imgTripple,
      TextView imgTrippleSocialShare, AppCompatImageView ivCross, AppCompatImageView ivHeader,
      ImageView latteAnimationStatic, ConstraintLayout layoutImages, ConstraintLayout layoutShare,
      LinearLayout layoutStoreIconShare, LinearLayout llAddMedia, LinearLayout llFrequency,
      LinearLayout llTime, ImageView plusAddImage, AppCompatRadioButton rbMonthly,
      AppCompatRadioButton rbOnce, AppCompatRadioButton rbWeekly, AppCompatRadioButton rbYearly,
      RecyclerView rvConnections, RecyclerView rvImages, AppCompatTextView tvAddMedia,
      AppCompatTextView tvCategory, AppCompatTextView tvDate, AppCompatTextView tvLogService,
      AppCompatTextView tvTime, TextView txtCongratulations, TextView txtDescriptionShare,
      AppCompatTextView txtInfo, TextView txtName) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields, so no
    // field-change listeners are set up for it.
    super(_bindingComponent, _root, 0);
    this.btnParent = btnParent;
    this.commonBottomParent = commonBottomParent;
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
    this.layoutImages = layoutImages;
    this.layoutShare = layoutShare;
    this.layoutStoreIconShare = layoutStoreIconShare;
    this.llAddMedia = llAddMedia;
    this.llFrequency = llFrequency;
    this.llTime = llTime;
    this.plusAddImage = plusAddImage;
    this.rbMonthly = rbMonthly;
    this.rbOnce = rbOnce;
    this.rbWeekly = rbWeekly;
    this.rbYearly = rbYearly;
    this.rvConnections = rvConnections;
    this.rvImages = rvImages;
    this.tvAddMedia = tvAddMedia;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvLogService = tvLogService;
    this.tvTime = tvTime;
    this.txtCongratulations = txtCongratulations;
    this.txtDescriptionShare = txtDescriptionShare;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }
}
