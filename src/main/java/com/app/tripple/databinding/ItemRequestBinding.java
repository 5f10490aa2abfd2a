/*
 * Gives typed access to the views of the item_request layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and returns an object that holds
 * them in final fields. Callers either inflate a fresh row or bind an existing view, then read the
 * fields directly. bind stops at the first child it cannot find and throws with that id's resource
 * name, so a layout that loses a child fails on first use.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public final class ItemRequestBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomOverlayImageSmallView civUserPic;

  @NonNull
  public final AppCompatImageView imgApprove;

  @NonNull
  public final AppCompatImageView imgDisapprove;

  @NonNull
  public final RelativeLayout lnHead;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRelationship;

  @NonNull
  public final AppCompatTextView tvWantYou;

  public ItemRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOverlayImageSmallView civUserPic, @NonNull AppCompatImageView imgApprove,
      @NonNull AppCompatImageView imgDisapprove, @NonNull RelativeLayout lnHead,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRelationship,
      @NonNull AppCompatTextView tvWantYou) {
    this.rootView = rootView;
    this.civUserPic = civUserPic;
    this.imgApprove = imgApprove;
    this.imgDisapprove = imgDisapprove;
    this.lnHead = lnHead;
    this.tvName = tvName;
    this.tvRelationship = tvRelationship;
    this.tvWantYou = tvWantYou;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params shape root, while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // leaves id naming the missing view; if img_approve is absent, id holds R.id.img_approve and
    // the message names it.
    missingId: {
      id = R.id.civ_user_pic;
      CustomOverlayImageSmallView civUserPic = ViewBindings.findChildViewById(rootView, id);
      if (civUserPic == null) {
        break missingId;
      }

      id = R.id.img_approve;
      AppCompatImageView imgApprove = ViewBindings.findChildViewById(rootView, id);
      if (imgApprove == null) {
        break missingId;
      }

      id = R.id.img_disapprove;
      AppCompatImageView imgDisapprove = ViewBindings.findChildViewById(rootView, id);
      if (imgDisapprove == null) {
        break missingId;
      }

      id = R.id.lnHead;
      RelativeLayout lnHead = ViewBindings.findChildViewById(rootView, id);
      if (lnHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_want_you;
      AppCompatTextView tvWantYou = ViewBindings.findChildViewById(rootView, id);
      if (tvWantYou == null) {
        break missingId;
      }

      // The unchecked cast means bind only accepts a root that is a ConstraintLayout; any other
      // root throws ClassCastException.
      return new ItemRequestBinding((ConstraintLayout) rootView, civUserPic, imgApprove,
          imgDisapprove, lnHead, tvName, tvRelationship, tvWantYou);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
