/*
 * Holds typed, final references to the seventeen views of the decision maker profile layout. The
 * views fall into two parallel sets named primary and secondary: a title, a plain View, a
 * CircularImageView, a name, a description, an email, a phone and a note in each. In the primary
 * set some names leave out the word, so tvEmail pairs with tvEmailSecondary and tvDescription with
 * tvSecondaryDescription. The constructor stores each view once in the field of the same name.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class FragmentDecisionMakerProfileBinding extends ViewDataBinding {
  /**
   * Only the primary set has a ConstraintLayout container field. No field here groups the
   * secondary views.
   */
  @NonNull
  public final ConstraintLayout conPrimary;

  /**
   * Both profile images are CircularImageView from the shapeimageview library, so its methods are
   * available on either without a cast.
   */
  @NonNull
  public final CircularImageView ivPrimaryProfile;

  @NonNull
  public final CircularImageView ivSecondaryProfile;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailSecondary;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneSecondary;

  @NonNull
  public final AppCompatTextView tvPrimaryDecisionMakerTitle;

  @NonNull
  public final TextView tvPrimaryNote;

  @NonNull
  public final TextView tvPrimaryUserName;

  @NonNull
  public final AppCompatTextView tvSecondaryDecisionMakerTitle;

  @NonNull
  public final TextView tvSecondaryDescription;

  @NonNull
  public final TextView tvSecondaryNote;

  @NonNull
  public final TextView tvSecondaryUserName;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewPrimary;

  @NonNull
  public final View viewSecondary;

  /**
   * Most parameters are TextView, so swapping two of them, such as tvEmail and tvEmailSecondary,
   * compiles but puts a primary value into a secondary field.
   */
  public FragmentDecisionMakerProfileBinding(Object _bindingComponent, View _root,
      ConstraintLayout conPrimary, CircularImageView ivPrimaryProfile,
      CircularImageView ivSecondaryProfile, TextView tvDescription, TextView tvEmail,
      TextView tvEmailSecondary, TextView tvPhone, TextView tvPhoneSecondary,
      AppCompatTextView tvPrimaryDecisionMakerTitle, TextView tvPrimaryNote,
      TextView tvPrimaryUserName, AppCompatTextView tvSecondaryDecisionMakerTitle,
      TextView tvSecondaryDescription, TextView tvSecondaryNote, TextView tvSecondaryUserName,
      View viewPrimary, View viewSecondary) {
    // The 0 means there are no observable local fields to track for this layout.
    super(_bindingComponent, _root, 0);
    this.conPrimary = conPrimary;
    this.ivPrimaryProfile = ivPrimaryProfile;
    this.ivSecondaryProfile = ivSecondaryProfile;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvEmailSecondary = tvEmailSecondary;
    this.tvPhone = tvPhone;
    this.tvPhoneSecondary = tvPhoneSecondary;
    this.tvPrimaryDecisionMakerTitle = tvPrimaryDecisionMakerTitle;
    this.tvPrimaryNote = tvPrimaryNote;
    this.tvPrimaryUserName = tvPrimaryUserName;
    this.tvSecondaryDecisionMakerTitle = tvSecondaryDecisionMakerTitle;
    this.tvSecondaryDescription = tvSecondaryDescription;
    this.tvSecondaryNote = tvSecondaryNote;
    this.tvSecondaryUserName = tvSecondaryUserName;
    this.viewPrimary = viewPrimary;
    this.viewSecondary = viewSecondary;
  }
}
