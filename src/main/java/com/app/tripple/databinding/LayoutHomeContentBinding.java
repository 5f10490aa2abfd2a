package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for layout_home_content's card; the home binding receives an instance through its
 * contenct include slot.
 */
public abstract class LayoutHomeContentBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  public LayoutHomeContentBinding(Object _bindingComponent, View _root, CardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
