/*
 * Abstract data-binding class for the other-profile connection list layout, holding seven final
 * view references, including a search AppCompatEditText and a RecyclerView, which a subclass finds
 * by id and passes in.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OtherProfileConnectionListBinding extends ViewDataBinding {
  public final ImageView activeRipple;

  public final RecyclerView connectionLists;

  public final AppCompatEditText editTextSearch;

  public final ImageView imgGoBack;

  /**
   * parent is a LinearLayoutCompat found by R.id.parent inside this layout, not the view's parent
   * in the hierarchy.
   */
  public final LinearLayoutCompat parent;

  public final TextView tvAbout;

  public final TextView tvConnectionLists;

  public OtherProfileConnectionListBinding(Object _bindingComponent, View _root,
      ImageView activeRipple, RecyclerView connectionLists,
      AppCompatEditText editTextSearch, ImageView imgGoBack, LinearLayoutCompat parent,
      TextView tvAbout, TextView tvConnectionLists) {
    // No observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.activeRipple = activeRipple;
    this.connectionLists = connectionLists;
    this.editTextSearch = editTextSearch;
    this.imgGoBack = imgGoBack;
    this.parent = parent;
    this.tvAbout = tvAbout;
    this.tvConnectionLists = tvConnectionLists;
  }
}
