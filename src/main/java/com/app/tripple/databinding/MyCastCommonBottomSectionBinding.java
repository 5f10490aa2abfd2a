/*
 * Looks up the bottom controls shared by the cast screens, which are two buttons, a row and a
 * checkbox, inside a given view and wraps them in a holder with final fields. bind checks the four
 * ids in a fixed order inside a labelled block. The first missing view breaks out of the block,
 * and its id, still held in the local variable, is turned into a resource name for the exception.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class MyCastCommonBottomSectionBinding {
  public final AppCompatButton castLater;

  public final LinearLayout neverAsks;

  public final AppCompatCheckBox rbReport;

  public final AppCompatButton tvSubmitResponse;

  public MyCastCommonBottomSectionBinding(AppCompatButton castLater,
      LinearLayout neverAsks, AppCompatCheckBox rbReport,
      AppCompatButton tvSubmitResponse) {
    this.castLater = castLater;
    this.neverAsks = neverAsks;
    this.rbReport = rbReport;
    this.tvSubmitResponse = tvSubmitResponse;
  }

  public static MyCastCommonBottomSectionBinding bind(View rootView) {
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found; for example, a missing rb_report view leaves id at R.id.rb_report.
    int id;
    missingId: {
      id = R.id.cast_later;
      AppCompatButton castLater = ViewBindings.findChildViewById(rootView, id);
      if (castLater == null) {
        break missingId;
      }

      id = R.id.never_asks;
      LinearLayout neverAsks = ViewBindings.findChildViewById(rootView, id);
      if (neverAsks == null) {
        break missingId;
      }

      id = R.id.rb_report;
      AppCompatCheckBox rbReport = ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.tv_submit_response;
      AppCompatButton tvSubmitResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitResponse == null) {
        break missingId;
      }

      // the root view is expected to be a LinearLayout
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new MyCastCommonBottomSectionBinding(castLater, neverAsks,
          rbReport, tvSubmitResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
