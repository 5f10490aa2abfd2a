/*
 * Binds the views of the item_choose_decision_maker row without the data binding runtime. bind
 * looks up ten child views by id under the root and builds a holder of final references, and
 * inflate creates the layout and hands its root to bind. Lookups run in a fixed order and stop at
 * the first id that is absent, which is then reported by resource name in a NullPointerException.
 * The root must be a LinearLayout, since it is cast to that type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public final class ItemChooseDecisionMakerBinding {
  public final LinearLayout root;

  public final CardView cardView;

  public final ConstraintLayout dragItem;

  public final FrameLayout flDelete;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivPending;

  public final CustomOverlayImageSmallView ivUserPic;

  public final FrameLayout rightView;

  public final AppCompatTextView tvDecisionMakerRole;

  public final AppCompatTextView tvPendingTitle;

  public final AppCompatTextView tvWishTitle;

  /**
   * Stores the references without checking them; instances built by bind have all ten child views
   * non-null.
   */
  public ItemChooseDecisionMakerBinding(LinearLayout root, CardView cardView,
      ConstraintLayout dragItem, FrameLayout flDelete,
      AppCompatImageView ivDelete, AppCompatImageView ivPending,
      CustomOverlayImageSmallView ivUserPic, FrameLayout rightView,
      AppCompatTextView tvDecisionMakerRole, AppCompatTextView tvPendingTitle,
      AppCompatTextView tvWishTitle) {
    this.root = root;
    this.cardView = cardView;
    this.dragItem = dragItem;
    this.flDelete = flDelete;
    this.ivDelete = ivDelete;
    this.ivPending = ivPending;
    this.ivUserPic = ivUserPic;
    this.rightView = rightView;
    this.tvDecisionMakerRole = tvDecisionMakerRole;
    this.tvPendingTitle = tvPendingTitle;
    this.tvWishTitle = tvWishTitle;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static ItemChooseDecisionMakerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the root still receives layout params
    // from parent, then attaches it separately; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_choose_decision_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseDecisionMakerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // A labeled block: any failed lookup breaks out to the error path below, while a full run
    // returns from inside the block.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tv_decisionMaker_role;
      AppCompatTextView tvDecisionMakerRole = ViewBindings.findChildViewById(rootView, id);
      if (tvDecisionMakerRole == null) {
        break missingId;
      }

      id = R.id.tv_pending_title;
      AppCompatTextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_wish_title;
      AppCompatTextView tvWishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWishTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemChooseDecisionMakerBinding((LinearLayout) rootView, cardView, dragItem,
          flDelete, ivDelete, ivPending, ivUserPic, rightView, tvDecisionMakerRole, tvPendingTitle,
          tvWishTitle);
    }
    // Here id still holds the first missing view's id: for example, if fl_delete is absent,
    // cardView and drag_item were found, and the message names fl_delete's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
