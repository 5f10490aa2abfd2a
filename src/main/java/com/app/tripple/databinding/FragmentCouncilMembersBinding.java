/*
 * Holds the views of a member list screen: back and second icons, a search field with a cancel
 * label, a members label, a RecyclerView and an empty-view binding. The subclass supplies each one
 * once through the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCouncilMembersBinding extends ViewDataBinding {
  /**
   * Nested binding for the included empty layout; it is null when that layout is absent, so check
   * it before use.
   */
  public final LayoutEmptyViewBinding idEmptyView;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivCoe;

  public final RecyclerView rvMembers;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvMembers;

  public final AppCompatEditText tvSearch;

  public FragmentCouncilMembersBinding(Object _bindingComponent, View _root,
      LayoutEmptyViewBinding idEmptyView, AppCompatImageView ivBack, AppCompatImageView ivCoe,
      RecyclerView rvMembers, AppCompatTextView tvCancel, AppCompatTextView tvMembers,
      AppCompatEditText tvSearch) {
    super(_bindingComponent, _root, 0);
    this.idEmptyView = idEmptyView;
    this.ivBack = ivBack;
    this.ivCoe = ivCoe;
    this.rvMembers = rvMembers;
    this.tvCancel = tvCancel;
    this.tvMembers = tvMembers;
    this.tvSearch = tvSearch;
  }
}
