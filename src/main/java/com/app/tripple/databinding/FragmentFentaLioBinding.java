/*
 * Gives typed, final references to five views of one layout (an ImageButton, two ImageViews, a
 * RecyclerView and a TextView), which the constructor stores once from arguments a subclass
 * supplies.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFentaLioBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCreateAdminQuestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRippleLogo;

  @NonNull
  public final RecyclerView rvFentaLio;

  @NonNull
  public final TextView tvTitle;

  public FragmentFentaLioBinding(Object _bindingComponent, View _root,
      ImageButton ibCreateAdminQuestion, ImageView ivBack, ImageView ivRippleLogo,
      RecyclerView rvFentaLio, TextView tvTitle) {
    // 0 observable fields, so no field-change listeners are created for this binding.
    super(_bindingComponent, _root, 0);
    this.ibCreateAdminQuestion = ibCreateAdminQuestion;
    this.ivBack = ivBack;
    this.ivRippleLogo = ivRippleLogo;
    this.rvFentaLio = rvFentaLio;
    this.tvTitle = tvTitle;
  }
}
