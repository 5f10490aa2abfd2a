/*
 * Abstract data-binding class for the other-profile connection list item, holding an ImageView, a
 * CustomOverlayImageSmallView and two AppCompatTextViews. Both inflate methods reach
 * ViewDataBinding.inflateInternal with the other_profile_connection_recycler layout; the shorter
 * one fills in DataBindingUtil's default component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class OtherProfileConnectionRecyclerBinding extends ViewDataBinding {
  public final ImageView imgConnected;

  public final CustomOverlayImageSmallView imgUser;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvUserName;

  public OtherProfileConnectionRecyclerBinding(Object _bindingComponent, View _root,
      ImageView imgConnected, CustomOverlayImageSmallView imgUser,
      AppCompatTextView tvName, AppCompatTextView tvUserName) {
    // No observable fields are tracked, hence the zero.
    super(_bindingComponent, _root, 0);
    this.imgConnected = imgConnected;
    this.imgUser = imgUser;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  public static OtherProfileConnectionRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherProfileConnectionRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root. The cast holds only if the
    // library binds this layout to a subclass of this type.
    return (OtherProfileConnectionRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.other_profile_connection_recycler, root, attachToRoot, component);
  }
}
