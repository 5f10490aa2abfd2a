/*
 * Abstract binding for a layout with a text input, two image views, a recycler list and two text
 * views, holding them as final public fields. FragmentFentaLioTicketDetailsBindingImpl finds these
 * six views and passes them to this constructor, which only stores them.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFentaLioTicketDetailsBinding extends ViewDataBinding {

  public final EditText edtAns;

  public final ImageView ivBack;

  public final ImageView ivRippleLogo;

  public final RecyclerView rvTicketAnswer;

  public final TextView tvTicketTitle;

  public final TextView tvTitle;

  public FragmentFentaLioTicketDetailsBinding(Object bindingComponent, View root, EditText edtAns, ImageView ivBack,
      ImageView ivRippleLogo, RecyclerView rvTicketAnswer, TextView tvTicketTitle,
      TextView tvTitle) {
    // A local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0);
    this.edtAns = edtAns;
    this.ivBack = ivBack;
    this.ivRippleLogo = ivRippleLogo;
    this.rvTicketAnswer = rvTicketAnswer;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTitle = tvTitle;

  }
}
