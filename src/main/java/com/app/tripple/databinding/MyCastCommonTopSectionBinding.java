/*
 * Finds the shared top section of the cast screens below a given root and returns it as one
 * holder: a privacy switch, a container, the question text and an option text. A holder is built
 * only if all four ids resolve. The first id that does not resolve ends the labelled block, and
 * the method throws NullPointerException naming that id.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class MyCastCommonTopSectionBinding {
  public final SwitchCompat castPrivacy;

  public final LinearLayoutCompat parent;

  public final TextView question;

  public final TextView txtOption;

  public MyCastCommonTopSectionBinding(SwitchCompat castPrivacy,
      LinearLayoutCompat parent, TextView question, TextView txtOption) {
    this.castPrivacy = castPrivacy;
    this.parent = parent;
    this.question = question;
    this.txtOption = txtOption;
  }

  public static MyCastCommonTopSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cast_privacy;
      SwitchCompat castPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (castPrivacy == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayoutCompat parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.txtOption;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      // the root view is expected to be a ConstraintLayout
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new MyCastCommonTopSectionBinding(castPrivacy, parent,
          question, txtOption);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which
    // required child is missing; for example, it shows cast_privacy when that view, checked first,
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
