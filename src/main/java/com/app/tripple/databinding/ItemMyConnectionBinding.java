/*
 * Exposes six views of the item_my_connection layout: an icon, a star image, a custom overlay user
 * image, a name container and two text views. The static inflate methods hand
 * R.layout.item_my_connection to inflateInternal, which inflates the tree and returns the binding
 * created for it.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ItemMyConnectionBinding extends ViewDataBinding {
  public final AppCompatImageView imgIcon;

  public final ImageView imgStar;

  public final CustomOverlayImageSmallView imgUser;

  public final ConstraintLayout layoutName;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvUserName;

  public ItemMyConnectionBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgIcon, ImageView imgStar, CustomOverlayImageSmallView imgUser,
      ConstraintLayout layoutName, AppCompatTextView tvName, AppCompatTextView tvUserName) {
    // The trailing 0 is the local field count, so no observable fields are registered for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.imgIcon = imgIcon;
    this.imgStar = imgStar;
    this.imgUser = imgUser;
    this.layoutName = layoutName;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  public static ItemMyConnectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's current default component, which may be
    // null, and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyConnectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Because the layout id is fixed here, the returned binding always belongs to
    // item_my_connection.
    return androidx.databinding.ViewDataBinding.<ItemMyConnectionBinding>inflateInternal(inflater, R.layout.item_my_connection, root, attachToRoot, component);
  }
}
