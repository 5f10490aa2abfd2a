/*
 * Holds thirteen final view references for one screen. They are an ExoPlayer PlayerView, a
 * TouchImageView, two ConstraintLayouts, a RippleBackground, four AppCompatImageViews, a
 * ProgressBar, a SeekBar and two time TextViews. The constructor assigns them once in alphabetical
 * field order and reserves no observable field slots, so callers set every view directly.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.view.activities.chat.TouchImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.skyfishjy.library.RippleBackground;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * The app's own TouchImageView type; the subclass must cast its slot to exactly this class.
   */
  @NonNull
  public final TouchImageView imageGlide;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivRipple;

  @NonNull
  public final ConstraintLayout layoutAudio;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final RippleBackground layoutRippleBackground;

  @NonNull
  public final ProgressBar progressbarVideo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Alphabetical order puts pause before play and end time before start time, so a subclass must
   * not assume screen order when passing arguments.
   */
  public ActivityVideoPlayerBinding(Object _bindingComponent, View _root,
      PlayerView exoPlayerView, TouchImageView imageGlide, AppCompatImageView imgBack,
      AppCompatImageView ivPause, AppCompatImageView ivPlay, AppCompatImageView ivRipple,
      ConstraintLayout layoutAudio, ConstraintLayout layoutImage,
      RippleBackground layoutRippleBackground, ProgressBar progressbarVideo, SeekBar seekBar,
      TextView txtEndTime, TextView txtStartTime) {
    super(_bindingComponent, _root, 0);
    this.exoPlayerView = exoPlayerView;
    this.imageGlide = imageGlide;
    this.imgBack = imgBack;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivRipple = ivRipple;
    this.layoutAudio = layoutAudio;
    this.layoutImage = layoutImage;
    this.layoutRippleBackground = layoutRippleBackground;
    this.progressbarVideo = progressbarVideo;
    this.seekBar = seekBar;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }
}
