/*
 * Abstract communities binding with no view fields; its constructor takes the root before the
 * component, unlike its neighbours.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommunitiesBinding extends ViewDataBinding {
  public FragmentCommunitiesBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
