/*
 * Abstract data-binding class for the bookmarked-charities list item, holding five final view
 * references set by its constructor. Both inflate methods end in ViewDataBinding.inflateInternal
 * with this layout; the three-argument form just supplies the default binding component, and the
 * result is cast to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class OtherProfileBookmarkedCharitiesRecyclerBinding extends ViewDataBinding {
  public final FrameLayout charityImg;

  public final AppCompatImageView ivDonated;

  public final ImageView ivImage;

  public final TextView tvDetails;

  public final TextView txt1;

  public OtherProfileBookmarkedCharitiesRecyclerBinding(Object _bindingComponent, View _root,
      FrameLayout charityImg, AppCompatImageView ivDonated, ImageView ivImage,
      TextView tvDetails, TextView txt1) {
    // The 0 means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.charityImg = charityImg;
    this.ivDonated = ivDonated;
    this.ivImage = ivImage;
    this.tvDetails = tvDetails;
    this.txt1 = txt1;
  }

  public static OtherProfileBookmarkedCharitiesRecyclerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherProfileBookmarkedCharitiesRecyclerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast holds only if the data binding library maps this layout to a subclass of this type,
    // such as the Impl class.
    return (OtherProfileBookmarkedCharitiesRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.other_profile_bookmarked_charities_recycler, root, attachToRoot, component);
  }
}
