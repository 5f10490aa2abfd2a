/*
 * Abstract data-binding class for the album tag layout: it holds four final view references that a
 * subclass finds in the inflated tree and passes to this constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OtherProfileAlbumTagBinding extends ViewDataBinding {
  public final AppCompatImageView imgNoData;

  public final LinearLayout layoutNoData;

  public final RecyclerView recyclerViewAlbum;

  public final AppCompatTextView txtNoDataFound;

  public OtherProfileAlbumTagBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgNoData, LinearLayout layoutNoData, RecyclerView recyclerViewAlbum,
      AppCompatTextView txtNoDataFound) {
    // Zero tells ViewDataBinding that no observable fields are tracked, so onFieldChange has
    // nothing to watch.
    super(_bindingComponent, _root, 0);
    this.imgNoData = imgNoData;
    this.layoutNoData = layoutNoData;
    this.recyclerViewAlbum = recyclerViewAlbum;
    this.txtNoDataFound = txtNoDataFound;
  }
}
