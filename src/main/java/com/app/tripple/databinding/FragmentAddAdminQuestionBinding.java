/*
 * Holds the views of the add-admin-question layout as final fields, each set once through the
 * constructor: title and question EditTexts, back and logo images, a submit option and a title
 * text.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddAdminQuestionBinding extends ViewDataBinding {
  public final EditText etAdminQuestionTitle;

  public final EditText etTextQuestion;

  public final ImageView ivBack;

  public final ImageView ivRippleLogo;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  public FragmentAddAdminQuestionBinding(Object _bindingComponent, View _root,
      EditText etAdminQuestionTitle, EditText etTextQuestion,
      ImageView ivBack, ImageView ivRippleLogo, TextView tvSubmit, TextView tvTitle) {
    // A field count of zero means the text typed into the EditTexts is not observed by this
    // binding.
    super(_bindingComponent, _root, 0);
    this.etAdminQuestionTitle = etAdminQuestionTitle;
    this.etTextQuestion = etTextQuestion;
    this.ivBack = ivBack;
    this.ivRippleLogo = ivRippleLogo;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }
}
