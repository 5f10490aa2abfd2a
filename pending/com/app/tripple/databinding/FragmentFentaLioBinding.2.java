package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for the ask-admin layout. Each is assigned once in the constructor and
 * never reassigned.
 */
public abstract class FragmentFentaLioBinding extends ViewDataBinding {

  public final ImageButton ibCreateAdminQuestion;

  public final ImageView ivBack;

  public final ImageView ivRippleLogo;

  public final RecyclerView rvFentaLio;

  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order. The subclass casts each slot to match these types.
   */
  public FragmentFentaLioBinding(Object bindingComponent, View root, ImageButton ibCreateAdminQuestion,
      ImageView ivBack, ImageView ivRippleLogo, RecyclerView rvFentaLio, TextView tvTitle) {
    super(root, 0, bindingComponent);
    this.ibCreateAdminQuestion = ibCreateAdminQuestion;
    this.ivBack = ivBack;
    this.ivRippleLogo = ivRippleLogo;
    this.rvFentaLio = rvFentaLio;
    this.tvTitle = tvTitle;
  }
}
