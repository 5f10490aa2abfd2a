/*
 * Root binding with no view fields; its constructor takes the root before the component, the
 * reverse of ViewDataBinding's order.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public ActivitySplashBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
