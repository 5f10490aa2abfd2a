/*
 * Holds typed references to the views of a contact form with first name, last name, email and
 * confirm-email inputs, an image, a checkbox, an info text and a submit button. The toolbar is
 * held as a nested binding rather than a view. All fields are final and are set once by the
 * constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddOtherContactBinding extends ViewDataBinding {
  public final AppCompatButton btnSubmit;

  public final CheckBox cbUnderstand;

  public final EditText etConfirmEmail;

  public final EditText etEmail;

  public final EditText etFirstName;

  public final EditText etLastName;

  public final ImageView imgContact;

  public final ImageView ivPending;

  public final ConstraintLayout layoutFirstName;

  /**
   * This is the binding of an included layout, not a plain view. The containing binding drives its
   * invalidation, pending check and execution.
   */
  public final LayoutToolbarImageTextBinding layoutToolbar;

  public final TextView txtInfo;

  /**
   * The 1 passed to super tells the parent that one local field is tracked.
   */
  public ActivityAddOtherContactBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSubmit, CheckBox cbUnderstand, EditText etConfirmEmail, EditText etEmail,
      EditText etFirstName, EditText etLastName, ImageView imgContact, ImageView ivPending,
      ConstraintLayout layoutFirstName, LayoutToolbarImageTextBinding layoutToolbar,
      TextView txtInfo) {
    super(_bindingComponent, _root, 1);
    this.btnSubmit = btnSubmit;
    this.cbUnderstand = cbUnderstand;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imgContact = imgContact;
    this.ivPending = ivPending;
    this.layoutFirstName = layoutFirstName;
    this.layoutToolbar = layoutToolbar;
    this.txtInfo = txtInfo;
  }
}
