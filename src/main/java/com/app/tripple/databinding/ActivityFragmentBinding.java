/*
 * Exposes the single FragmentContainerView of its layout through a final field, set once by the
 * subclass constructor, with no observable fields tracked.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  public ActivityFragmentBinding(Object _bindingComponent, View _root,
      FragmentContainerView container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
