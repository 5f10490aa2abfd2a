/*
 * Abstract binding for a layout with three text inputs, an image button and several text views; it
 * holds final references to nine views and exposes them as public fields so callers can use them
 * without looking views up. FragmentAskQuestionBindingImpl finds those views in the inflated tree
 * and passes them to this constructor, which only stores them.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAskQuestionBinding extends ViewDataBinding {

  public final EditText etCategory;

  public final EditText etSubCategory;

  public final EditText etTextQuestion;

  public final ImageButton ivBack;

  public final AppCompatTextView tvAskQuestion;

  public final AppCompatTextView tvCategoryTitle;

  public final AppCompatTextView tvSubCategoryTitle;

  public final TextView tvSubmit;

  public final AppCompatTextView tvTitle;

  public FragmentAskQuestionBinding(Object bindingComponent, View root, EditText etCategory,
      EditText etSubCategory, EditText etTextQuestion, ImageButton ivBack,
      AppCompatTextView tvAskQuestion, AppCompatTextView tvCategoryTitle,
      AppCompatTextView tvSubCategoryTitle, TextView tvSubmit, AppCompatTextView tvTitle) {
    // The third argument is the local field count; 0 means this binding observes no observable
    // fields, so data changes never trigger a re-evaluation.
    super(bindingComponent, root, 0);
    this.etCategory = etCategory;
    this.etSubCategory = etSubCategory;
    this.etTextQuestion = etTextQuestion;
    this.ivBack = ivBack;
    this.tvAskQuestion = tvAskQuestion;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;

  }
}
