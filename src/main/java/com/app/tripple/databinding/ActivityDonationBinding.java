/*
 * Holds typed references to the donation screen's views: a close icon, a donation image, a pager
 * with a page indicator, a container frame, and a share card. The share card has a profile image,
 * name, congratulation and description text, and store icons. The constructor only stores each
 * view it is given, and zero local observable-field slots are reserved.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tripple.utility.CustomMediumImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDonationBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final ImageView imgAppStore;

  public final ImageView imgPlayStore;

  /**
   * This field uses the app's own image view type, so the object in its slot must be that class,
   * or the cast in the subclass throws ClassCastException.
   */
  public final CustomMediumImageView imgProfile;

  public final ImageView imgTripple;

  public final TextView imgTrippleSocialShare;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivDonation;

  public final ImageView latteAnimationStatic;

  /**
   * Receives the root view itself, which is slot 0 in the subclass, rather than a child view.
   */
  public final ConstraintLayout layoutDonation;

  public final ConstraintLayout layoutShare;

  public final LinearLayout layoutStoreIconShare;

  /**
   * Typed as the indicator library's own view class, so callers need no cast to use it.
   */
  public final MagicIndicator miCharityIndicator;

  public final AppCompatTextView tvLogService;

  public final TextView txtCongratulations;

  public final TextView txtDescriptionShare;

  public final TextView txtName;

  /**
   * An androidx ViewPager2, unlike the older ViewPager used by the Discover binding.
   */
  public final ViewPager2 viewPager;

  public ActivityDonationBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView imgAppStore, ImageView imgPlayStore,
      CustomMediumImageView imgProfile, ImageView imgTripple, TextView imgTrippleSocialShare,
      AppCompatImageView ivCross, AppCompatImageView ivDonation, ImageView latteAnimationStatic,
      ConstraintLayout layoutDonation, ConstraintLayout layoutShare,
      LinearLayout layoutStoreIconShare, MagicIndicator miCharityIndicator,
      AppCompatTextView tvLogService, TextView txtCongratulations, TextView txtDescriptionShare,
      TextView txtName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.imgAppStore = imgAppStore;
    this.imgPlayStore = imgPlayStore;
    this.imgProfile = imgProfile;
    this.imgTripple = imgTripple;
    this.imgTrippleSocialShare = imgTrippleSocialShare;
    this.ivCross = ivCross;
    this.ivDonation = ivDonation;
    this.latteAnimationStatic = latteAnimationStatic;
    this.layoutDonation = layoutDonation;
    this.layoutShare = layoutShare;
    this.layoutStoreIconShare = layoutStoreIconShare;
    this.miCharityIndicator = miCharityIndicator;
    this.tvLogService = tvLogService;
    this.txtCongratulations = txtCongratulations;
    this.txtDescriptionShare = txtDescriptionShare;
    this.txtName = txtName;
    this.viewPager = viewPager;
  }
}
