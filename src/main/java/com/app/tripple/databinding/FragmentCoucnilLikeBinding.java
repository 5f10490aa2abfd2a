/*
 * Holds the views of a screen with back and second icons, a RecyclerView of users, a screen title
 * and a nested empty-view binding, all passed in once by the subclass.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCoucnilLikeBinding extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivCoe;

  public final RecyclerView rcvUser;

  /**
   * A nested binding rather than a View; it is null when the included layout is not in the tree,
   * so check it before use.
   */
  public final LayoutEmptyViewBinding rvEmptyView;

  public final TextView tvScreenTitle;

  public FragmentCoucnilLikeBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatImageView ivCoe, RecyclerView rcvUser,
      LayoutEmptyViewBinding rvEmptyView, TextView tvScreenTitle) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivCoe = ivCoe;
    this.rcvUser = rcvUser;
    this.rvEmptyView = rvEmptyView;
    this.tvScreenTitle = tvScreenTitle;
  }
}
