/*
 * Holds final references to the four views of the like-users screen, which
 * FragmentRippleLikeUsersBindingImpl fills from its mapped slots.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRippleLikeUsersBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RecyclerView rcvUser;

  public final TextView tvNoLike;

  public final TextView tvScreenTitle;

  public FragmentRippleLikeUsersBinding(Object _bindingComponent, View _root,
      ImageView ivBack, RecyclerView rcvUser, TextView tvNoLike,
      TextView tvScreenTitle) {
    // No observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rcvUser = rcvUser;
    this.tvNoLike = tvNoLike;
    this.tvScreenTitle = tvScreenTitle;
  }
}
