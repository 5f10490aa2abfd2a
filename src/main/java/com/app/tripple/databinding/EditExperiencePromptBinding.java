/*
 * Holds the seven views of the edit-experience prompt layout as final fields, each set once by the
 * constructor: a title, prompt text, discard and cancel options, two plain views and the
 * ConstraintLayout parent.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditExperiencePromptBinding extends ViewDataBinding {
  public final TextView cancelEditExp;

  public final ConstraintLayout parent;

  public final TextView tvDiscard;

  public final TextView tvPrompt;

  public final TextView tvTitle;

  public final View v1;

  public final View v2;

  public EditExperiencePromptBinding(Object _bindingComponent, View _root,
      TextView cancelEditExp, ConstraintLayout parent, TextView tvDiscard, TextView tvPrompt,
      TextView tvTitle, View v1, View v2) {
    // A count of zero means the binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.cancelEditExp = cancelEditExp;
    this.parent = parent;
    this.tvDiscard = tvDiscard;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }
}
