/*
 * Holds non-null references to the FAQ answer screen's views: two AppCompatButtons, two ImageViews
 * and four TextViews. Each is assigned once by the constructor and exposed as a public final
 * field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFaqAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRippleLogo;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionHelpful;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order, and the subclass must pass its mapped slots in that same
   * order.
   */
  public FragmentFaqAnswerBinding(Object _bindingComponent, View _root,
      AppCompatButton btnNo, AppCompatButton btnYes, ImageView ivBack, ImageView ivRippleLogo,
      TextView tvAnswer, TextView tvQuestion, TextView tvQuestionHelpful, TextView tvTitle) {
    // 0 observable local field slots, because this layout binds views only.
    super(_bindingComponent, _root, 0);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivBack = ivBack;
    this.ivRippleLogo = ivRippleLogo;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvQuestionHelpful = tvQuestionHelpful;
    this.tvTitle = tvTitle;
  }
}
