/*
 * Typed references for the item_add_album layout, a LinearLayout and an ImageView, along with
 * static inflate helpers. The three-argument inflate takes the default binding component and hands
 * off to the four-argument one. That overload inflates the layout and returns its binding.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemAddAlbumBinding extends ViewDataBinding {
  public final LinearLayout llAddMedia;

  public final ImageView plusAddImage;

  public ItemAddAlbumBinding(Object _bindingComponent, View _root,
      LinearLayout llAddMedia, ImageView plusAddImage) {
    super(_bindingComponent, _root, 0);
    this.llAddMedia = llAddMedia;
    this.plusAddImage = plusAddImage;
  }

  public static ItemAddAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Gets the component from DataBindingUtil, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root; root can still be passed when it
    // is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_album, root, attachToRoot, component);
  }
}
