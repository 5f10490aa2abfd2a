/*
 * Holds no view references; the constructor takes the root first but passes the component first to
 * the base class.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrgamentWishesBinding extends ViewDataBinding {
  public FrgamentWishesBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
