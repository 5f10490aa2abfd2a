/*
 * Holds final references to three text views, two dividers and a slider view from an inflated
 * layout; the constructor stores each one after passing the root and component to ViewDataBinding
 * with zero observed fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetChatFriendBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View sliderBar;

  @NonNull
  public final TextView txtBlockUser;

  @NonNull
  public final TextView txtReportUser;

  @NonNull
  public final TextView txtUnfriend;

  public BottomSheetChatFriendBinding(Object _bindingComponent, View _root,
      View divider, View divider2, View sliderBar, TextView txtBlockUser, TextView txtReportUser,
      TextView txtUnfriend) {
    // No observable fields are tracked, so this binding is never rebound by data changes.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.divider2 = divider2;
    this.sliderBar = sliderBar;
    this.txtBlockUser = txtBlockUser;
    this.txtReportUser = txtReportUser;
    this.txtUnfriend = txtUnfriend;
  }
}
