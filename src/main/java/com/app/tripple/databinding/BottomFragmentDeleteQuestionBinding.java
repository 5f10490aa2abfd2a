/*
 * Holds final references to a bar view and two text views and declares zero observed fields to
 * ViewDataBinding; its constructor takes the root first and the component last, so subclasses must
 * pass arguments in that order.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomFragmentDeleteQuestionBinding extends ViewDataBinding {

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final View viewBar;

  public BottomFragmentDeleteQuestionBinding(View _root, View viewBar, TextView txtCancel,
      TextView txtDelete, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
    this.viewBar = viewBar;
  }
}
