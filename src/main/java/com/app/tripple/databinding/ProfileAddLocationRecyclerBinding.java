/*
 * Declares handles for an ImageFilterView, an ImageView and a TextView. Static inflate methods
 * build the binding directly from its layout resource.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ProfileAddLocationRecyclerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * ImageFilterView comes from ConstraintLayout's utils package, so the view at this id must be
   * that class for the cast in the subclass to succeed.
   */
  public final androidx.constraintlayout.utils.widget.ImageFilterView deleteLocation;

  public final android.widget.ImageView locationAdded;

  public final android.widget.TextView tvLocation;

  public ProfileAddLocationRecyclerBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.utils.widget.ImageFilterView deleteLocation,
      android.widget.ImageView locationAdded, android.widget.TextView tvLocation) {
    super(_bindingComponent, _root, 0);
    this.deleteLocation = deleteLocation;
    this.locationAdded = locationAdded;
    this.tvLocation = tvLocation;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  public static ProfileAddLocationRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAddLocationRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal creates the binding for this layout id. The cast relies on that layout
    // mapping to this binding class.
    return (ProfileAddLocationRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_add_location_recycler, root, attachToRoot, component);
  }
}
