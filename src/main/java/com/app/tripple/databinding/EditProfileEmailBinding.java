/*
 * Holds the views of the edit-email layout as final fields, each set once through the constructor:
 * an EditText for the address, a title, an OK and a cancel option, two plain views and the
 * ConstraintLayout parent.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditProfileEmailBinding extends ViewDataBinding {
  public final TextView cancelEmailVal;

  public final EditText etEditEmail;

  public final ConstraintLayout parent;

  public final TextView tvEditProfileEmail;

  public final TextView tvEditProfileOk;

  public final View v1;

  public final View v2;

  public EditProfileEmailBinding(Object _bindingComponent, View _root,
      TextView cancelEmailVal, EditText etEditEmail, ConstraintLayout parent,
      TextView tvEditProfileEmail, TextView tvEditProfileOk, View v1, View v2) {
    // Zero observed fields: the EditText is held here, but its text is not bound.
    super(_bindingComponent, _root, 0);
    this.cancelEmailVal = cancelEmailVal;
    this.etEditEmail = etEditEmail;
    this.parent = parent;
    this.tvEditProfileEmail = tvEditProfileEmail;
    this.tvEditProfileOk = tvEditProfileOk;
    this.v1 = v1;
    this.v2 = v2;
  }
}
