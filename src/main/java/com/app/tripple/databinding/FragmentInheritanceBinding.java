/*
 * Exposes the single FragmentContainerView of the inheritance layout as a final field.
 * FragmentInheritanceBindingImpl finds the view and passes it in. The zero given to
 * ViewDataBinding means no data is observed.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentInheritanceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  public FragmentInheritanceBinding(Object _bindingComponent, View _root,
      FragmentContainerView container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
