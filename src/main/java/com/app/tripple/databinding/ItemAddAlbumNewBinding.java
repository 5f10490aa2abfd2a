/*
 * Typed references for item_add_album_new, a ConstraintLayout and an ImageView, with static
 * inflate helpers. Unlike in item_add_album, the ConstraintLayout field here is a child, not the
 * root. The inflate overloads create the binding from the layout resource.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemAddAlbumNewBinding extends ViewDataBinding {
  public final ConstraintLayout conParentAddImage;

  public final ImageView plusAddImage;

  public ItemAddAlbumNewBinding(Object _bindingComponent, View _root,
      ConstraintLayout conParentAddImage, ImageView plusAddImage) {
    super(_bindingComponent, _root, 0);
    this.conParentAddImage = conParentAddImage;
    this.plusAddImage = plusAddImage;
  }

  public static ItemAddAlbumNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAlbumNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding the library creates for this layout id; the caller's attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_album_new, root, attachToRoot, component);
  }
}
