/*
 * Holds final references to four views of the item_cropper layout and offers static inflate
 * methods. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_cropper. The cast to ItemCropperBinding relies on the mapper returning an
 * ItemCropperBindingImpl for that layout's tag.
 */
package com.weltezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltezo.R;

public abstract class ItemCropperBinding extends ViewDataBinding {
  public final FrameLayout flMask;

  public final AppCompatImageView imgPhoto;

  public final ImageView ivPlayPause;

  public final ProgressBar progressCircular;

  public ItemCropperBinding(Object _bindingComponent, View _root,
      FrameLayout flMask, AppCompatImageView imgPhoto, ImageView ivPlayPause,
      ProgressBar progressCircular) {
    super(_bindingComponent, _root, 0);
    this.flMask = flMask;
    this.imgPhoto = imgPhoto;
    this.ivPlayPause = ivPlayPause;
    this.progressCircular = progressCircular;
  }

  public static ItemCropperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, so callers don't have to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // If the inflated root lacks the expected tag, the mapper throws before this cast is reached.
    return (ItemCropperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cropper, parent, attachToParent, component);
  }
}
