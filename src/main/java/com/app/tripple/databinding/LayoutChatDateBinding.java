/*
 * Holds the chat date row's RelativeLayout and its TextView as final fields on top of the data
 * binding base, with no tracked observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatDateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final TextView txtDate;

  public LayoutChatDateBinding(Object _bindingComponent, View _root,
      RelativeLayout layoutDate, TextView txtDate) {
    super(_bindingComponent, _root, 0);
    this.layoutDate = layoutDate;
    this.txtDate = txtDate;
  }
}
