/*
 * Binds the item_decision_maker layout to typed fields for eleven views found under a LinearLayout
 * root, among them a custom overlay image view and several AppCompat text views. inflate creates
 * the tree without attaching it and forwards it to bind. bind resolves every id in the order
 * written and either returns a populated holder or throws a NullPointerException naming the first
 * id it could not find. The fields are final and are set once, in the constructor.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public final class ItemDecisionMakerBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dragItem;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final AppCompatImageView ivPending;

  /**
   * The field is typed as the app's CustomOverlayImageSmallView, so bind fails with
   * ClassCastException if the layout places a different view class under iv_user_pic.
   */
  @NonNull
  public final CustomOverlayImageSmallView ivUserPic;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final AppCompatTextView tvAcknowledgeDate;

  @NonNull
  public final AppCompatTextView tvPendingTitle;

  @NonNull
  public final AppCompatTextView tvSendReminder;

  @NonNull
  public final AppCompatTextView tvWi;

  @NonNull
  public final AppCompatTextView tvWishDetail;

  @NonNull
  public final AppCompatTextView tvWishTitle;

  public ItemDecisionMakerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dragItem, @NonNull FrameLayout flDelete,
      @NonNull AppCompatImageView ivPending, @NonNull CustomOverlayImageSmallView ivUserPic,
      @NonNull FrameLayout rightView, @NonNull AppCompatTextView tvAcknowledgeDate,
      @NonNull AppCompatTextView tvPendingTitle, @NonNull AppCompatTextView tvSendReminder,
      @NonNull AppCompatTextView tvWi, @NonNull AppCompatTextView tvWishDetail,
      @NonNull AppCompatTextView tvWishTitle) {
    this.rootView = rootView;
    this.dragItem = dragItem;
    this.flDelete = flDelete;
    this.ivPending = ivPending;
    this.ivUserPic = ivUserPic;
    this.rightView = rightView;
    this.tvAcknowledgeDate = tvAcknowledgeDate;
    this.tvPendingTitle = tvPendingTitle;
    this.tvSendReminder = tvSendReminder;
    this.tvWi = tvWi;
    this.tvWishDetail = tvWishDetail;
    this.tvWishTitle = tvWishTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecisionMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, although the parent is still used
    // for layout params. When attachToParent is true, parent must be non-null, because it then
    // receives the root through addView.
    View root = inflater.inflate(R.layout.item_decision_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecisionMakerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the code after the block knows which view was
    // missing. The order of the checks decides which missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.drag_item;
      LinearLayout dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_pending;
      AppCompatImageView ivPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPending == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      CustomOverlayImageSmallView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.right_view;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tv_acknowledge_date;
      AppCompatTextView tvAcknowledgeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledgeDate == null) {
        break missingId;
      }

      id = R.id.tv_pending_title;
      AppCompatTextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      // Example: if the layout lacked both tv_sendReminder and tv_wi, this check breaks first, so
      // only tv_sendReminder is named in the exception.
      id = R.id.tv_sendReminder;
      AppCompatTextView tvSendReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReminder == null) {
        break missingId;
      }

      id = R.id.tv_wi;
      AppCompatTextView tvWi = ViewBindings.findChildViewById(rootView, id);
      if (tvWi == null) {
        break missingId;
      }

      id = R.id.tv_wish_detail;
      AppCompatTextView tvWishDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWishDetail == null) {
        break missingId;
      }

      id = R.id.tv_wish_title;
      AppCompatTextView tvWishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWishTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root still has to be a LinearLayout for this
      // cast to succeed.
      return new ItemDecisionMakerBinding((LinearLayout) rootView, dragItem, flDelete, ivPending,
          ivUserPic, rightView, tvAcknowledgeDate, tvPendingTitle, tvSendReminder, tvWi,
          tvWishDetail, tvWishTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message, and it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
