/*
 * Exposes the five views of the receiver chat row as typed fields and provides static helpers that
 * inflate R.layout.receiver_chat into a ready binding. The three-argument inflate fills in the
 * default binding component and defers to the four-argument form, which calls inflateInternal to
 * build the views and the binding together.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ReceiverChatBinding extends ViewDataBinding {
  public final AppCompatImageView ivSharedMedia;

  public final ImageView onlySend;

  public final TextView sendTxt;

  public final LinearLayoutCompat senderMsg;

  public final TextView tvTime;

  public ReceiverChatBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivSharedMedia, ImageView onlySend, TextView sendTxt,
      LinearLayoutCompat senderMsg, TextView tvTime) {
    // Zero means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.ivSharedMedia = ivSharedMedia;
    this.onlySend = onlySend;
    this.sendTxt = sendTxt;
    this.senderMsg = senderMsg;
    this.tvTime = tvTime;
  }

  public static ReceiverChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiverChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ReceiverChatBinding>inflateInternal(inflater, R.layout.receiver_chat, root, attachToRoot, component);
  }
}
