/*
 * Holds typed references to the views of a layout, including custom overlay image views and two
 * nested bindings, layoutPostLike and layoutLikeComment, for layouts included inside it. All
 * nineteen fields are final and set once by the constructor; a subclass finds the views and passes
 * them in.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.utility.CustomOverlayImageMediumLargeView;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutCastFeedBinding extends ViewDataBinding {
   public final ImageView btnAnswer;
   public final AppCompatButton btnConnectPending;
   public final ImageView imgCast;
   public final CustomOverlayImageSmallView imgProfile;
   public final ImageView imgStar;
   public final CustomOverlayImageMediumLargeView imgUser;
   public final MaterialCardView layoutCast;
   public final ConstraintLayout layoutImage;
   /**
    * This is a child binding rather than a view, and its views are reached through its own fields.
    * The Impl forwards invalidation, pending checks and rebinding to it.
    */
   public final LayoutLikeCommentBinding layoutLikeComment;
   public final ConstraintLayout layoutName;
   public final LayoutPostLikeBinding layoutPostLike;
   public final LinearLayout lnTitle;
   public final AppCompatTextView tvPostName;
   public final AppCompatTextView tvPostTime;
   /**
    * An ImageView despite the tv prefix.
    */
   public final ImageView tvViewOption;
   public final TextView txtAnswer;
   public final TextView txtName;
   public final TextView txtQuestion;
   public final TextView txtSeeAllAnswer;

   /**
    * Parameters follow alphabetical field order. Several share a type (ImageView, TextView,
    * ConstraintLayout), so a misordered argument would still compile.
    */
   public LayoutCastFeedBinding(Object _bindingComponent, View _root,
       ImageView btnAnswer, AppCompatButton btnConnectPending, ImageView imgCast,
       CustomOverlayImageSmallView imgProfile, ImageView imgStar,
       CustomOverlayImageMediumLargeView imgUser, MaterialCardView layoutCast,
       ConstraintLayout layoutImage, LayoutLikeCommentBinding layoutLikeComment,
       ConstraintLayout layoutName, LayoutPostLikeBinding layoutPostLike, LinearLayout lnTitle,
       AppCompatTextView tvPostName, AppCompatTextView tvPostTime, ImageView tvViewOption,
       TextView txtAnswer, TextView txtName, TextView txtQuestion, TextView txtSeeAllAnswer) {
      // Passes a local field count of 2 to ViewDataBinding; the other layouts here pass 0.
      super(_bindingComponent, _root, 2);
      this.btnAnswer = btnAnswer;
      this.btnConnectPending = btnConnectPending;
      this.imgCast = imgCast;
      this.imgProfile = imgProfile;
      this.imgStar = imgStar;
      this.imgUser = imgUser;
      this.layoutCast = layoutCast;
      this.layoutImage = layoutImage;
      this.layoutLikeComment = layoutLikeComment;
      this.layoutName = layoutName;
      this.layoutPostLike = layoutPostLike;
      this.lnTitle = lnTitle;
      this.tvPostName = tvPostName;
      this.tvPostTime = tvPostTime;
      this.tvViewOption = tvViewOption;
      this.txtAnswer = txtAnswer;
      this.txtName = txtName;
      this.txtQuestion = txtQuestion;
      this.txtSeeAllAnswer = txtSeeAllAnswer;
   }
}
