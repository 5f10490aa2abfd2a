/*
 * Holds non-null references to the family tree screen's views: three image views, five
 * RecyclerViews and a title TextView. Each is set once by the constructor and exposed as a public
 * final field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFamilyTreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMyFamily;

  @NonNull
  public final AppCompatImageView ivTree;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvGrandChild;

  @NonNull
  public final RecyclerView rvGrandParents;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final RecyclerView rvSiblings;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given; the subclass supplies them already cast from its mapped slot
   * array.
   */
  public FragmentFamilyTreeBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatImageView ivMyFamily, AppCompatImageView ivTree,
      RecyclerView rvChild, RecyclerView rvGrandChild, RecyclerView rvGrandParents,
      RecyclerView rvParent, RecyclerView rvSiblings, TextView tvTitle) {
    // 0 reserves no observable local field slots, because the layout binds views only and no
    // expressions.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivMyFamily = ivMyFamily;
    this.ivTree = ivTree;
    this.rvChild = rvChild;
    this.rvGrandChild = rvGrandChild;
    this.rvGrandParents = rvGrandParents;
    this.rvParent = rvParent;
    this.rvSiblings = rvSiblings;
    this.tvTitle = tvTitle;
  }
}
