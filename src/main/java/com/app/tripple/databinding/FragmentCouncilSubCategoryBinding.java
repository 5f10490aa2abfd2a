/*
 * Holds the views of a sub-category list screen: back, second and search icons, a title, a
 * sliding-menu RecyclerView and an empty-result block with a headline and a message. The subclass
 * passes all eight views through the constructor once, and they are final afterwards.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;

public abstract class FragmentCouncilSubCategoryBinding extends ViewDataBinding {
  public final LinearLayoutCompat consEmptyResult;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivCoe;

  public final AppCompatImageView ivSearch;

  /**
   * The list is a SlidingItemMenuRecyclerView from an outside library, so item menu behaviour
   * comes from that class rather than a plain RecyclerView.
   */
  public final SlidingItemMenuRecyclerView rvSubCategory;

  public final AppCompatTextView tvMessage;

  public final TextView tvTitle;

  public final AppCompatTextView tvUserNotFount;

  public FragmentCouncilSubCategoryBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat consEmptyResult, AppCompatImageView ivBack,
      AppCompatImageView ivCoe, AppCompatImageView ivSearch, SlidingItemMenuRecyclerView rvSubCategory,
      AppCompatTextView tvMessage, TextView tvTitle, AppCompatTextView tvUserNotFount) {
    super(_bindingComponent, _root, 0);
    this.consEmptyResult = consEmptyResult;
    this.ivBack = ivBack;
    this.ivCoe = ivCoe;
    this.ivSearch = ivSearch;
    this.rvSubCategory = rvSubCategory;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUserNotFount = tvUserNotFount;
  }
}
