/*
 * Holds final references to 25 views of one layout: a RecyclerView, an EditText, two
 * CircularImageViews, a CardView, a ConstraintLayout Barrier, several nested layouts, and assorted
 * ImageViews and TextViews. ChatScreenBindingImpl locates the views by id and passes them to the
 * constructor, which only stores them, so each field is set once and never reassigned.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ChatScreenBinding extends ViewDataBinding {
  public final ImageView backArrow;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions against the outer edge of the
   * views it references; it draws nothing itself.
   */
  public final Barrier barrier;

  public final ImageView cancelButton;

  public final CardView cardView;

  public final ImageView hamburger;

  /**
   * img and ivProfileSmall use CircularImageView from the siyamed shapeimageview library, not a
   * platform class, so that library must stay on the classpath for the casts in
   * ChatScreenBindingImpl to load.
   */
  public final CircularImageView img;

  public final AppCompatImageView imgReply;

  public final CircularImageView ivProfileSmall;

  public final ConstraintLayout layoutImageReply;

  public final ConstraintLayout layoutMessage;

  public final TextView profileName;

  public final RecyclerView renderChatContent;

  public final ConstraintLayout replyLayout;

  public final LinearLayoutCompat sendEdt;

  public final ImageView sendMessage;

  public final EditText sendMsgEdt;

  public final ImageView shareImg;

  public final TextView smallTxt;

  public final TextView tvProfileNameSmall;

  public final AppCompatTextView tvSuggestionOne;

  public final AppCompatTextView tvSuggestionTwo;

  public final TextView txtMessage;

  public final TextView txtName;

  public final TextView txtQuotedMsg;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  public final View view;

  /**
   * Parameters come in alphabetical field order, and ChatScreenBindingImpl passes slots in that
   * same order. For example, barrier, the second argument, takes bindings[25], so reordering here
   * requires matching changes there.
   */
  public ChatScreenBinding(Object _bindingComponent, View _root,
      ImageView backArrow, Barrier barrier, ImageView cancelButton, CardView cardView,
      ImageView hamburger, CircularImageView img, AppCompatImageView imgReply,
      CircularImageView ivProfileSmall, ConstraintLayout layoutImageReply,
      ConstraintLayout layoutMessage, TextView profileName, RecyclerView renderChatContent,
      ConstraintLayout replyLayout, LinearLayoutCompat sendEdt, ImageView sendMessage,
      EditText sendMsgEdt, ImageView shareImg, TextView smallTxt, TextView tvProfileNameSmall,
      AppCompatTextView tvSuggestionOne, AppCompatTextView tvSuggestionTwo, TextView txtMessage,
      TextView txtName, TextView txtQuotedMsg, View view) {
    // 0 observable fields means nothing in this binding triggers a rebind on data changes.
    super(_bindingComponent, _root, 0);
    this.backArrow = backArrow;
    this.barrier = barrier;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.hamburger = hamburger;
    this.img = img;
    this.imgReply = imgReply;
    this.ivProfileSmall = ivProfileSmall;
    this.layoutImageReply = layoutImageReply;
    this.layoutMessage = layoutMessage;
    this.profileName = profileName;
    this.renderChatContent = renderChatContent;
    this.replyLayout = replyLayout;
    this.sendEdt = sendEdt;
    this.sendMessage = sendMessage;
    this.sendMsgEdt = sendMsgEdt;
    this.shareImg = shareImg;
    this.smallTxt = smallTxt;
    this.tvProfileNameSmall = tvProfileNameSmall;
    this.tvSuggestionOne = tvSuggestionOne;
    this.tvSuggestionTwo = tvSuggestionTwo;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtQuotedMsg = txtQuotedMsg;
    this.view = view;
  }
}
