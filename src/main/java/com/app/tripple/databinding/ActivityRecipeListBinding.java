/*
 * Exposes typed handles to the 22 views of a recipe list screen: a header with a back image and
 * title, a MagicIndicator beside a ViewPager2 and an album RecyclerView, an empty-state label and
 * image, a button in a FrameLayout, and a group of views named for sharing. A subclass resolves
 * every view and passes it once to the constructor, which keeps each in a final field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tripple.utility.CustomMediumImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRecipeListBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final ImageButton ibCreateAlbum;

  public final ImageView imgAppStore;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgEmptyAlbum;

  public final ImageView imgEye;

  public final ImageView imgPlayStore;

  public final CustomMediumImageView imgProfile;

  public final AppCompatImageView imgRipple;

  public final ImageView imgTripple;

  /**
   * Typed as a TextView despite the img prefix, so it holds text rather than an image.
   */
  public final TextView imgTrippleSocialShare;

  /**
   * A plain ImageView; nothing in this class animates it.
   */
  public final ImageView latteAnimationStatic;

  public final ConstraintLayout layoutShare;

  public final LinearLayout layoutStoreIconShare;

  /**
   * Nothing here links miRequestIndicator to viewPager; any pairing between them has to be made by
   * whoever holds this binding.
   */
  public final MagicIndicator miRequestIndicator;

  public final RecyclerView rvAlbum;

  public final AppCompatTextView tvEmptyAlbumLabel;

  public final AppCompatTextView tvTitle;

  public final TextView txtCongratulations;

  public final TextView txtDescriptionShare;

  public final TextView txtName;

  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical order of the field names. Many share ImageView or TextView
   * types, so two swapped arguments compile but store the wrong view.
   */
  public ActivityRecipeListBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ImageButton ibCreateAlbum,
      ImageView imgAppStore, AppCompatImageView imgBack,
      AppCompatImageView imgEmptyAlbum, ImageView imgEye,
      ImageView imgPlayStore, CustomMediumImageView imgProfile,
      AppCompatImageView imgRipple, ImageView imgTripple,
      TextView imgTrippleSocialShare, ImageView latteAnimationStatic,
      ConstraintLayout layoutShare, LinearLayout layoutStoreIconShare,
      MagicIndicator miRequestIndicator, RecyclerView rvAlbum,
      AppCompatTextView tvEmptyAlbumLabel, AppCompatTextView tvTitle,
      TextView txtCongratulations, TextView txtDescriptionShare,
      TextView txtName, ViewPager2 viewPager) {
    // 0 observed fields: none of these views is updated automatically by a rebind.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.ibCreateAlbum = ibCreateAlbum;
    this.imgAppStore = imgAppStore;
    this.imgBack = imgBack;
    this.imgEmptyAlbum = imgEmptyAlbum;
    this.imgEye = imgEye;
    this.imgPlayStore = imgPlayStore;
    this.imgProfile = imgProfile;
    this.imgRipple = imgRipple;
    this.imgTripple = imgTripple;
    this.imgTrippleSocialShare = imgTrippleSocialShare;
    this.latteAnimationStatic = latteAnimationStatic;
    this.layoutShare = layoutShare;
    this.layoutStoreIconShare = layoutStoreIconShare;
    this.miRequestIndicator = miRequestIndicator;
    this.rvAlbum = rvAlbum;
    this.tvEmptyAlbumLabel = tvEmptyAlbumLabel;
    this.tvTitle = tvTitle;
    this.txtCongratulations = txtCongratulations;
    this.txtDescriptionShare = txtDescriptionShare;
    this.txtName = txtName;
    this.viewPager = viewPager;
  }
}
