/*
 * Wraps a view binding for the medical-will item layout. inflate builds the layout without
 * attaching it and optionally adds it to the parent. bind then looks up each required child by id
 * and stores it in a final field. bind fails fast with a NullPointerException naming the first id
 * it cannot find, so a layout edit that drops or renames one of these views breaks at bind time
 * rather than at first use.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

/**
 * The type Item view medical will binding.
 */
public final class ItemViewMedicalWillBinding {
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind casts the root itself for
   * this field instead of searching for a child.
   */
  public final ConstraintLayout conViewYourMedicalWill;

  public final TextView tvAnswer;

  public final TextView tvAnswerDescription;

  public final TextView tvImage;

  public final TextView tvQuestionTitle;

  public final View viewOutline;

  public ItemViewMedicalWillBinding(ConstraintLayout rootView,
      ConstraintLayout conViewYourMedicalWill, TextView tvAnswer,
      TextView tvAnswerDescription, TextView tvImage,
      TextView tvQuestionTitle, View viewOutline) {
    this.rootView = rootView;
    this.conViewYourMedicalWill = conViewYourMedicalWill;
    this.tvAnswer = tvAnswer;
    this.tvAnswerDescription = tvAnswerDescription;
    this.tvImage = tvImage;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewOutline = viewOutline;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item view medical will binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item view medical will binding
   */
  public static ItemViewMedicalWillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent,
    // which bind needs. Attaching is then done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_medical_will, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item view medical will binding.
   *
   * @param rootView the root view
   * @return the item view medical will binding
   */
  public static ItemViewMedicalWillBinding bind(View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a break leaves this block, id still
    // holds the id that was not found, e.g. tv_image if only that view is absent.
    missingId: {
      ConstraintLayout conViewYourMedicalWill = (ConstraintLayout) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_description;
      TextView tvAnswerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDescription == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.view_outline;
      View viewOutline = ViewBindings.findChildViewById(rootView, id);
      if (viewOutline == null) {
        break missingId;
      }

      return new ItemViewMedicalWillBinding((ConstraintLayout) rootView, conViewYourMedicalWill,
          tvAnswer, tvAnswerDescription, tvImage, tvQuestionTitle, viewOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
