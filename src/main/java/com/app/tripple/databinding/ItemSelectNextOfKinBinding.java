/*
 * Gives typed access to the item_select_next_of_kin layout: a ConstraintLayout root with a
 * picture, a header, an invite label, name texts and the containers holding them. inflate creates
 * the tree and hands it to bind. bind finds the seven children by id in a fixed order and builds
 * the binding, or throws a NullPointerException naming the first one it could not find. Callers
 * read the resulting final fields directly.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public final class ItemSelectNextOfKinBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomOverlayImageSmallView civUserPic;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final LinearLayout lnHead;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final TextView txtHeader;

  public ItemSelectNextOfKinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOverlayImageSmallView civUserPic, @NonNull ConstraintLayout layoutName,
      @NonNull LinearLayout lnHead, @NonNull AppCompatTextView tvInvite,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUserName,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.civUserPic = civUserPic;
    this.layoutName = layoutName;
    this.lnHead = lnHead;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectNextOfKinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params apply; attachment
    // happens only through addView when requested.
    View root = inflater.inflate(R.layout.item_select_next_of_kin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectNextOfKinBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before looking it up, so a break leaves id pointing at the absent
    // view; if tv_invite is missing, the earlier three were found and the error names tv_invite.
    missingId: {
      id = R.id.civ_user_pic;
      CustomOverlayImageSmallView civUserPic = ViewBindings.findChildViewById(rootView, id);
      if (civUserPic == null) {
        break missingId;
      }

      id = R.id.layoutName;
      // layoutName is a ConstraintLayout nested inside the root, separate from the root cast at
      // the end.
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.lnHead;
      LinearLayout lnHead = ViewBindings.findChildViewById(rootView, id);
      if (lnHead == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The unchecked cast requires the root view itself to be a ConstraintLayout.
      return new ItemSelectNextOfKinBinding((ConstraintLayout) rootView, civUserPic, layoutName,
          lnHead, tvInvite, tvName, tvUserName, txtHeader);
    }
    // Runs only after a break, converting the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
