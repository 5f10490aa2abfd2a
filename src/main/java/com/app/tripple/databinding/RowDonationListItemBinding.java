/*
 * Exposes the six views of a donation list row, namely a profile picture, name, donation and time
 * text, and edit and delete icons, as typed fields. Static helpers inflate
 * R.layout.row_donation_list_item and return the binding, and the constructor fixes each view
 * reference once.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class RowDonationListItemBinding extends ViewDataBinding {
  /**
   * The profile picture uses the app's CustomOverlayImageSmallView type, so its own methods are
   * reachable without a cast.
   */
  public final CustomOverlayImageSmallView civProfilePic;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivEdit;

  public final AppCompatTextView tvDonation;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvTime;

  public RowDonationListItemBinding(Object _bindingComponent, View _root,
      CustomOverlayImageSmallView civProfilePic, AppCompatImageView ivDelete,
      AppCompatImageView ivEdit, AppCompatTextView tvDonation, AppCompatTextView tvName,
      AppCompatTextView tvTime) {
    // No observable fields are tracked, so nothing listens for data changes.
    super(_bindingComponent, _root, 0);
    this.civProfilePic = civProfilePic;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvDonation = tvDonation;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public static RowDonationListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDonationListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false the row is not added to root, which then only supplies layout
    // params.
    return ViewDataBinding.<RowDonationListItemBinding>inflateInternal(inflater, R.layout.row_donation_list_item, root, attachToRoot, component);
  }
}
