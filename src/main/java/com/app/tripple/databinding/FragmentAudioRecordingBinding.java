/*
 * Abstract binding that holds sixteen final view references for a layout built around a card with
 * play and pause images, a seek bar, a chronometer and a recording area with a ripple background,
 * all exposed as public fields. Besides platform and AndroidX widgets, it types two views with
 * external library classes. FragmentAudioRecordingBindingImpl locates the views and passes them to
 * the constructor, which stores them with no further logic.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rygelouv.audiosensei.player.PausableChronometer;
import com.skyfishjy.library.RippleBackground;

public abstract class FragmentAudioRecordingBinding extends ViewDataBinding {

  public final CardView audioPlayer;

  public final ImageView buttonPause;

  public final ImageView buttonPlay;

  public final ImageView centerImage;

  /**
   * Typed with the audiosensei player's chronometer class, so the view at this id in the layout
   * must be that class, or the cast in the subclass constructor fails.
   */
  public final PausableChronometer currentDuration;

  public final FrameLayout frameLayout;

  public final AppCompatImageView imgDismiss;

  public final AppCompatImageView imgTapToRecord;

  public final ConstraintLayout layoutPlay;

  /**
   * Typed with the skyfishjy ripple class; the same cast rule applies as for the chronometer.
   */
  public final RippleBackground layoutRippleBackground;

  public final AppCompatSeekBar seekbarAudio;

  public final TextView totalDuration;

  public final AppCompatButton tvDone;

  public final TextView tvTapToRecord;

  public final TextView tvTimer;

  public final TextView txtTimeInfo;

  public FragmentAudioRecordingBinding(Object bindingComponent, View root, CardView audioPlayer,
      ImageView buttonPause, ImageView buttonPlay, ImageView centerImage,
      PausableChronometer currentDuration, FrameLayout frameLayout,
      AppCompatImageView imgDismiss, AppCompatImageView imgTapToRecord, ConstraintLayout layoutPlay,
      RippleBackground layoutRippleBackground, AppCompatSeekBar seekbarAudio,
      TextView totalDuration, AppCompatButton tvDone, TextView tvTapToRecord, TextView tvTimer,
      TextView txtTimeInfo) {
    // A local field count of 0: there are no observable fields for this binding to watch.
    super(bindingComponent, root, 0);
    this.audioPlayer = audioPlayer;
    this.buttonPause = buttonPause;
    this.buttonPlay = buttonPlay;
    this.centerImage = centerImage;
    this.currentDuration = currentDuration;
    this.frameLayout = frameLayout;
    this.imgDismiss = imgDismiss;
    this.imgTapToRecord = imgTapToRecord;
    this.layoutPlay = layoutPlay;
    this.layoutRippleBackground = layoutRippleBackground;
    this.seekbarAudio = seekbarAudio;
    this.totalDuration = totalDuration;
    this.tvDone = tvDone;
    this.tvTapToRecord = tvTapToRecord;
    this.tvTimer = tvTimer;
    this.txtTimeInfo = txtTimeInfo;

  }
}
