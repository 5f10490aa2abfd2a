/*
 * Gives typed access to the views of the notification_recycler layout. inflate builds the tree
 * unattached, adds it to parent only on request and passes the root to bind. bind looks up seven
 * required children by id and either returns a holder with all of them or throws
 * NullPointerException naming the first id it could not find.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class NotificationRecyclerBinding {
  public final LinearLayout rootView;

  public final ConstraintLayout dragItem;

  public final FrameLayout flDelete;

  public final ImageView imgNotificationRead;

  public final ImageView notificationRipple;

  public final FrameLayout rightView;

  public final TextView ripple;

  public final TextView rippleMsg;

  public NotificationRecyclerBinding(LinearLayout rootView,
      ConstraintLayout dragItem, FrameLayout flDelete,
      ImageView imgNotificationRead, ImageView notificationRipple,
      FrameLayout rightView, TextView ripple, TextView rippleMsg) {
    this.rootView = rootView;
    this.dragItem = dragItem;
    this.flDelete = flDelete;
    this.imgNotificationRead = imgNotificationRead;
    this.notificationRipple = notificationRipple;
    this.rightView = rightView;
    this.ripple = ripple;
    this.rippleMsg = rippleMsg;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // what bind needs. Attaching is done separately below, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.notification_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationRecyclerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, and only the path where every
    // view is found returns. Lookups run in source order, so if fl_delete and ripple are both
    // absent the message names fl_delete.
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

      // The root is cast only after every child is found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new NotificationRecyclerBinding((LinearLayout) rootView, dragItem, flDelete,
          imgNotificationRead, notificationRipple, rightView, ripple, rippleMsg);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
