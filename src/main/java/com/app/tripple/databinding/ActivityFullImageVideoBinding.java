/*
 * Holds references to four views of one layout: two ImageViews, an AppCompatImageView and a
 * VideoView. Each is stored once in a public final field, with no observable fields tracked.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFullImageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeletePost;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final VideoView videoView;

  /**
   * Arguments come in the order ivDeletePost, ivImage, ivPlayPause, videoView, and the subclass
   * must pass them in that order.
   */
  public ActivityFullImageVideoBinding(Object _bindingComponent, View _root,
      ImageView ivDeletePost, AppCompatImageView ivImage, ImageView ivPlayPause,
      VideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.ivDeletePost = ivDeletePost;
    this.ivImage = ivImage;
    this.ivPlayPause = ivPlayPause;
    this.videoView = videoView;
  }
}
