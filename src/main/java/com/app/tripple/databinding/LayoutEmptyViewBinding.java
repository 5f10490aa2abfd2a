/*
 * Holds typed references to the empty-state layout: a LinearLayout root and its message text view.
 * bind looks the text view up by id and fails at once if it is absent. The root also serves as
 * consEmptyResult.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class LayoutEmptyViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout consEmptyResult;

  public final AppCompatTextView tvDisplayMsg;

  public LayoutEmptyViewBinding(LinearLayout rootView,
      LinearLayout consEmptyResult, AppCompatTextView tvDisplayMsg) {
    this.rootView = rootView;
    this.consEmptyResult = consEmptyResult;
    this.tvDisplayMsg = tvDisplayMsg;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutEmptyViewBinding bind(View rootView) {
    // The root itself is consEmptyResult, so both fields reference the same LinearLayout. A root
    // of any other type throws ClassCastException here.
    LinearLayout consEmptyResult = (LinearLayout) rootView;

    AppCompatTextView tvDisplayMsg = ViewBindings.findChildViewById(rootView, R.id.tv_display_msg);
    // A missing child is reported by its full resource name in the exception message, so the
    // failing id is visible without a debugger.
    if (tvDisplayMsg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_display_msg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutEmptyViewBinding((LinearLayout) rootView, consEmptyResult, tvDisplayMsg);
  }
}
