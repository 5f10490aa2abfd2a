/*
 * Holds final references to six text views, five group dividers and a slider view from an inflated
 * layout. The constructor hands the root and component to ViewDataBinding with no observed fields
 * and stores each view. Subclasses must pass views in the parameter order: dividers 1 to 5, the
 * slider, then text views alphabetically.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetOtherUserConnectedActionTypeBinding extends ViewDataBinding {

  @NonNull
  public final View groupDivider1;

  @NonNull
  public final View groupDivider2;

  @NonNull
  public final View groupDivider3;

  @NonNull
  public final View groupDivider4;

  @NonNull
  public final View groupDivider5;

  @NonNull
  public final View sliderBar;

  @NonNull
  public final TextView tvBlockUser;

  @NonNull
  public final TextView tvDeleteConnection;

  @NonNull
  public final TextView tvPassedAway;

  @NonNull
  public final TextView tvRemoveFromFamily;

  @NonNull
  public final TextView tvReportUser;

  @NonNull
  public final TextView tvUnfollow;

  public BottomSheetOtherUserConnectedActionTypeBinding(Object _bindingComponent, View _root,
      View groupDivider1, View groupDivider2, View groupDivider3,
      View groupDivider4, View groupDivider5, View sliderBar, TextView tvBlockUser,
      TextView tvDeleteConnection, TextView tvPassedAway, TextView tvRemoveFromFamily,
      TextView tvReportUser, TextView tvUnfollow) {
    // Zero observed fields: the subclass's onFieldChange has no cases and never asks for a rebind.
    super(_bindingComponent, _root, 0);
    this.groupDivider1 = groupDivider1;
    this.groupDivider2 = groupDivider2;
    this.groupDivider3 = groupDivider3;
    this.groupDivider4 = groupDivider4;
    this.groupDivider5 = groupDivider5;
    // The dividers and sliderBar are all plain View parameters, so swapping two of them would
    // compile yet bind the wrong view.
    this.sliderBar = sliderBar;
    this.tvBlockUser = tvBlockUser;
    this.tvDeleteConnection = tvDeleteConnection;
    this.tvPassedAway = tvPassedAway;
    this.tvRemoveFromFamily = tvRemoveFromFamily;
    this.tvReportUser = tvReportUser;
    this.tvUnfollow = tvUnfollow;
  }
}
