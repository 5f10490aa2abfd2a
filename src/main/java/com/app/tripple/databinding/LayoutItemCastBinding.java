/*
 * Holds typed references to the views of the cast item layout: buttons, images, text views, nested
 * constraint and linear layouts, and two bindings for included layouts (layoutPostLike and
 * layoutLikeComment). The constructor receives every view already located and only copies it into
 * a field, so a subclass has to find the views and pass them in. Every field is public and final,
 * so callers read the views directly after construction and cannot point a field at another view.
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

/**
 * Abstract: a subclass supplies invalidateAll, executeBindings and the rest of the binding
 * behaviour on top of these references.
 */
public abstract class LayoutItemCastBinding extends ViewDataBinding {
  public final AppCompatButton btnConnectPending;

  public final AppCompatButton btnView;

  public final ImageView imgCast;

  public final CustomOverlayImageSmallView imgProfile;

  public final ImageView imgShop;

  public final ImageView imgUser;

  public final CustomOverlayImageMediumLargeView imgUserNormal;

  public final ConstraintLayout layoutAdd;

  public final ConstraintLayout layoutCast;

  public final ConstraintLayout layoutImage;

  /**
   * Binding of an included layout rather than a view; the views inside that layout are reached
   * through this object.
   */
  public final LayoutLikeCommentBinding layoutLikeComment;

  public final ConstraintLayout layoutName;

  public final ConstraintLayout layoutNormal;

  /**
   * The second included layout, also held as a binding and not as a view.
   */
  public final LayoutPostLikeBinding layoutPostLike;

  public final LinearLayout lnImage;

  public final LinearLayout lnTitle;

  public final AppCompatTextView tvPostName;

  public final TextView tvPostText;

  public final AppCompatTextView tvPostTime;

  public final ImageView tvViewOption;

  public final TextView txtDescription;

  public final TextView txtInfo;

  public final TextView txtInfoNormal;

  public final TextView txtName;

  public final TextView txtQuestion;

  /**
   * Several parameters share a type (six TextView and five ConstraintLayout), so a caller that
   * swaps two of them still compiles and binds the wrong view; argument order must match this list
   * exactly.
   */
  public LayoutItemCastBinding(Object _bindingComponent, View _root,
      AppCompatButton btnConnectPending, AppCompatButton btnView,
      ImageView imgCast, CustomOverlayImageSmallView imgProfile, ImageView imgShop, ImageView imgUser,
      CustomOverlayImageMediumLargeView imgUserNormal, ConstraintLayout layoutAdd,
      ConstraintLayout layoutCast, ConstraintLayout layoutImage, LayoutLikeCommentBinding layoutLikeComment,
      ConstraintLayout layoutName, ConstraintLayout layoutNormal, LayoutPostLikeBinding layoutPostLike,
      LinearLayout lnImage, LinearLayout lnTitle, AppCompatTextView tvPostName, TextView tvPostText,
      AppCompatTextView tvPostTime, ImageView tvViewOption, TextView txtDescription, TextView txtInfo,
      TextView txtInfoNormal, TextView txtName, TextView txtQuestion) {
    // The 2 given to ViewDataBinding equals the number of included bindings held here,
    // layoutPostLike and layoutLikeComment.
    super(_bindingComponent, _root, 2);
    this.btnConnectPending = btnConnectPending;
    this.btnView = btnView;
    this.imgCast = imgCast;
    this.imgProfile = imgProfile;
    this.imgShop = imgShop;
    this.imgUser = imgUser;
    this.imgUserNormal = imgUserNormal;
    this.layoutAdd = layoutAdd;
    this.layoutCast = layoutCast;
    this.layoutImage = layoutImage;
    this.layoutLikeComment = layoutLikeComment;
    this.layoutName = layoutName;
    this.layoutNormal = layoutNormal;
    this.layoutPostLike = layoutPostLike;
    this.lnImage = lnImage;
    this.lnTitle = lnTitle;
    this.tvPostName = tvPostName;
    this.tvPostText = tvPostText;
    this.tvPostTime = tvPostTime;
    this.tvViewOption = tvViewOption;
    this.txtDescription = txtDescription;
    this.txtInfo = txtInfo;
    this.txtInfoNormal = txtInfoNormal;
    this.txtName = txtName;
    this.txtQuestion = txtQuestion;
  }
}
