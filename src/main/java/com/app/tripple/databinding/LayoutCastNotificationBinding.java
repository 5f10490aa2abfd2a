/*
 * Holds typed references to the views of the cast notification row so callers never search the
 * tree by id themselves. inflate builds the layout without attaching it, adds it to the parent
 * only on request, and passes the root to bind. bind looks up each required child by id and either
 * returns a fully filled binding or throws, naming the first id it could not find. All fields are
 * final and set once in the constructor, and getRoot hands back the outer LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class LayoutCastNotificationBinding {
  /**
   * Outer view of the row; bind casts whatever root it receives to LinearLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dragItem;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView imgNotificationRead;

  @NonNull
  public final ImageView notificationRipple;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final TextView ripple;

  @NonNull
  public final TextView rippleMsg;

  public LayoutCastNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dragItem, @NonNull FrameLayout flDelete,
      @NonNull ImageView imgNotificationRead, @NonNull ImageView notificationRipple,
      @NonNull FrameLayout rightView, @NonNull TextView ripple, @NonNull TextView rippleMsg) {
    this.rootView = rootView;
    this.dragItem = dragItem;
    this.flDelete = flDelete;
    this.imgNotificationRead = imgNotificationRead;
    this.notificationRipple = notificationRipple;
    this.rightView = rightView;
    this.ripple = ripple;
    this.rippleMsg = rippleMsg;
  }

  /**
   * Returns the same view that bind received, so callers can attach it to a parent or use it as
   * content.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false keeps the
    // result as the layout's own root rather than the parent; when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_cast_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCastNotificationBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id that is reported.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves the
    // id of the child that failed; e.g. if drag_item and fl_delete are found but
    // img_notification_read is not, the exception names img_notification_read and the remaining
    // four ids are never searched.
    missingId: {
      id = R.id.drag_item;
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

      id = R.id.notification_ripple;
      ImageView notificationRipple = ViewBindings.findChildViewById(rootView, id);
      if (notificationRipple == null) {
        break missingId;
      }

      id = R.id.right_view;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.ripple;
      TextView ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.ripple_msg;
      TextView rippleMsg = ViewBindings.findChildViewById(rootView, id);
      if (rippleMsg == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new LayoutCastNotificationBinding((LinearLayout) rootView, dragItem, flDelete,
          imgNotificationRead, notificationRipple, rightView, ripple, rippleMsg);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
