/*
 * Gives typed handles to the 21 views of a recipe detail screen, among them a swipe-to-refresh
 * container, an album RecyclerView, a SeeMoreTextView description and a delete bar with a count
 * label. A subclass resolves each view from the layout and passes it to the single constructor.
 * The constructor stores it in a final field, so the handles do not change after construction.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.tripple.utility.CustomOverlayImageVerySmallView;
import com.app.tripple.utility.chat.SeeMoreTextView;

public abstract class ActivityRecipeDetailBinding extends ViewDataBinding {

  public final ConstraintLayout conDescription;

  /**
   * A ConstraintLayout Group has no view of its own; setting its visibility applies to every view
   * it references.
   */
  public final Group group;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgEdit;

  public final AppCompatImageView imgEmptyAlbum;

  public final ImageView imgEye;

  public final AppCompatImageView imgRipple;

  public final CustomOverlayImageVerySmallView imgUser;

  public final AppCompatImageView ivConnection;

  public final ConstraintLayout layoutCreatedBy;

  public final LinearLayoutCompat llDeleteItem;

  public final RecyclerView rvAlbum;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvDeleteItemCount;

  public final SeeMoreTextView tvDescription;

  public final AppCompatTextView tvEmptyAlbumLabel;

  public final AppCompatTextView tvImageDetail;

  public final AppCompatTextView tvPrivacy;

  public final AppCompatTextView tvSelect;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView txtName;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. Twelve of them
   * are AppCompatImageView or AppCompatTextView, so two swapped arguments of the same type still
   * compile but put the wrong view in a field.
   */
  public ActivityRecipeDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout conDescription, Group group,
      AppCompatImageView imgBack, AppCompatImageView imgEdit,
      AppCompatImageView imgEmptyAlbum, ImageView imgEye,
      AppCompatImageView imgRipple, CustomOverlayImageVerySmallView imgUser,
      AppCompatImageView ivConnection, ConstraintLayout layoutCreatedBy,
      LinearLayoutCompat llDeleteItem, RecyclerView rvAlbum,
      SwipeRefreshLayout swipeRefresh, TextView tvDeleteItemCount,
      SeeMoreTextView tvDescription, AppCompatTextView tvEmptyAlbumLabel,
      AppCompatTextView tvImageDetail, AppCompatTextView tvPrivacy,
      AppCompatTextView tvSelect, AppCompatTextView tvTitle,
      AppCompatTextView txtName) {
    // The 0 tells the base binding that no fields are observed, so no field change can trigger a
    // rebind of this layout.
    super(_bindingComponent, _root, 0);
    this.conDescription = conDescription;
    this.group = group;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgEmptyAlbum = imgEmptyAlbum;
    this.imgEye = imgEye;
    this.imgRipple = imgRipple;
    this.imgUser = imgUser;
    this.ivConnection = ivConnection;
    this.layoutCreatedBy = layoutCreatedBy;
    this.llDeleteItem = llDeleteItem;
    this.rvAlbum = rvAlbum;
    this.swipeRefresh = swipeRefresh;
    this.tvDeleteItemCount = tvDeleteItemCount;
    this.tvDescription = tvDescription;
    this.tvEmptyAlbumLabel = tvEmptyAlbumLabel;
    this.tvImageDetail = tvImageDetail;
    this.tvPrivacy = tvPrivacy;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.txtName = txtName;
  }
}
