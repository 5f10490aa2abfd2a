/*
 * Holds the five views of the right-hand AI chat message row through plain view binding. inflate
 * builds the row detached, adds it to the parent when asked, and then calls bind. bind fetches
 * each child by id and either throws with the resource name of the first missing id or constructs
 * the binding. Unlike the left-hand row, it has no loader, no button and no second field for the
 * root.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class ItemAiChatMessageRightBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeenStatus;

  @NonNull
  public final ConstraintLayout layoutChatRight;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView sendTxt;

  @NonNull
  public final TextView tvTime;

  public ItemAiChatMessageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSeenStatus, @NonNull ConstraintLayout layoutChatRight,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView sendTxt, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSeenStatus = ivSeenStatus;
    this.layoutChatRight = layoutChatRight;
    this.layoutContent = layoutContent;
    this.sendTxt = sendTxt;
    this.tvTime = tvTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row the parent's layout params without attaching it,
    // so the addView below controls attachment. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ai_chat_message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatMessageRightBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    // Lookups go in a fixed order, so if both send_txt and tv_time are absent, the message names
    // send_txt.
    missingId: {
      id = R.id.iv_seen_status;
      AppCompatImageView ivSeenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSeenStatus == null) {
        break missingId;
      }

      id = R.id.layoutChatRight;
      ConstraintLayout layoutChatRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatRight == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.send_txt;
      TextView sendTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTxt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new ItemAiChatMessageRightBinding((ConstraintLayout) rootView, ivSeenStatus,
          layoutChatRight, layoutContent, sendTxt, tvTime);
    }
    // At this point id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
