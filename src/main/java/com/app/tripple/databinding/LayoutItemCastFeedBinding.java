/*
 * Holds public, final references to the views of the cast feed item layout, including a circular
 * profile image and one included like-and-comment layout exposed as its own binding. The
 * constructor only copies the views it is given, and a subclass has to locate them.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.utility.CustomOverlayImageMediumLargeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: a subclass supplies invalidateAll, executeBindings and the remaining binding
 * behaviour.
 */
public abstract class LayoutItemCastFeedBinding extends ViewDataBinding {
  public final CircleImageView imgProfileCast;

  public final CustomOverlayImageMediumLargeView imgUser;

  public final ConstraintLayout layoutCharity;

  public final ConstraintLayout layoutHead;

  /**
   * Binding of the included layout; its views are reached through it, not as fields of this class.
   */
  public final LayoutLikeCommentBinding layoutLikeComment;

  public final LinearLayout lnTitle;

  public final AppCompatTextView tvPostName;

  public final AppCompatTextView tvPostTime;

  public final ImageView tvViewOption;

  public final TextView txtDescription;

  public final TextView txtInfo;

  public final TextView txtName;

  public final TextView txtQuestion;

  /**
   * Two AppCompatTextView and four TextView parameters share types, so argument order must follow
   * this list exactly.
   */
  public LayoutItemCastFeedBinding(Object _bindingComponent, View _root,
      CircleImageView imgProfileCast,
      CustomOverlayImageMediumLargeView imgUser, ConstraintLayout layoutCharity,
      ConstraintLayout layoutHead, LayoutLikeCommentBinding layoutLikeComment, LinearLayout lnTitle,
      AppCompatTextView tvPostName, AppCompatTextView tvPostTime, ImageView tvViewOption,
      TextView txtDescription, TextView txtInfo, TextView txtName, TextView txtQuestion) {
    // The 1 matches the single included binding, layoutLikeComment.
    super(_bindingComponent, _root, 1);
    this.imgProfileCast = imgProfileCast;
    this.imgUser = imgUser;
    this.layoutCharity = layoutCharity;
    this.layoutHead = layoutHead;
    this.layoutLikeComment = layoutLikeComment;
    this.lnTitle = lnTitle;
    this.tvPostName = tvPostName;
    this.tvPostTime = tvPostTime;
    this.tvViewOption = tvViewOption;
    this.txtDescription = txtDescription;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtQuestion = txtQuestion;
  }
}
