/*
 * Holds the two image views of the media item layout and creates instances by inflating that
 * layout. The three-argument inflate passes the process-wide default binding component to the
 * four-argument one. That one hands R.layout.layout_media_item to the base inflater and casts the
 * result, so callers get a subclass whose constructor has already set imgMedia and imgPlay.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutMediaItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final ImageView imgPlay;

  public LayoutMediaItemBinding(Object _bindingComponent, View _root, ImageView imgMedia,
      ImageView imgPlay) {
    // The trailing 0 tells the base binding that this layout observes no fields, so no change
    // listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.imgMedia = imgMedia;
    this.imgPlay = imgPlay;
  }

  @NonNull
  public static LayoutMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMediaItemBinding) inflateInternal(inflater, R.layout.layout_media_item, root,
        attachToRoot, component);
  }
}
