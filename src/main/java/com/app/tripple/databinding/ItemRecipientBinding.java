/*
 * Holds typed references to the profile image, count text and name text of the item_recipient
 * layout, whose root is a FrameLayout. inflate creates the view unattached, optionally adds it to
 * the parent, then calls bind. bind looks up the three children in order and builds the holder
 * only when all are found. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageMediumView;

public final class ItemRecipientBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomOverlayImageMediumView imgProfile;

  @NonNull
  public final AppCompatTextView tvMoreCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  public ItemRecipientBinding(@NonNull FrameLayout rootView,
      @NonNull CustomOverlayImageMediumView imgProfile, @NonNull AppCompatTextView tvMoreCount,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvMoreCount = tvMoreCount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item view rather than the parent because bind casts it to FrameLayout and
    // searches beneath it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first absent view. For example, if img_profile is missing, tv_more_count
    // and tv_user_name are never searched and the message names img_profile.
    missingId: {
      id = R.id.img_profile;
      CustomOverlayImageMediumView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_more_count;
      AppCompatTextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemRecipientBinding((FrameLayout) rootView, imgProfile, tvMoreCount, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
