/*
 * Declares the data-binding holder for item_album, giving typed fields for its six views and
 * static inflate methods. Inflation goes through ViewDataBinding.inflateInternal with the layout
 * id, which returns the binding created for that layout. That binding's constructor sets each
 * field once from the mapped views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAudio;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatImageView imgAlbum;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgRemoveAlbum;

  @NonNull
  public final ConstraintLayout layoutImage;

  /**
   * Arguments follow the alphabetical order of the field names, not the order of views in the
   * layout, so the subclass picks slots to match this order.
   */
  public ItemAlbumBinding(Object _bindingComponent, View _root,
      CardView cardViewAudio, CardView cardViewImage, AppCompatImageView imgAlbum,
      ImageView imgPlay, AppCompatImageView imgRemoveAlbum, ConstraintLayout layoutImage) {
    super(_bindingComponent, _root, 0);
    this.cardViewAudio = cardViewAudio;
    this.cardViewImage = cardViewImage;
    this.imgAlbum = imgAlbum;
    this.imgPlay = imgPlay;
    this.imgRemoveAlbum = imgRemoveAlbum;
    this.layoutImage = layoutImage;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }
}
