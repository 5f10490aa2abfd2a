/*
 * Holds typed handles to every view of the health deed layout so callers can reach them without
 * looking them up by id. A subclass finds the views and passes them in, and each one is stored
 * once in a final field. consMemoryDeed is a nested binding for an included progress layout rather
 * than a plain view. The constructor tells the base class to reserve one local field slot.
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

public abstract class LayoutDeedHealthBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  /**
   * Callers reach the included progress layout's views through this binding object, not through a
   * view.
   */
  @NonNull
  public final LayoutProgressHealthBinding consMemoryDeed;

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

  public LayoutDeedHealthBinding(Object _bindingComponent, View _root,
      CardView cardview, LayoutProgressHealthBinding consMemoryDeed,
      ConstraintLayout constDeed, LinearLayout layoutPost, RecyclerView recyclerView,
      TextView txtDate, TextView txtDeedEarned, TextView txtMemoryDeed, TextView txtPostedDeeds,
      TextView txtToEarn, View view) {
    // The 1 sets the number of local observed-field slots in the base class; the Impl subclass's
    // onFieldChange always returns false.
    super(_bindingComponent, _root, 1);
    this.cardview = cardview;
    // The subclass casts this from slot 1 of its mapped array, so its type must match the binding
    // created for the include.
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
