/*
 * Abstract holder for a layout with a FrameLayout and an ImageButton, both stored as non-null
 * final fields. A concrete subclass supplies them through the protected constructor, which tracks
 * no observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flCreatePost;

  @NonNull
  public final ImageButton ivPost;

  /**
   * Protected, so only subclasses or classes in this package can call it; both views are expected
   * to be non-null, per the annotations.
   */
  protected BaseActivityBinding(Object _bindingComponent, View _root,
      FrameLayout flCreatePost, ImageButton ivPost) {
    super(_bindingComponent, _root, 0);
    this.flCreatePost = flCreatePost;
    this.ivPost = ivPost;
  }
}
