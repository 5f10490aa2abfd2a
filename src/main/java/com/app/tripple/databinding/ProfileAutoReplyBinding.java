/*
 * Holds three view references: a SlidingItemMenuRecyclerView, an ImageView and an ImageButton. The
 * constructor of this abstract ViewDataBinding subclass stores each one once.
 */
package com.app.tripple.databinding;

import android.view.View;

public abstract class ProfileAutoReplyBinding extends androidx.databinding.ViewDataBinding {
  public final com.liuzhenlin.simrv.SlidingItemMenuRecyclerView autoMsgRecycler;

  public final android.widget.ImageView firstAutoReply;

  public final android.widget.ImageButton ibCreateAlbum;

  public ProfileAutoReplyBinding(Object _bindingComponent, View _root,
      com.liuzhenlin.simrv.SlidingItemMenuRecyclerView autoMsgRecycler,
      android.widget.ImageView firstAutoReply, android.widget.ImageButton ibCreateAlbum) {
    // Zero observable fields: no data object is watched.
    super(_bindingComponent, _root, 0);
    this.autoMsgRecycler = autoMsgRecycler;
    this.firstAutoReply = firstAutoReply;
    this.ibCreateAlbum = ibCreateAlbum;
  }

}
