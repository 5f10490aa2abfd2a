/*
 * Abstract binding with twelve final public view references for a layout that combines an editable
 * text box, several image views, a recycler list and text labels. The subclass
 * FragmentAutoMessageDetailBindingImpl finds the views and hands them to this constructor, which
 * only stores them. Callers reach the views through these fields, for example to attach an adapter
 * to the list.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAutoMessageDetailBinding extends ViewDataBinding {

  public final AppCompatEditText etReply;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivEdit;

  public final AppCompatImageView ivHeader;

  /**
   * The recycler list view; its adapter and layout manager are not set here and must be supplied
   * by whoever uses this binding.
   */
  public final RecyclerView rvRecepient;

  public final AppCompatTextView tvCreatedTime;

  public final AppCompatTextView tvLogService;

  public final AppCompatTextView tvPromt;

  public final AppCompatTextView tvPromtMessage;

  public final AppCompatTextView tvRecipient;

  public final AppCompatTextView tvReplt;

  public FragmentAutoMessageDetailBinding(Object bindingComponent, View root, AppCompatEditText etReply,
      AppCompatImageView ivCross, AppCompatImageView ivDelete, AppCompatImageView ivEdit,
      AppCompatImageView ivHeader, RecyclerView rvRecepient, AppCompatTextView tvCreatedTime,
      AppCompatTextView tvLogService, AppCompatTextView tvPromt,
      AppCompatTextView tvPromtMessage, AppCompatTextView tvRecipient,
      AppCompatTextView tvReplt) {
    // A local field count of 0 means this binding watches no observable data.
    super(bindingComponent, root, 0);
    this.etReply = etReply;
    this.ivCross = ivCross;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.rvRecepient = rvRecepient;
    this.tvCreatedTime = tvCreatedTime;
    this.tvLogService = tvLogService;
    this.tvPromt = tvPromt;
    this.tvPromtMessage = tvPromtMessage;
    this.tvRecipient = tvRecipient;
    this.tvReplt = tvReplt;

  }
}
