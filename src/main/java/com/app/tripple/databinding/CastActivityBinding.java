/*
 * Holds final references to a FrameLayout and to the ConstraintLayout root of one layout. The Impl
 * subclass supplies both, and rootLayout is the root view itself.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CastActivityBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ConstraintLayout rootLayout;

  public CastActivityBinding(Object _bindingComponent, View _root,
      FrameLayout container, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.rootLayout = rootLayout;
  }
}
