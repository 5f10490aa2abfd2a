/*
 * Declares public final references to the views of a profile screen and to five nested bindings of
 * included layouts. All of them are filled by one constructor, which a subclass calls with views
 * it has already located and cast. Callers read these fields directly instead of searching the
 * view tree. The class keeps no state beyond the references and adds no behaviour. The subclass
 * decides which view goes into which parameter, so the parameter order here must match the
 * argument order there.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomOverlayImageLargeView;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * One of three RecyclerViews held here, alongside rcvCharity and rcvFamily; this class attaches
   * no adapter to any of them.
   */
  public final RecyclerView bookmarkCharitiesRecycler;

  public final CardView cardProfile;

  /**
   * Typed as the app's CustomOverlayImageLargeView, so the view at this slot in the layout must be
   * that class or the subclass's cast throws ClassCastException.
   */
  public final CustomOverlayImageLargeView civUserPic;

  public final LinearLayoutCompat consProfileFunctions;

  public final ConstraintLayout consUserInfo;

  public final ImageView imgCharity;

  public final ImageView imgConnection;

  public final ImageView imgFamily;

  public final ImageView imgGoNok;

  public final ImageView imgHealth;

  public final ImageView imgMemory;

  public final ImageView imgMentorship;

  /**
   * imgNok and imgPrimaryNok share the smaller overlay view type, unlike civUserPic.
   */
  public final CustomOverlayImageSmallView imgNok;

  public final CustomOverlayImageSmallView imgPrimaryNok;

  /**
   * A CircleImageView from the de.hdodenhof library rather than a plain ImageView.
   */
  public final CircleImageView imgProfile;

  public final ImageView imgStar;

  public final ImageView imgYourNok;

  /**
   * Not a View but the binding of an included layout; that layout's own root and fields are
   * reached through this object.
   */
  public final ProgressBarCharityDeedsBinding inCharity;

  public final ProgressBarHealthDeedsBinding inHealth;

  public final ProgressBarMemoryDeedsBinding inMemory;

  public final ProgressBarMentorshipDeedsBinding inMentorship;

  public final ImageView ivAddImage;

  public final ImageView ivBack;

  public final ImageView ivSetting;

  public final ConstraintLayout layoutAchievement;

  /**
   * Another included layout's binding rather than a view; despite sharing the layout prefix with
   * the ConstraintLayout fields, it is an ItemAddFamilyBinding.
   */
  public final ItemAddFamilyBinding layoutAddFamily;

  public final ConstraintLayout layoutCharity;

  /**
   * In the subclass this container is slot 1, which holds the four included progress-bar layouts.
   */
  public final LinearLayoutCompat layoutDeeds;

  /**
   * In the subclass this container is slot 2, which holds the included layout bound to
   * layoutAddFamily.
   */
  public final ConstraintLayout layoutFamily;

  public final ConstraintLayout layoutHealth;

  public final ConstraintLayout layoutMemory;

  public final ConstraintLayout layoutMentorship;

  public final ConstraintLayout layoutNok;

  public final ConstraintLayout layoutPrimaryNok;

  public final ConstraintLayout layoutToolbar;

  public final ConstraintLayout layoutTracker;

  /**
   * Field names follow the view ids, so this one keeps the id's upper-case spelling, and renaming
   * the id changes the field name.
   */
  public final LinearLayout llNOK;

  /**
   * A Material LinearProgressIndicator whose progress value is set by callers, not by this class.
   */
  public final LinearProgressIndicator progressBarTracker;

  public final RecyclerView rcvCharity;

  public final RecyclerView rcvFamily;

  public final TextView tvAboutAndExperience;

  public final TextView tvAlbum;

  public final TextView tvBookmarkedCharities;

  public final TextView tvChangePassword;

  public final TextView tvConnections;

  public final TextView tvFutureMessages;

  public final TextView tvMyCast;

  public final TextView tvMyFamily;

  public final TextView tvName;

  public final TextView tvNextOfKin;

  public final TextView tvNoBookmarkedCharities;

  public final TextView tvRecipes;

  public final TextView tvScreenTitle;

  /**
   * The only AppCompatTextView among the text fields; the rest are declared as plain TextView.
   */
  public final AppCompatTextView tvSelectNextOfKin;

  public final TextView tvSignature;

  public final TextView tvViewAllCharity;

  public final TextView tvViewAllFamily;

  /**
   * Each badge text view sits in the slot right after its matching img field and layout container
   * in the subclass's id table, for example layoutMemory 31, imgMemory 32, txtMemoryBadge 33.
   */
  public final TextView txtCharityBadge;

  public final TextView txtCompleteProfile;

  public final TextView txtConnectionCount;

  public final TextView txtFamilyCount;

  public final TextView txtHealthBadge;

  public final TextView txtLikeComment;

  public final TextView txtMemoryBadge;

  public final TextView txtMentorshipBadge;

  public final TextView txtMyAchievement;

  public final TextView txtNameImage;

  public final TextView txtNameNok;

  public final TextView txtPercentage;

  public final TextView txtSyncContact;

  public final TextView txtYourNok;

  /**
   * Takes every reference by position; with so many TextView and ImageView parameters of the same
   * type, a swapped argument still compiles, so keep the order in step with the subclass call.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root,
      RecyclerView bookmarkCharitiesRecycler, CardView cardProfile,
      CustomOverlayImageLargeView civUserPic, LinearLayoutCompat consProfileFunctions,
      ConstraintLayout consUserInfo, ImageView imgCharity, ImageView imgConnection,
      ImageView imgFamily, ImageView imgGoNok, ImageView imgHealth, ImageView imgMemory,
      ImageView imgMentorship, CustomOverlayImageSmallView imgNok,
      CustomOverlayImageSmallView imgPrimaryNok, CircleImageView imgProfile, ImageView imgStar,
      ImageView imgYourNok, ProgressBarCharityDeedsBinding inCharity,
      ProgressBarHealthDeedsBinding inHealth, ProgressBarMemoryDeedsBinding inMemory,
      ProgressBarMentorshipDeedsBinding inMentorship, ImageView ivAddImage, ImageView ivBack,
      ImageView ivSetting, ConstraintLayout layoutAchievement, ItemAddFamilyBinding layoutAddFamily,
      ConstraintLayout layoutCharity, LinearLayoutCompat layoutDeeds, ConstraintLayout layoutFamily,
      ConstraintLayout layoutHealth, ConstraintLayout layoutMemory,
      ConstraintLayout layoutMentorship, ConstraintLayout layoutNok,
      ConstraintLayout layoutPrimaryNok, ConstraintLayout layoutToolbar,
      ConstraintLayout layoutTracker, LinearLayout llNOK,
      LinearProgressIndicator progressBarTracker, RecyclerView rcvCharity, RecyclerView rcvFamily,
      TextView tvAboutAndExperience, TextView tvAlbum, TextView tvBookmarkedCharities,
      TextView tvChangePassword, TextView tvConnections, TextView tvFutureMessages,
      TextView tvMyCast, TextView tvMyFamily, TextView tvName, TextView tvNextOfKin,
      TextView tvNoBookmarkedCharities, TextView tvRecipes, TextView tvScreenTitle,
      AppCompatTextView tvSelectNextOfKin, TextView tvSignature, TextView tvViewAllCharity,
      TextView tvViewAllFamily, TextView txtCharityBadge, TextView txtCompleteProfile,
      TextView txtConnectionCount, TextView txtFamilyCount, TextView txtHealthBadge,
      TextView txtLikeComment, TextView txtMemoryBadge, TextView txtMentorshipBadge,
      TextView txtMyAchievement, TextView txtNameImage, TextView txtNameNok, TextView txtPercentage,
      TextView txtSyncContact, TextView txtYourNok) {
    // The third argument is the number of observable local fields the base class reserves listener
    // slots for; here it is 5.
    super(_bindingComponent, _root, 5);
    // Every parameter is stored as given with no null check, so a null argument becomes a null
    // field that callers must allow for.
    this.bookmarkCharitiesRecycler = bookmarkCharitiesRecycler;
    this.cardProfile = cardProfile;
    this.civUserPic = civUserPic;
    this.consProfileFunctions = consProfileFunctions;
    this.consUserInfo = consUserInfo;
    this.imgCharity = imgCharity;
    this.imgConnection = imgConnection;
    this.imgFamily = imgFamily;
    this.imgGoNok = imgGoNok;
    this.imgHealth = imgHealth;
    this.imgMemory = imgMemory;
    this.imgMentorship = imgMentorship;
    this.imgNok = imgNok;
    this.imgPrimaryNok = imgPrimaryNok;
    this.imgProfile = imgProfile;
    this.imgStar = imgStar;
    this.imgYourNok = imgYourNok;
    // The four deed bindings are assigned alongside the plain views; the subclass later registers
    // them as contained bindings.
    this.inCharity = inCharity;
    this.inHealth = inHealth;
    this.inMemory = inMemory;
    this.inMentorship = inMentorship;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.layoutAchievement = layoutAchievement;
    this.layoutAddFamily = layoutAddFamily;
    this.layoutCharity = layoutCharity;
    this.layoutDeeds = layoutDeeds;
    this.layoutFamily = layoutFamily;
    this.layoutHealth = layoutHealth;
    this.layoutMemory = layoutMemory;
    this.layoutMentorship = layoutMentorship;
    this.layoutNok = layoutNok;
    this.layoutPrimaryNok = layoutPrimaryNok;
    this.layoutToolbar = layoutToolbar;
    this.layoutTracker = layoutTracker;
    this.llNOK = llNOK;
    this.progressBarTracker = progressBarTracker;
    this.rcvCharity = rcvCharity;
    this.rcvFamily = rcvFamily;
    this.tvAboutAndExperience = tvAboutAndExperience;
    this.tvAlbum = tvAlbum;
    this.tvBookmarkedCharities = tvBookmarkedCharities;
    this.tvChangePassword = tvChangePassword;
    this.tvConnections = tvConnections;
    this.tvFutureMessages = tvFutureMessages;
    this.tvMyCast = tvMyCast;
    this.tvMyFamily = tvMyFamily;
    this.tvName = tvName;
    this.tvNextOfKin = tvNextOfKin;
    this.tvNoBookmarkedCharities = tvNoBookmarkedCharities;
    this.tvRecipes = tvRecipes;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSelectNextOfKin = tvSelectNextOfKin;
    this.tvSignature = tvSignature;
    this.tvViewAllCharity = tvViewAllCharity;
    this.tvViewAllFamily = tvViewAllFamily;
    this.txtCharityBadge = txtCharityBadge;
    this.txtCompleteProfile = txtCompleteProfile;
    this.txtConnectionCount = txtConnectionCount;
    this.txtFamilyCount = txtFamilyCount;
    this.txtHealthBadge = txtHealthBadge;
    this.txtLikeComment = txtLikeComment;
    this.txtMemoryBadge = txtMemoryBadge;
    this.txtMentorshipBadge = txtMentorshipBadge;
    this.txtMyAchievement = txtMyAchievement;
    this.txtNameImage = txtNameImage;
    this.txtNameNok = txtNameNok;
    this.txtPercentage = txtPercentage;
    this.txtSyncContact = txtSyncContact;
    // This is the last assignment; once the constructor returns, the final fields cannot be
    // re-pointed.
    this.txtYourNok = txtYourNok;
  }
}
