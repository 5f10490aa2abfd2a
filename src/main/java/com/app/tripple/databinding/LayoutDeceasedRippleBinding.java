/*
 * Declares the binding for the deceased-ripple layout. Its fields hold the layout's views plus two
 * nested bindings for included layouts, and static inflate methods build the whole binding from
 * the layout resource. The three-argument inflate fills in the library's default component and
 * delegates to the four-argument overload, which calls inflateInternal.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutDeceasedRippleBinding extends ViewDataBinding {

  public final MaterialCardView cardProfile;
  public final ImageView imgLogo;
  public final CircleImageView imgProfile;
  public final ImageView imgWreath;
  public final LinearLayout layoutDeceasedDate;
  public final ConstraintLayout layoutDeeds;
  /**
   * Nested bindings for the included like-comment and post-like layouts. The subclass invalidates,
   * checks and executes them along with this binding.
   */
  public final LayoutLikeCommentBinding layoutLikeComment;
  public final LayoutPostLikeBinding layoutPostLike;
  public final ConstraintLayout layoutRipple;
  public final TextView txtDate;
  public final TextView txtDeceasedDate;
  public final TextView txtDescription;
  public final TextView txtName;
  public final TextView txtProfile;
  public final View view;

  public LayoutDeceasedRippleBinding(Object _bindingComponent, View _root,
      MaterialCardView cardProfile, ImageView imgLogo, CircleImageView imgProfile, ImageView imgWreath,
      LinearLayout layoutDeceasedDate, ConstraintLayout layoutDeeds, LayoutLikeCommentBinding layoutLikeComment,
      LayoutPostLikeBinding layoutPostLike, ConstraintLayout layoutRipple, TextView txtDate,
      TextView txtDeceasedDate, TextView txtDescription, TextView txtName, TextView txtProfile,
      View view) {
    // Reserves two local field slots for change observation.
    super(_bindingComponent, _root, 2);
    this.cardProfile = cardProfile;
    this.imgLogo = imgLogo;
    this.imgProfile = imgProfile;
    this.imgWreath = imgWreath;
    this.layoutDeceasedDate = layoutDeceasedDate;
    this.layoutDeeds = layoutDeeds;
    this.layoutLikeComment = layoutLikeComment;
    this.layoutPostLike = layoutPostLike;
    this.layoutRipple = layoutRipple;
    this.txtDate = txtDate;
    this.txtDeceasedDate = txtDeceasedDate;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtProfile = txtProfile;
    this.view = view;
  }

  /**
   * attachToRoot means the same as in LayoutInflater: when true, the inflated view is added to
   * root.
   */
  public static LayoutDeceasedRippleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeceasedRippleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component
  ) {
    // inflateInternal inflates R.layout.layout_deceased_ripple and returns the binding the library
    // creates for it, typed as this class.
    return ViewDataBinding.<LayoutDeceasedRippleBinding>inflateInternal(inflater, R.layout.layout_deceased_ripple, root, attachToRoot, component);
  }

}
