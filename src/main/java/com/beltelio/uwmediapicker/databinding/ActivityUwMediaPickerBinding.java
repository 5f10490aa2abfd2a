/*
 * Holds typed references to the views of a media picker screen: a toolbar with back image, title,
 * selection count and done texts, a RecyclerView and a progress overlay. The static inflate
 * methods create the layout and return its binding. The constructor sets every field once and
 * declares no observable local fields.
 */
package com.beltelio.uwmediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUwMediaPickerBinding extends ViewDataBinding {
  public final ImageView imgToolbarBack;

  public final FrameLayout lytProgressBar;

  public final RecyclerView recyclerView;

  public final TextView tvToolbarDone;

  public final TextView tvToolbarMediaSelectCount;

  public final TextView tvToolbarTitle;

  public ActivityUwMediaPickerBinding(Object _bindingComponent, View _root, ImageView imgToolbarBack,
      FrameLayout lytProgressBar, RecyclerView recyclerView, TextView tvToolbarDone,
      TextView tvToolbarMediaSelectCount, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, 0);
    this.imgToolbarBack = imgToolbarBack;
    this.lytProgressBar = lytProgressBar;
    this.recyclerView = recyclerView;
    this.tvToolbarDone = tvToolbarDone;
    this.tvToolbarMediaSelectCount = tvToolbarMediaSelectCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Uses the library's default binding component and delegates to the four-argument overload.
   */
  public static ActivityUwMediaPickerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUwMediaPickerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it, which is then cast to this type. The root and attachToRoot arguments behave as they do
    // in LayoutInflater.inflate.
    return (ActivityUwMediaPickerBinding)ViewDataBinding.inflateInternal(inflater, com.beltelio.uwmediapicker.R.layout.activity_uw_media_picker, root, attachToRoot, component);
  }
}
