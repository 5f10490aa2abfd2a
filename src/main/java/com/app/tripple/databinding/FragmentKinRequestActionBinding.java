/*
 * Gives typed access to five views of the kin-request layout: two image views, a RecyclerView and
 * two text views. FragmentKinRequestActionBindingImpl resolves them and passes them to the
 * constructor, after which the final references are fixed.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentKinRequestActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRipple;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final AppCompatTextView tvNoRequest;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentKinRequestActionBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatImageView ivRipple, RecyclerView rvRequest,
      AppCompatTextView tvNoRequest, AppCompatTextView tvTitle) {
    // Zero observed fields means nothing in this binding reacts to data changes.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivRipple = ivRipple;
    this.rvRequest = rvRequest;
    this.tvNoRequest = tvNoRequest;
    this.tvTitle = tvTitle;
  }
}
