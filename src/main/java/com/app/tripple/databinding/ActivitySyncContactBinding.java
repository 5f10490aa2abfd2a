/*
 * Holds six final view references for one screen: a button, two ImageViews and three TextViews.
 * The constructor sets them once in alphabetical field order and reserves no observable field
 * slots.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySyncContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSync;

  @NonNull
  public final ImageView imgFamilyFriend;

  @NonNull
  public final ImageView imgFriend;

  @NonNull
  public final TextView txtBetter;

  @NonNull
  public final TextView txtConnect;

  @NonNull
  public final TextView txtSkip;

  /**
   * A subclass must pass views in this order. Swapping two of the same type compiles but connects
   * each to the wrong field.
   */
  public ActivitySyncContactBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSync, ImageView imgFamilyFriend, ImageView imgFriend, TextView txtBetter,
      TextView txtConnect, TextView txtSkip) {
    super(_bindingComponent, _root, 0);
    this.btnSync = btnSync;
    this.imgFamilyFriend = imgFamilyFriend;
    this.imgFriend = imgFriend;
    this.txtBetter = txtBetter;
    this.txtConnect = txtConnect;
    this.txtSkip = txtSkip;
  }
}
