/*
 * Keeps typed references to the ten views of a bottom-sheet layout and offers static inflate
 * methods that create the layout and its binding in one call. A subclass supplies the views to the
 * constructor. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_album_bottom_sheet, so the binding returned always matches that layout.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class FragmentAlbumBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView audio;

  @NonNull
  public final View audioDivider;

  @NonNull
  public final TextView camera;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final View sliderBar;

  @NonNull
  public final TextView tvImportFromFacebook;

  @NonNull
  public final TextView tvOtherMedia;

  /**
   * audioDivider, divider, divider2, divider3 and sliderBar are typed as plain View, so only
   * generic view calls apply to them.
   */
  public FragmentAlbumBottomSheetBinding(Object _bindingComponent, View _root,
      TextView audio, View audioDivider, TextView camera, View divider,
      View divider2, View divider3, TextView gallery, View sliderBar, TextView tvImportFromFacebook,
      TextView tvOtherMedia) {
    super(_bindingComponent, _root, 0);
    this.audio = audio;
    this.audioDivider = audioDivider;
    this.camera = camera;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.gallery = gallery;
    this.sliderBar = sliderBar;
    this.tvImportFromFacebook = tvImportFromFacebook;
    this.tvOtherMedia = tvOtherMedia;
  }

  @NonNull
  public static FragmentAlbumBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Uses the default binding component; with attachToParent true the new root is added to
    // container, and otherwise container only supplies layout parameters.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // The three-argument overload forwards here with the default component; passing a component
    // explicitly is the deprecated path.
    return ViewDataBinding.<FragmentAlbumBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_album_bottom_sheet, container, attachToParent, bindingComponent);
  }
}
