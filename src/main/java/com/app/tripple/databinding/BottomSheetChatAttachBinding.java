/*
 * Keeps final references to four text views, three dividers and a slider view of an inflated
 * layout, so callers reach them without lookups; the constructor stores each argument and tells
 * ViewDataBinding there are no observed fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetChatAttachBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View sliderBar;

  @NonNull
  public final TextView txtAudio;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtPdf;

  @NonNull
  public final TextView txtVideo;

  public BottomSheetChatAttachBinding(Object _bindingComponent, View _root,
      View divider, View divider2, View divider3, View sliderBar, TextView txtAudio,
      TextView txtImage, TextView txtPdf, TextView txtVideo) {
    // The trailing 0 is the observed-field count, matching the empty onFieldChange in the
    // subclass.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.sliderBar = sliderBar;
    this.txtAudio = txtAudio;
    this.txtImage = txtImage;
    this.txtPdf = txtPdf;
    this.txtVideo = txtVideo;
  }
}
