/*
 * Holds typed references to the checkbox, label, text field and container of the
 * item_question_option_medical_will layout. inflate produces the layout and passes the root to
 * bind, which resolves three children by id and throws, naming the first one it cannot find.
 * conParent is not looked up: it is the root view itself, so rootView and conParent always refer
 * to the same ConstraintLayout.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class ItemQuestionOptionMedicalWillBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkOption;

  @NonNull
  public final AppCompatTextView chkText;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final EditText edAlbumDescription;

  public ItemQuestionOptionMedicalWillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chkOption, @NonNull AppCompatTextView chkText,
      @NonNull ConstraintLayout conParent, @NonNull EditText edAlbumDescription) {
    this.rootView = rootView;
    this.chkOption = chkOption;
    this.chkText = chkText;
    this.conParent = conParent;
    this.edAlbumDescription = edAlbumDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOptionMedicalWillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root that bind expects. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_option_medical_will, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOptionMedicalWillBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup so that the error reports the exact missing view. For
    // example, if only ed_album_description is absent, the two earlier lookups pass and the
    // message names ed_album_description.
    missingId: {
      id = R.id.chk_option;
      AppCompatCheckBox chkOption = ViewBindings.findChildViewById(rootView, id);
      if (chkOption == null) {
        break missingId;
      }

      id = R.id.chk_text;
      AppCompatTextView chkText = ViewBindings.findChildViewById(rootView, id);
      if (chkText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Because it sits between lookups, a root
      // of another type raises a ClassCastException here rather than the missing-view error.
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      id = R.id.ed_album_description;
      EditText edAlbumDescription = ViewBindings.findChildViewById(rootView, id);
      if (edAlbumDescription == null) {
        break missingId;
      }

      return new ItemQuestionOptionMedicalWillBinding((ConstraintLayout) rootView, chkOption,
          chkText, conParent, edAlbumDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
