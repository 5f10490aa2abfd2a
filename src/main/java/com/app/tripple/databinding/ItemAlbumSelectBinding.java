/*
 * Declares the data-binding holder for item_album_select, exposing five typed views and static
 * inflate helpers. Both inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, and the returned binding's constructor assigns each final field once.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemAlbumSelectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatImageView imgAlbum;

  @NonNull
  public final AppCompatImageView imgSelectAlbum;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView videoView;

  /**
   * Fields are set only here. The 0 passed to the base class means it watches no observable
   * fields.
   */
  public ItemAlbumSelectBinding(Object _bindingComponent, View _root,
      CardView cardview, AppCompatImageView imgAlbum, AppCompatImageView imgSelectAlbum,
      ImageView ivPlayPause, ImageView videoView) {
    super(_bindingComponent, _root, 0);
    this.cardview = cardview;
    this.imgAlbum = imgAlbum;
    this.imgSelectAlbum = imgSelectAlbum;
    this.ivPlayPause = ivPlayPause;
    this.videoView = videoView;
  }

  @NonNull
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component, while callers still
    // choose whether the row attaches to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed through the type argument. inflateInternal returns the binding built for
    // this layout id.
    return ViewDataBinding.<ItemAlbumSelectBinding>inflateInternal(inflater, R.layout.item_album_select, root, attachToRoot, component);
  }
}
