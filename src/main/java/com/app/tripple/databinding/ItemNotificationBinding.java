/*
 * Holds direct references to the views of R.layout.item_notification, a LinearLayout root with ten
 * required children. The binding is not tied to data binding. inflate always inflates without
 * attaching, optionally adds the view to the parent itself, then calls bind. bind looks up each
 * required child by id and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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
import com.app.tripple.utility.CustomOverlayImageSmallView;

public final class ItemNotificationBinding {
  /**
   * The layout's LinearLayout root, also returned by getRoot.
   */
  public final LinearLayout root;

  /**
   * Draggable content container; rightView and flDelete sit beside it in the same row.
   */
  public final ConstraintLayout dragItem;

  public final FrameLayout flDelete;

  public final ImageView imgNotificationRead;

  public final ImageView imgRipple;

  public final CustomOverlayImageSmallView imgUser;

  public final FrameLayout rightView;

  public final TextView tvNotificationDate;

  public final TextView tvNotificationTitle;

  public final TextView txtName;

  public final View viewLine;

  public ItemNotificationBinding(LinearLayout root, ConstraintLayout dragItem,
      FrameLayout flDelete, ImageView imgNotificationRead,
      ImageView imgRipple, CustomOverlayImageSmallView imgUser,
      FrameLayout rightView, TextView tvNotificationDate,
      TextView tvNotificationTitle, TextView txtName, View viewLine) {
    this.root = root;
    this.dragItem = dragItem;
    this.flDelete = flDelete;
    this.imgNotificationRead = imgNotificationRead;
    this.imgRipple = imgRipple;
    this.imgUser = imgUser;
    this.rightView = rightView;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTitle = tvNotificationTitle;
    this.txtName = txtName;
    this.viewLine = viewLine;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static ItemNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view. rootView must be a LinearLayout, or the
   * final cast throws ClassCastException.
   */
  public static ItemNotificationBinding bind(View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out of this labelled block leaves id
    // naming the view that was absent.
    missingId: {
      id = R.id.drag_item;
      // findChildViewById searches the views below rootView, not rootView itself.
      ConstraintLayout dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        // Lookups run in this fixed order and stop at the first miss. If both fl_delete and
        // right_view are absent, only fl_delete is reported.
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

      id = R.id.imgRipple;
      ImageView imgRipple = ViewBindings.findChildViewById(rootView, id);
      if (imgRipple == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CustomOverlayImageSmallView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.right_view;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten children were found, so no field of the result is null.
      return new ItemNotificationBinding((LinearLayout) rootView, dragItem, flDelete,
          imgNotificationRead, imgRipple, imgUser, rightView, tvNotificationDate,
          tvNotificationTitle, txtName, viewLine);
    }
    // Converts the numeric id into its full resource name for a readable error. For an id not
    // defined in resources, getResourceName would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
