/*
 * Binds the item_ripple layout, whose row holds an audio player, a video view, a media image and
 * play/pause and delete icons. inflate builds the tree and passes it to bind, which resolves all
 * five children by id and wraps them with the root. If any child is missing, no binding is
 * returned and an exception names that child.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;
import com.rygelouv.audiosensei.player.AudioSenseiPlayerView;

public final class ItemRippleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AudioSenseiPlayerView audioPlayer;

  @NonNull
  public final ImageView ivDeletePost;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final VideoView vvMedia;

  public ItemRippleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioSenseiPlayerView audioPlayer, @NonNull ImageView ivDeletePost,
      @NonNull ImageView ivMedia, @NonNull ImageView ivPlayPause, @NonNull VideoView vvMedia) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.ivDeletePost = ivDeletePost;
    this.ivMedia = ivMedia;
    this.ivPlayPause = ivPlayPause;
    this.vvMedia = vvMedia;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRippleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params, and addView
    // attaches only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_ripple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRippleBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so when several ids are missing the first absent one,
    // starting from audio_player, is the one reported.
    missingId: {
      id = R.id.audio_player;
      AudioSenseiPlayerView audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.iv_delete_post;
      ImageView ivDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePost == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.vv_media;
      VideoView vvMedia = ViewBindings.findChildViewById(rootView, id);
      if (vvMedia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemRippleBinding((ConstraintLayout) rootView, audioPlayer, ivDeletePost, ivMedia,
          ivPlayPause, vvMedia);
    }
    // id still holds the id that failed, because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
