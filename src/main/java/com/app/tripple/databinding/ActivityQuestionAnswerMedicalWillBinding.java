/*
 * Holds typed references to the views of a question-and-answer screen, so callers reach each view
 * through a field instead of looking it up by id; a subclass supplies every view once through the
 * constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tripple.view.fragment.bubbleSeekbar.BubbleSeekBar;

public abstract class ActivityQuestionAnswerMedicalWillBinding extends ViewDataBinding {

  public final ConstraintLayout conConfirmUser;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivRippleLogo;

  public final BubbleSeekBar seekbar;

  public final AppCompatTextView tvLogService;

  public final TextView tvNext;

  public final TextView tvPrevious;

  public final ViewPager2 viewpager2;

  /**
   * Each argument is stored in a final field, so a field keeps pointing at the same view for the
   * life of this binding object.
   */
  public ActivityQuestionAnswerMedicalWillBinding(Object _bindingComponent,
      View _root, ConstraintLayout conConfirmUser,
      AppCompatImageView ivCross, AppCompatImageView ivRippleLogo,
      BubbleSeekBar seekbar, AppCompatTextView tvLogService,
      TextView tvNext, TextView tvPrevious, ViewPager2 viewpager2) {
    // The final 0 tells the base binding that this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.conConfirmUser = conConfirmUser;
    this.ivCross = ivCross;
    this.ivRippleLogo = ivRippleLogo;
    this.seekbar = seekbar;
    this.tvLogService = tvLogService;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.viewpager2 = viewpager2;
  }
}
