/*
 * Holds the views of the left-hand AI chat message row using plain view binding, with no data
 * binding state. inflate creates the row without attaching it, adds it to the parent if asked, and
 * passes it to bind. bind looks up each required child by id and fails with an exception naming
 * the first id it cannot find; otherwise it builds the instance. getRoot returns the row's top
 * ConstraintLayout, which is also stored as layoutLeft.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemAiChatMessageLeftBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPost;

  @NonNull
  public final AppCompatButton btnPostLeft;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final AppCompatImageView ivSeenStatusLeft;

  @NonNull
  public final ConstraintLayout layoutChatLeft;

  @NonNull
  public final ConstraintLayout layoutContentLeft;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final AVLoadingIndicatorView mkLoader;

  @NonNull
  public final TextView sendTxtLeft;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView txtGetMore;

  /**
   * Stores the views as given. When built by bind, rootView and layoutLeft are the same object.
   */
  public ItemAiChatMessageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPost, @NonNull AppCompatButton btnPostLeft,
      @NonNull ImageView imgSun, @NonNull AppCompatImageView ivSeenStatusLeft,
      @NonNull ConstraintLayout layoutChatLeft, @NonNull ConstraintLayout layoutContentLeft,
      @NonNull ConstraintLayout layoutLeft, @NonNull AVLoadingIndicatorView mkLoader,
      @NonNull TextView sendTxtLeft, @NonNull TextView tvTimeLeft, @NonNull TextView txtGetMore) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.btnPostLeft = btnPostLeft;
    this.imgSun = imgSun;
    this.ivSeenStatusLeft = ivSeenStatusLeft;
    this.layoutChatLeft = layoutChatLeft;
    this.layoutContentLeft = layoutContentLeft;
    this.layoutLeft = layoutLeft;
    this.mkLoader = mkLoader;
    this.sendTxtLeft = sendTxtLeft;
    this.tvTimeLeft = tvTimeLeft;
    this.txtGetMore = txtGetMore;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatMessageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_chat_message_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatMessageLeftBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    // The checks run in a fixed order, so when several children are absent, the error names the
    // first one reached, for example btnPost before txtGetMore.
    missingId: {
      id = R.id.btnPost;
      ConstraintLayout btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btnPostLeft;
      AppCompatButton btnPostLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnPostLeft == null) {
        break missingId;
      }

      id = R.id.imgSun;
      ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
      if (imgSun == null) {
        break missingId;
      }

      id = R.id.iv_seen_statusLeft;
      AppCompatImageView ivSeenStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSeenStatusLeft == null) {
        break missingId;
      }

      id = R.id.layoutChatLeft;
      ConstraintLayout layoutChatLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatLeft == null) {
        break missingId;
      }

      id = R.id.layoutContentLeft;
      ConstraintLayout layoutContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLeft == null) {
        break missingId;
      }

      // The root itself is the layoutLeft view, so it is cast rather than looked up and cannot be
      // reported missing. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutLeft = (ConstraintLayout) rootView;

      id = R.id.mkLoader;
      AVLoadingIndicatorView mkLoader = ViewBindings.findChildViewById(rootView, id);
      if (mkLoader == null) {
        break missingId;
      }

      id = R.id.sendTxtLeft;
      TextView sendTxtLeft = ViewBindings.findChildViewById(rootView, id);
      if (sendTxtLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.txtGetMore;
      TextView txtGetMore = ViewBindings.findChildViewById(rootView, id);
      if (txtGetMore == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The root is cast again here for the
      // rootView field.
      return new ItemAiChatMessageLeftBinding((ConstraintLayout) rootView, btnPost, btnPostLeft,
          imgSun, ivSeenStatusLeft, layoutChatLeft, layoutContentLeft, layoutLeft, mkLoader,
          sendTxtLeft, tvTimeLeft, txtGetMore);
    }
    // Worked case: a layout without iv_seen_statusLeft leaves id at R.id.iv_seen_statusLeft, and
    // getResourceName turns it into the package:type/name string placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
