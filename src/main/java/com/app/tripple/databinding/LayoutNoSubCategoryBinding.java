/*
 * Binds the empty-result layout by direct id lookup, without data binding. bind finds three child
 * views under the given root and wraps them together with the root itself. The labeled block lets
 * each failed lookup exit early while id still holds the id just searched. As a result, the thrown
 * message names exactly the view that is missing.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class LayoutNoSubCategoryBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnEnterDetails;

  @NonNull
  public final ConstraintLayout consEmptyResult;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvUserNotFount;

  public LayoutNoSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnEnterDetails, @NonNull ConstraintLayout consEmptyResult,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvUserNotFount) {
    this.rootView = rootView;
    this.btnEnterDetails = btnEnterDetails;
    this.consEmptyResult = consEmptyResult;
    this.tvMessage = tvMessage;
    this.tvUserNotFount = tvUserNotFount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing id for the error
    // message below.
    missingId: {
      id = R.id.btn_enter_details;
      AppCompatTextView btnEnterDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterDetails == null) {
        break missingId;
      }

      // This is the root itself, not a found child, so the cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      ConstraintLayout consEmptyResult = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_not_fount;
      AppCompatTextView tvUserNotFount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNotFount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView then fills both the rootView and
      // consEmptyResult fields.
      return new LayoutNoSubCategoryBinding((ConstraintLayout) rootView, btnEnterDetails,
          consEmptyResult, tvMessage, tvUserNotFount);
    }
    // For example, if tv_message is absent, id still equals R.id.tv_message here, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
