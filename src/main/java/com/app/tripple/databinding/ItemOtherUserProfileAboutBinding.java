/*
 * Exposes the three views of R.layout.item_other_user_profile_about: a ConstraintLayout tab
 * container, a tab icon and a tab title. They are final fields set once in the constructor. The
 * static inflate methods create instances, and the shorter overload fills in DataBindingUtil's
 * default component before forwarding to the longer one.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.app.tripple.R;

public abstract class ItemOtherUserProfileAboutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The outer ConstraintLayout, the layout's root at binding slot 0.
   */
  public final ConstraintLayout consTab;

  public final AppCompatImageView imgTab;

  public final AppCompatTextView tvTabTitle;

  public ItemOtherUserProfileAboutBinding(Object _bindingComponent, View _root,
      ConstraintLayout consTab, AppCompatImageView imgTab, AppCompatTextView tvTabTitle) {
    // Local field count 0: no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.consTab = consTab;
    this.imgTab = imgTab;
    this.tvTabTitle = tvTabTitle;
  }

  public static ItemOtherUserProfileAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherUserProfileAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the tab layout and returns its binding, attaching to root only when attachToRoot is
    // true.
    return androidx.databinding.ViewDataBinding.<ItemOtherUserProfileAboutBinding>inflateInternal(inflater, R.layout.item_other_user_profile_about, root, attachToRoot, component);
  }
}
