/*
 * Declares typed references for the views of the layout bound by
 * LayoutCouncilsFragmentBindingImpl. That subclass locates each view and hands it in through the
 * constructor, which stores it in a public final field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutCouncilsFragmentBinding extends ViewDataBinding {

  // views
  public final View bottomView;
  public final RecyclerView rcvDiscoverCouncils;
  public final RecyclerView rvMyCouncils;
  public final AppCompatTextView tvLabel;
  public final AppCompatTextView tvMyCouncilLabel;
  public final AppCompatTextView tvSpecialCategory;
  public final AppCompatTextView tvViewAll;
  public final TextView txtMyPost;

  public LayoutCouncilsFragmentBinding(Object _bindingComponent, View _root, View bottomView
      , RecyclerView rcvDiscoverCouncils, RecyclerView rvMyCouncils, AppCompatTextView tvLabel
      , AppCompatTextView tvMyCouncilLabel, AppCompatTextView tvSpecialCategory
      , AppCompatTextView tvViewAll, TextView txtMyPost) {
    // Passes 0 as the number of observed local fields, so no data objects are watched and the
    // views are only held, never updated by this class.
    super(_bindingComponent, _root, 0);
    this.bottomView = bottomView;
    this.rcvDiscoverCouncils = rcvDiscoverCouncils;
    this.rvMyCouncils = rvMyCouncils;
    this.tvLabel = tvLabel;
    this.tvMyCouncilLabel = tvMyCouncilLabel;
    this.tvSpecialCategory = tvSpecialCategory;
    this.tvViewAll = tvViewAll;
    this.txtMyPost = txtMyPost;
  }

}
