/*
 * Exposes seven views of the profile_about_location_recycler layout as final fields, including its
 * ConstraintLayout root as layoutLocation. The constructor stores the views a subclass passes and
 * tracks no observable fields. The inflate methods create that subclass for the layout and return
 * it as this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ProfileAboutLocationRecyclerBinding extends ViewDataBinding {
  public final ImageView imgLocation;

  public final ImageView imgStar;

  public final ConstraintLayout layoutLocation;

  public final TextView tvLocation;

  public final TextView txtPrimaryLocation;

  public final TextView txtTap;

  public final View v0;

  /**
   * Stores each argument unchanged. Because layoutLocation is the root, the same object is also
   * reachable through getRoot.
   */
  public ProfileAboutLocationRecyclerBinding(Object _bindingComponent, View _root,
      ImageView imgLocation, ImageView imgStar,
      ConstraintLayout layoutLocation, TextView tvLocation, TextView txtPrimaryLocation,
      TextView txtTap, View v0) {
    super(_bindingComponent, _root, 0);
    this.imgLocation = imgLocation;
    this.imgStar = imgStar;
    this.layoutLocation = layoutLocation;
    this.tvLocation = tvLocation;
    this.txtPrimaryLocation = txtPrimaryLocation;
    this.txtTap = txtTap;
    this.v0 = v0;
  }

  /**
   * Supplies the default component, so callers can use the three-argument form.
   */
  public static ProfileAboutLocationRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAboutLocationRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding registered for this layout ID, so the cast holds.
    return (ProfileAboutLocationRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_about_location_recycler, root, attachToRoot, component);
  }

}
