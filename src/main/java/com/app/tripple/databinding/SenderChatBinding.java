/*
 * Declares the views of the sender_chat layout: a message container, a text view for the message,
 * a shared media image, a seen status icon and a time text. The constructor stores the views and
 * reports no observed fields to the base class. The static inflate methods inflate sender_chat and
 * return its concrete binding.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class SenderChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSeenStatus;

  @NonNull
  public final AppCompatImageView ivSharedMedia;

  @NonNull
  public final TextView sendTxt;

  @NonNull
  public final LinearLayoutCompat senderMsg;

  @NonNull
  public final TextView tvTime;

  public SenderChatBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivSeenStatus, AppCompatImageView ivSharedMedia, TextView sendTxt,
      LinearLayoutCompat senderMsg, TextView tvTime) {
    // The 0 tells the base class that no fields are observed.
    super(_bindingComponent, _root, 0);
    this.ivSeenStatus = ivSeenStatus;
    this.ivSharedMedia = ivSharedMedia;
    this.sendTxt = sendTxt;
    this.senderMsg = senderMsg;
    this.tvTime = tvTime;
  }

  @NonNull
  public static SenderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none was set, to the full
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SenderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the XML. The view is attached to root only when attachToRoot is true,
    // and the returned binding holds the mapped views.
    return ViewDataBinding.<SenderChatBinding>inflateInternal(inflater, R.layout.sender_chat, root, attachToRoot, component);
  }
}
