/*
 * Holds references to the fourteen views of a detail screen. These are an event name edit text;
 * reply, created-time, log-service, media, open-on, recipient and second reply texts; cross,
 * delete, edit and header images; and recycler views for images and recipients. The constructor
 * fills the fields once, and callers read them directly.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEventMessageDetailBinding extends ViewDataBinding {

  public final AppCompatEditText etEventName;

  /**
   * etReply is an AppCompatTextView, not an edit text, despite its prefix.
   */
  public final AppCompatTextView etReply;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivEdit;

  public final AppCompatImageView ivHeader;

  public final RecyclerView rvImages;

  public final RecyclerView rvRecepient;

  public final AppCompatTextView tvCreatedTime;

  public final AppCompatTextView tvLogService;

  public final AppCompatTextView tvMedia;

  public final AppCompatTextView tvOpenOn;

  public final AppCompatTextView tvRecipient;

  /**
   * tvReplt is a separate text view from etReply.
   */
  public final AppCompatTextView tvReplt;

  public FragmentEventMessageDetailBinding(Object _bindingComponent, View _root,
      AppCompatEditText etEventName, AppCompatTextView etReply,
      AppCompatImageView ivCross, AppCompatImageView ivDelete, AppCompatImageView ivEdit,
      AppCompatImageView ivHeader, RecyclerView rvImages, RecyclerView rvRecepient,
      AppCompatTextView tvCreatedTime, AppCompatTextView tvLogService, AppCompatTextView tvMedia,
      AppCompatTextView tvOpenOn, AppCompatTextView tvRecipient, AppCompatTextView tvReplt) {
    // Reserves no local field slots for change tracking.
    super(_bindingComponent, _root, 0);
    this.etEventName = etEventName;
    this.etReply = etReply;
    this.ivCross = ivCross;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.rvImages = rvImages;
    this.rvRecepient = rvRecepient;
    this.tvCreatedTime = tvCreatedTime;
    this.tvLogService = tvLogService;
    this.tvMedia = tvMedia;
    this.tvOpenOn = tvOpenOn;
    this.tvRecipient = tvRecipient;
    this.tvReplt = tvReplt;
  }
}
