/*
 * Declares a binding whose only mapped view is its root, with no view fields and no observable
 * fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRelationshipBinding extends ViewDataBinding {
  public ItemRelationshipBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
