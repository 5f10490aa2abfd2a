/*
 * Holds typed references to four views of one layout: two image views, a constraint layout and a
 * recycler. A subclass resolves the views and passes them in once, and callers then use the public
 * final fields instead of looking views up.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyCastDescription3Binding extends ViewDataBinding {

  @NonNull public final ImageView activeRipple;

  @NonNull public final ImageView imgCancel;

  @NonNull public final ConstraintLayout parent;

  @NonNull public final RecyclerView typeThreeRecycler;

  public MyCastDescription3Binding(Object _bindingComponent, View _root,
      ImageView activeRipple, ImageView imgCancel,
      ConstraintLayout parent,
      RecyclerView typeThreeRecycler) {
    // The zero tells the base class that this binding observes no data fields.
    super(_bindingComponent, _root, 0);
    this.activeRipple = activeRipple;
    this.imgCancel = imgCancel;
    this.parent = parent;
    this.typeThreeRecycler = typeThreeRecycler;
  }
}
