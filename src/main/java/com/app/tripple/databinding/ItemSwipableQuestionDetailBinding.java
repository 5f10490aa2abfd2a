/*
 * Declares the data-binding base for the item_swipable_question_detail layout, a question row with
 * its own views. Its fifteen fields cover delete and edit frames, a right-side frame, a user image
 * and star, the title, user, time and AI-answer texts, and a like icon with counts inside an
 * upvote container. inflate hands the work to ViewDataBinding.inflateInternal, which inflates the
 * layout and returns the generated subclass that fills these fields. The three-argument inflate
 * uses DataBindingUtil.getDefaultComponent(), and the deprecated four-argument form takes the
 * caller's component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ItemSwipableQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final CustomOverlayImageSmallView imgUser;

  @NonNull
  public final AppCompatImageView ivLikeImage;

  @NonNull
  public final LinearLayoutCompat layoutAnswer;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final ConstraintLayout rlUpvote;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final AppCompatTextView txtAiAnswer;

  @NonNull
  public final View viewLine;

  public ItemSwipableQuestionDetailBinding(Object _bindingComponent, View _root,
      FrameLayout flDelete, FrameLayout flEdit, ImageView imgStar,
      CustomOverlayImageSmallView imgUser, AppCompatImageView ivLikeImage,
      LinearLayoutCompat layoutAnswer, FrameLayout rightView, ConstraintLayout rlUpvote,
      AppCompatTextView tvLikeCount, AppCompatTextView tvLikes, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, AppCompatTextView tvUser, AppCompatTextView txtAiAnswer,
      View viewLine) {
    // The 0 is the local field count: no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.flDelete = flDelete;
    this.flEdit = flEdit;
    this.imgStar = imgStar;
    this.imgUser = imgUser;
    this.ivLikeImage = ivLikeImage;
    this.layoutAnswer = layoutAnswer;
    this.rightView = rightView;
    this.rlUpvote = rlUpvote;
    this.tvLikeCount = tvLikeCount;
    this.tvLikes = tvLikes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.txtAiAnswer = txtAiAnswer;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemSwipableQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the overload below so both inflate entry points behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwipableQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so inflateInternal decides whether the row is
    // added to root.
    return ViewDataBinding.<ItemSwipableQuestionDetailBinding>inflateInternal(inflater, R.layout.item_swipable_question_detail, root, attachToRoot, component);
  }
}
