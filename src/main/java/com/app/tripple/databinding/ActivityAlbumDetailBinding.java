/*
 * Holds references to nineteen views of one layout in public final fields so callers can use them
 * without lookups. The concrete subclass locates each view and passes it through the single
 * constructor, which stores it unchanged. The superclass is told to observe zero fields, so the
 * binding itself never reacts to data changes.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.tripple.utility.CustomOverlayImageVerySmallView;

public abstract class ActivityAlbumDetailBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout conDescription;
   @NonNull
   public final AppCompatImageView imgBack;
   @NonNull
   public final AppCompatImageView imgEdit;
   @NonNull
   public final AppCompatImageView imgEmptyAlbum;
   @NonNull
   public final AppCompatImageView imgRipple;
   /**
    * An app-specific view type. The subclass casts slot 8 to it, and any other element there fails
    * with ClassCastException during construction.
    */
   @NonNull
   public final CustomOverlayImageVerySmallView imgUser;
   @NonNull
   public final AppCompatImageView ivConnection;
   @NonNull
   public final ConstraintLayout layoutCreatedBy;
   @NonNull
   public final LinearLayoutCompat llDeleteItem;
   @NonNull
   public final RecyclerView rvAlbum;
   @NonNull
   public final SwipeRefreshLayout swipeRefresh;
   @NonNull
   public final TextView tvDeleteItemCount;
   @NonNull
   public final AppCompatTextView tvDescription;
   @NonNull
   public final AppCompatTextView tvEmptyAlbumLabel;
   @NonNull
   public final AppCompatTextView tvImageDetail;
   @NonNull
   public final AppCompatTextView tvPrivacy;
   @NonNull
   public final AppCompatTextView tvSelect;
   @NonNull
   public final AppCompatTextView tvTitle;
   @NonNull
   public final AppCompatTextView txtName;

   /**
    * Parameters mirror field order. Five AppCompatImageView, seven AppCompatTextView and two
    * ConstraintLayout parameters share types, so swapping two of them compiles yet binds the wrong
    * view. Keep each argument next to its named parameter.
    */
   public ActivityAlbumDetailBinding(Object _bindingComponent, View _root, ConstraintLayout conDescription, AppCompatImageView imgBack, AppCompatImageView imgEdit, AppCompatImageView imgEmptyAlbum, AppCompatImageView imgRipple, CustomOverlayImageVerySmallView imgUser, AppCompatImageView ivConnection, ConstraintLayout layoutCreatedBy, LinearLayoutCompat llDeleteItem, RecyclerView rvAlbum, SwipeRefreshLayout swipeRefresh, TextView tvDeleteItemCount, AppCompatTextView tvDescription, AppCompatTextView tvEmptyAlbumLabel, AppCompatTextView tvImageDetail, AppCompatTextView tvPrivacy, AppCompatTextView tvSelect, AppCompatTextView tvTitle, AppCompatTextView txtName) {
      // The zero tells the base class there are no observable local fields to register listeners
      // for.
      super(_bindingComponent, _root, 0);
      // Each field is final and written only here, so the references stay fixed for the binding's
      // lifetime.
      this.conDescription = conDescription;
      this.imgBack = imgBack;
      this.imgEdit = imgEdit;
      this.imgEmptyAlbum = imgEmptyAlbum;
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
