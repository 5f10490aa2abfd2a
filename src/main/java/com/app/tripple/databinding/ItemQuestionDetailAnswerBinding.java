/*
 * Declares twelve non-null view fields for the item_question_detail_answer layout on top of the
 * data binding base: the answer container, user image, star, like controls, text views and a
 * divider line. The static inflate methods delegate to the base class, which inflates the layout
 * and returns the concrete binding for it. The constructor only stores views that the concrete
 * class has already located.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ItemQuestionDetailAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final CustomOverlayImageSmallView imgUser;

  @NonNull
  public final AppCompatImageView ivLikeImage;

  @NonNull
  public final ConstraintLayout layoutAnswer;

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

  public ItemQuestionDetailAnswerBinding(Object _bindingComponent, View _root,
      ImageView imgStar, CustomOverlayImageSmallView imgUser, AppCompatImageView ivLikeImage,
      ConstraintLayout layoutAnswer, ConstraintLayout rlUpvote, AppCompatTextView tvLikeCount,
      AppCompatTextView tvLikes, AppCompatTextView tvTime, AppCompatTextView tvTitle,
      AppCompatTextView tvUser, AppCompatTextView txtAiAnswer, View viewLine) {
    // The trailing 0 is the count of observable fields, so the base class keeps no observer slots
    // for this binding.
    super(_bindingComponent, _root, 0);
    this.imgStar = imgStar;
    this.imgUser = imgUser;
    this.ivLikeImage = ivLikeImage;
    this.layoutAnswer = layoutAnswer;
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
  public static ItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application's default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id, honouring attachToRoot, and returns the binding the
    // library associates with that layout.
    return ViewDataBinding.<ItemQuestionDetailAnswerBinding>inflateInternal(inflater, R.layout.item_question_detail_answer, root, attachToRoot, component);
  }
}
