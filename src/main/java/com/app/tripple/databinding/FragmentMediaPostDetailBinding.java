/*
 * Holds typed references to sixteen views of the media post detail layout. They include a
 * ViewPager2, several like, comment and share text and image views, a plain separator View and the
 * layouts that group them. An implementing subclass resolves these views and passes them to the
 * constructor. Every field is final, so the references are set once and never reassigned.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentMediaPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivLikeCount;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final ViewPager2 rv;

  /**
   * Declared as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AppCompatTextView tvUserName;

  public FragmentMediaPostDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout consBottom, AppCompatImageView ivCancel,
      AppCompatImageView ivLike, AppCompatImageView ivLikeCount, AppCompatImageView ivOption,
      LinearLayout llUserDetail, ViewPager2 rv, View separator, TextView tvComment,
      TextView tvCommentCount, AppCompatTextView tvCount, AppCompatTextView tvDate,
      TextView tvLike, TextView tvLikeCount, TextView tvShare, AppCompatTextView tvUserName) {
    // Zero observed fields means the binding tracks no data. Like, comment and count text changes
    // only when other code sets those views directly.
    super(_bindingComponent, _root, 0);
    this.consBottom = consBottom;
    this.ivCancel = ivCancel;
    this.ivLike = ivLike;
    this.ivLikeCount = ivLikeCount;
    this.ivOption = ivOption;
    this.llUserDetail = llUserDetail;
    this.rv = rv;
    this.separator = separator;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvShare = tvShare;
    this.tvUserName = tvUserName;
  }
}
