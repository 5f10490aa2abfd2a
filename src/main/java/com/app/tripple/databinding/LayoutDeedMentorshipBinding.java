/*
 * Holds typed handles to the views of the mentorship deed layout, each stored once in a final
 * field by the constructor. The subclass finds the views and passes them in. consMemoryDeed
 * carries the nested binding for the included mentorship progress layout. The super call reserves
 * one local field slot in the base class.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutDeedMentorshipBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  /**
   * This holds the included progress layout's binding rather than a view, and the subclass fills
   * it from slot 1.
   */
  @NonNull
  public final LayoutProgressMentorshipBinding consMemoryDeed;

  @NonNull
  public final ConstraintLayout constDeed;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeedEarned;

  @NonNull
  public final TextView txtMemoryDeed;

  @NonNull
  public final TextView txtPostedDeeds;

  @NonNull
  public final TextView txtToEarn;

  @NonNull
  public final View view;

  public LayoutDeedMentorshipBinding(Object _bindingComponent, View _root,
      CardView cardview, LayoutProgressMentorshipBinding consMemoryDeed,
      ConstraintLayout constDeed, LinearLayout layoutPost, RecyclerView recyclerView,
      TextView txtDate, TextView txtDeedEarned, TextView txtMemoryDeed, TextView txtPostedDeeds,
      TextView txtToEarn, View view) {
    // The 1 sets the number of local observed-field slots; the subclass never reports a field
    // change.
    super(_bindingComponent, _root, 1);
    this.cardview = cardview;
    // The included binding is stored here before the subclass links it as a contained binding.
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
