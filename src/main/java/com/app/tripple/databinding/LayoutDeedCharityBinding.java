/*
 * Declares typed view references for the deed-charity layout, including a nested binding for an
 * included progress layout. A subclass supplies the located views and the nested binding through
 * the constructor, which stores them as public final fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutDeedCharityBinding extends ViewDataBinding {

  // views
  public final CardView cardview;
  /**
   * A binding rather than a view, so the views of the included progress layout are reached through
   * it.
   */
  public final LayoutProgressCharityBinding consMemoryDeed;
  public final ConstraintLayout constDeed;
  public final LinearLayout layoutPost;
  public final RecyclerView recyclerView;
  public final TextView txtDate;
  public final TextView txtDeedEarned;
  public final TextView txtMemoryDeed;
  public final TextView txtPostedDeeds;
  public final TextView txtToEarn;
  public final View view;

  public LayoutDeedCharityBinding(Object _bindingComponent, View _root, CardView cardview
      , LayoutProgressCharityBinding consMemoryDeed, ConstraintLayout constDeed
      , LinearLayout layoutPost, RecyclerView recyclerView, TextView txtDate, TextView txtDeedEarned
      , TextView txtMemoryDeed, TextView txtPostedDeeds, TextView txtToEarn, View view) {
    // Reserves one local field slot for change observation.
    super(_bindingComponent, _root, 1);
    this.cardview = cardview;
    this.consMemoryDeed = consMemoryDeed;
    this.constDeed = constDeed;
    this.layoutPost = layoutPost;
    this.recyclerView = recyclerView;
    this.txtDate = txtDate;
    this.txtDeedEarned = txtDeedEarned;
    this.txtMemoryDeed = txtMemoryDeed;
    this.txtPostedDeeds = txtPostedDeeds;
    this.txtToEarn = txtToEarn;
    this.view = view;
  }

}
