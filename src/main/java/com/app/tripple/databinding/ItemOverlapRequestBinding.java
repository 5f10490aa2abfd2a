/*
 * Holds typed references to the user image and "more" text of the item_overlap_request layout,
 * found under a ConstraintLayout root. inflate creates the layout and hands the new root to bind.
 * bind looks up each child by id and builds the holder only when both are present; otherwise it
 * throws, naming the first missing id.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public final class ItemOverlapRequestBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomOverlayImageSmallView civUserPic;

  @NonNull
  public final AppCompatTextView tvMore;

  public ItemOverlapRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOverlayImageSmallView civUserPic, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.civUserPic = civUserPic;
    this.tvMore = tvMore;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item view itself rather than the parent, so bind searches
    // the right subtree. The later addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_overlap_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlapRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found. For example, if civ_user_pic exists but tv_more does not, the message names tv_more.
    missingId: {
      id = R.id.civ_user_pic;
      CustomOverlayImageSmallView civUserPic = ViewBindings.findChildViewById(rootView, id);
      if (civUserPic == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemOverlapRequestBinding((ConstraintLayout) rootView, civUserPic, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
