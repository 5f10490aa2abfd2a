/*
 * Holds final references to the views of the ripple comment screen.
 * FragmentRippleCommentBindingImpl picks each view out of its mapped slot array and passes it in.
 * Because the fields are final, they are not reassigned after the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.app.tripple.utility.tagging.SocialAutoCompleteTextView;

public abstract class FragmentRippleCommentBinding extends ViewDataBinding {
  /**
   * Receives slot 15 from FragmentRippleCommentBindingImpl. Every field here gets its view from a
   * fixed slot there; for example, ivBack comes from slot 1.
   */
  public final SocialAutoCompleteTextView autoMultiText;

  public final CustomOverlayImageSmallView civProfilePic;

  public final ImageView imgCloseReply;

  public final ImageView ivBack;

  public final ConstraintLayout layoutAutoSuggestion;

  public final ConstraintLayout layoutBottomComment;

  public final ConstraintLayout layoutName;

  public final ConstraintLayout layoutReplyComment;

  public final RecyclerView rcvComment;

  public final TextView tvNoComment;

  public final TextView tvScreenTitle;

  public final TextView txtReply;

  public final TextView txtReplyName;

  public final AppCompatTextView txtSuggestionOne;

  public final AppCompatTextView txtSuggestionTwo;

  /**
   * Parameters run in alphabetical order of the field names, not slot order. Several share a type
   * (four ConstraintLayouts, four TextViews), so a swapped argument still compiles and binds the
   * wrong view.
   */
  public FragmentRippleCommentBinding(Object _bindingComponent, View _root,
      SocialAutoCompleteTextView autoMultiText, CustomOverlayImageSmallView civProfilePic,
      ImageView imgCloseReply, ImageView ivBack, ConstraintLayout layoutAutoSuggestion,
      ConstraintLayout layoutBottomComment, ConstraintLayout layoutName,
      ConstraintLayout layoutReplyComment, RecyclerView rcvComment, TextView tvNoComment,
      TextView tvScreenTitle, TextView txtReply, TextView txtReplyName,
      AppCompatTextView txtSuggestionOne, AppCompatTextView txtSuggestionTwo) {
    // Zero local fields means the base binding keeps no observable-field slots for this layout,
    // which matches the Impl's onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    this.autoMultiText = autoMultiText;
    this.civProfilePic = civProfilePic;
    this.imgCloseReply = imgCloseReply;
    this.ivBack = ivBack;
    this.layoutAutoSuggestion = layoutAutoSuggestion;
    this.layoutBottomComment = layoutBottomComment;
    this.layoutName = layoutName;
    this.layoutReplyComment = layoutReplyComment;
    this.rcvComment = rcvComment;
    this.tvNoComment = tvNoComment;
    this.tvScreenTitle = tvScreenTitle;
    this.txtReply = txtReply;
    this.txtReplyName = txtReplyName;
    this.txtSuggestionOne = txtSuggestionOne;
    this.txtSuggestionTwo = txtSuggestionTwo;
  }
}
