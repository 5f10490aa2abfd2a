/*
 * Holds typed references to the views of the sender chat row so callers can reach each one
 * directly. The static inflate methods pass R.layout.layout_sender_chat to
 * ViewDataBinding.inflateInternal and cast the result to this type. The binding for that layout
 * hands each view to the constructor, which stores it in a final field. Compared with the receiver
 * row, the fields add a SwipeRevealLayout and a FrameLayout and have no date views; the other view
 * fields share names and types.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.chat.SeeMoreTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * The class is abstract: it fixes the field set and the inflate entry points, and flag handling
 * and rebinding are left to a subclass.
 */
public abstract class LayoutSenderChatBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardViewAudio;
    @NonNull
    public final CardView cardViewImage;
    @NonNull
    public final ImageView imgAttach;
    @NonNull
    public final ImageView imgPauseAudio;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgPlayAudio;
    @NonNull
    public final AppCompatImageView ivSeenStatus;
    @NonNull
    public final AppCompatImageView ivSharedMedia;
    @NonNull
    public final ConstraintLayout layoutChat;
    @NonNull
    public final ConstraintLayout layoutContent;
    /**
     * A FrameLayout that the subclass fills from the slot just after swipeLayout in its id table.
     */
    @NonNull
    public final FrameLayout layoutDelete;
    @NonNull
    public final CardView layoutDoucment;
    @NonNull
    public final ConstraintLayout layoutPlay;
    @NonNull
    public final SeekBar seekBar;
    /**
     * Typed as SeeMoreTextView so callers can use its own methods without a cast.
     */
    @NonNull
    public final SeeMoreTextView sendTxt;
    /**
     * The row's SwipeRevealLayout. Callers reach its own methods through this reference.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView txtClick;

    @NonNull
    public final TextView txtFileName;
    @NonNull
    public final TextView txtTime;

    /**
     * Parameters follow field order, not slot order. The subclass passes array entries by index,
     * so any change here must be matched in that argument list.
     */
    public LayoutSenderChatBinding(Object _bindingComponent, View _root, ConstraintLayout cardViewAudio, CardView cardViewImage, ImageView imgAttach, ImageView imgPauseAudio, ImageView imgPlay, ImageView imgPlayAudio, AppCompatImageView ivSeenStatus, AppCompatImageView ivSharedMedia, ConstraintLayout layoutChat, ConstraintLayout layoutContent, FrameLayout layoutDelete, CardView layoutDoucment, ConstraintLayout layoutPlay, SeekBar seekBar, SeeMoreTextView sendTxt, SwipeRevealLayout swipeLayout, TextView tvTime, TextView txtClick, TextView txtFileName, TextView txtTime) {
        // The local field count is 0, so this binding watches no observable objects.
        super(_bindingComponent, _root, 0);
       this.cardViewAudio = cardViewAudio;
        this.cardViewImage = cardViewImage;
        this.imgAttach = imgAttach;
        this.imgPauseAudio = imgPauseAudio;
        this.imgPlay = imgPlay;
        this.imgPlayAudio = imgPlayAudio;
        this.ivSeenStatus = ivSeenStatus;
        this.ivSharedMedia = ivSharedMedia;
        this.layoutChat = layoutChat;
        this.layoutContent = layoutContent;
        this.layoutDelete = layoutDelete;
        this.layoutDoucment = layoutDoucment;
        this.layoutPlay = layoutPlay;
        this.seekBar = seekBar;
        this.sendTxt = sendTxt;
        this.swipeLayout = swipeLayout;
        this.tvTime = tvTime;
        this.txtClick = txtClick;
        this.txtFileName = txtFileName;
        this.txtTime = txtTime;
    }

    /**
     * Routes to the four-argument form with the default component, which is null unless the app
     * has set one.
     */
    @NonNull
    public static LayoutSenderChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component; the three-argument form routes here with the
     * default component.
     */
    @NonNull
    @Deprecated
    public static LayoutSenderChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The row is attached to root only when attachToRoot is true. The cast assumes the
        // layout's binding is this type.
        return (LayoutSenderChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sender_chat, root, attachToRoot, component);
    }
}
