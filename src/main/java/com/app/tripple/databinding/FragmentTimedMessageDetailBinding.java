/*
 * Holds final references to the timed-message detail screen's views: two RecyclerViews, several
 * image views and a set of text views. The subclass's private constructor supplies each view once,
 * in the order of this constructor's parameters, so the fields stay fixed for the binding's
 * lifetime. Callers therefore reach views without id lookups. Adding or reordering a field means
 * changing this parameter list and the subclass's argument list together, or views land in the
 * wrong fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTimedMessageDetailBinding extends ViewDataBinding {
    public final AppCompatTextView etReply;
    public final AppCompatImageView ivCross;
    public final AppCompatImageView ivDelete;
    public final AppCompatImageView ivEdit;
    public final AppCompatImageView ivHeader;
    /**
     * Both lists are plain RecyclerViews; the caller must set an adapter and a layout manager
     * before any items appear.
     */
    public final RecyclerView rvImages;
    public final RecyclerView rvRecepient;
    public final AppCompatTextView tvCreatedTime;
    public final AppCompatTextView tvFrequency;
    public final AppCompatTextView tvLogService;
    public final AppCompatTextView tvMedia;
    public final AppCompatTextView tvPromtMessage;
    public final AppCompatTextView tvRecipient;
    public final AppCompatTextView tvReplt;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTimeData;

    public FragmentTimedMessageDetailBinding(Object _bindingComponent, View _root, AppCompatTextView etReply, AppCompatImageView ivCross, AppCompatImageView ivDelete, AppCompatImageView ivEdit, AppCompatImageView ivHeader, RecyclerView rvImages, RecyclerView rvRecepient, AppCompatTextView tvCreatedTime, AppCompatTextView tvFrequency, AppCompatTextView tvLogService, AppCompatTextView tvMedia, AppCompatTextView tvPromtMessage, AppCompatTextView tvRecipient, AppCompatTextView tvReplt, AppCompatTextView tvTime, AppCompatTextView tvTimeData) {
        // Passing 0 registers no observable local fields on the base class.
        super(_bindingComponent, _root, 0);
        this.etReply = etReply;
        this.ivCross = ivCross;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.ivHeader = ivHeader;
        this.rvImages = rvImages;
        this.rvRecepient = rvRecepient;
        this.tvCreatedTime = tvCreatedTime;
        this.tvFrequency = tvFrequency;
        this.tvLogService = tvLogService;
        this.tvMedia = tvMedia;
        this.tvPromtMessage = tvPromtMessage;
        this.tvRecipient = tvRecipient;
        this.tvReplt = tvReplt;
        this.tvTime = tvTime;
        this.tvTimeData = tvTimeData;
    }
}
