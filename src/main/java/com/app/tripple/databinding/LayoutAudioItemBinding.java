package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

/**
 * The type Layout audio item binding.
 */
public abstract class LayoutAudioItemBinding extends ViewDataBinding {
  /**
   * The Audio player.
   */
  public final ConstraintLayout audioPlayer;

  /**
   * The Button pause.
   */
  public final ImageView buttonPause;

  /**
   * The Button play.
   */
  public final ImageView buttonPlay;

  /**
   * The Card view audio.
   */
  public final CardView cardViewAudio;

  /**
   * The Current duration.
   */
  public final Chronometer currentDuration;

  /**
   * The Img delete.
   */
  public final ImageView imgDelete;

  /**
   * The Layout play.
   */
  public final ConstraintLayout layoutPlay;

  /**
   * The Seekbar audio.
   */
  public final AppCompatSeekBar seekbarAudio;

  /**
   * The Total duration.
   */
  public final TextView totalDuration;

  /**
   * Instantiates a new Layout audio item binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the _root
   * @param audioPlayer the audio player
   * @param buttonPause the button pause
   * @param buttonPlay the button play
   * @param cardViewAudio the card view audio
   * @param currentDuration the current duration
   * @param imgDelete the img delete
   * @param layoutPlay the layout play
   * @param seekbarAudio the seekbar audio
   * @param totalDuration the total duration
   */
  public LayoutAudioItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout audioPlayer, ImageView buttonPause, ImageView buttonPlay,
      CardView cardViewAudio, Chronometer currentDuration, ImageView imgDelete,
      ConstraintLayout layoutPlay, AppCompatSeekBar seekbarAudio, TextView totalDuration) {
    // Zero observed local fields: no view here is refreshed from a watched field.
    super(_bindingComponent, _root, 0);
    // audioPlayer and layoutPlay are both ConstraintLayouts inside the root CardView,
    // cardViewAudio.
    this.audioPlayer = audioPlayer;
    this.buttonPause = buttonPause;
    this.buttonPlay = buttonPlay;
    this.cardViewAudio = cardViewAudio;
    // currentDuration is a Chronometer while totalDuration is a plain TextView, so only the
    // current position can count on its own once started.
    this.currentDuration = currentDuration;
    this.imgDelete = imgDelete;
    this.layoutPlay = layoutPlay;
    this.seekbarAudio = seekbarAudio;
    this.totalDuration = totalDuration;
  }

  /**
   * Inflate layout audio item binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the layout audio item binding
   */
  public static LayoutAudioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout audio item binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the layout audio item binding
   */
  @Deprecated
  public static LayoutAudioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.layout_audio_item. The cast to LayoutAudioItemBinding holds only while
    // that layout maps to this type. This overload is marked deprecated and is reached through the
    // three-argument overload.
    return ViewDataBinding.<LayoutAudioItemBinding>inflateInternal(inflater, R.layout.layout_audio_item, root, attachToRoot, component);
  }
}
