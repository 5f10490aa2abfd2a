/*
 * Keeps final references to four text views, three group dividers and a slider view taken from an
 * inflated layout. The constructor passes the root and component to ViewDataBinding with no
 * observed fields and stores every view unchanged, so the fields are fixed for the binding's
 * lifetime.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetOtherUserActionTypeBinding extends ViewDataBinding {

  @NonNull
  public final View groupDivider1;

  @NonNull
  public final View groupDivider2;

  @NonNull
  public final View groupDivider3;

  @NonNull
  public final View sliderBar;

  @NonNull
  public final TextView tvBlockUser;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvReportUser;

  public BottomSheetOtherUserActionTypeBinding(Object _bindingComponent, View _root,
      View groupDivider1, View groupDivider2, View groupDivider3,
      View sliderBar, TextView tvBlockUser, TextView tvConnect, TextView tvFollow,
      TextView tvReportUser) {
    // With zero observed fields, ViewDataBinding registers no listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.groupDivider1 = groupDivider1;
    this.groupDivider2 = groupDivider2;
    this.groupDivider3 = groupDivider3;
    this.sliderBar = sliderBar;
    this.tvBlockUser = tvBlockUser;
    this.tvConnect = tvConnect;
    this.tvFollow = tvFollow;
    this.tvReportUser = tvReportUser;
  }
}
