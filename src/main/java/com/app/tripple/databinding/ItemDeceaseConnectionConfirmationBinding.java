/*
 * Holds direct references to the nine named views of the item_decease_connection_confirmation
 * layout, whose root is a LinearLayout. inflate builds the view tree and passes it to bind, which
 * looks up each view by id. bind constructs the holder only when every view is found; otherwise it
 * throws and names the first missing id. The object keeps no other state, and getRoot returns the
 * top-level view.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class ItemDeceaseConnectionConfirmationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dragItem;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView imgNotificationRead;

  @NonNull
  public final LinearLayoutCompat llConfirmation;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationMessage;

  public ItemDeceaseConnectionConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dragItem, @NonNull FrameLayout flDelete,
      @NonNull ImageView imgNotificationRead, @NonNull LinearLayoutCompat llConfirmation,
      @NonNull FrameLayout rightView, @NonNull TextView tvAccept, @NonNull TextView tvIgnore,
      @NonNull TextView tvNotificationDate, @NonNull TextView tvNotificationMessage) {
    this.rootView = rootView;
    this.dragItem = dragItem;
    this.flDelete = flDelete;
    this.imgNotificationRead = imgNotificationRead;
    this.llConfirmation = llConfirmation;
    this.rightView = rightView;
    this.tvAccept = tvAccept;
    this.tvIgnore = tvIgnore;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationMessage = tvNotificationMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeceaseConnectionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching the
    // view; the add happens below only when it is requested. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_decease_connection_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeceaseConnectionConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before it searches, so when any check breaks out of this block, id
    // still holds the id that was not found. The checks run in the order written and stop at the
    // first miss.
    missingId: {
      id = R.id.drag_item;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view with that id is there.
      ConstraintLayout dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.img_notification_read;
      ImageView imgNotificationRead = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationRead == null) {
        break missingId;
      }

      id = R.id.ll_confirmation;
      LinearLayoutCompat llConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmation == null) {
        break missingId;
      }

      id = R.id.right_view;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_message;
      TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDeceaseConnectionConfirmationBinding((LinearLayout) rootView, dragItem,
          flDelete, imgNotificationRead, llConfirmation, rightView, tvAccept, tvIgnore,
          tvNotificationDate, tvNotificationMessage);
    }
    // This is reached only through a break. For example, if tv_accept is absent, id is
    // R.id.tv_accept, and the message ends with that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
