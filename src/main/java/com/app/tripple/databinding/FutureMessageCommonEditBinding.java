/*
 * Resolves two TextViews under a root view and wraps them, throwing at once if either is absent.
 * Each lookup writes its id to a single local before searching, so when a null check breaks out of
 * the labelled block, that id names the missing view. The exception is a NullPointerException
 * built from the id's resource name.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class FutureMessageCommonEditBinding {
  public final TextView castLater;

  public final TextView tvSubmitResponse;

  public FutureMessageCommonEditBinding(TextView castLater, TextView tvSubmitResponse) {
    this.castLater = castLater;
    this.tvSubmitResponse = tvSubmitResponse;
  }

  public static FutureMessageCommonEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cast_later;
      TextView castLater = ViewBindings.findChildViewById(rootView, id);
      if (castLater == null) {
        break missingId;
      }

      id = R.id.tv_submit_response;
      TextView tvSubmitResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitResponse == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new FutureMessageCommonEditBinding(castLater, tvSubmitResponse);
    }
    // Turns the id into its full resource name; for example, a failed R.id.tv_submit_response
    // lookup reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
