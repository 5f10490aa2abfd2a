/*
 * Holds typed references to the views of the receiver chat row so callers can reach each one
 * directly. The static inflate methods pass R.layout.layout_receiver_chat to
 * ViewDataBinding.inflateInternal and cast the result to this type. The binding built for that
 * layout hands every view to the constructor, which stores each in a final field. The fields cover
 * several ConstraintLayouts and CardViews, image views, a SeekBar, a SeeMoreTextView and plain
 * text views.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The class is abstract: it fixes only the field set and the inflate entry points, and the flag
 * handling and rebinding live in a subclass.
 */
public abstract class LayoutReceiverChatBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so each one refers to the
     * same view for the binding's whole life.
     */
    @NonNull
    public final ConstraintLayout cardViewAudio;
    @NonNull
    public final ConstraintLayout cardViewDate;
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
    @NonNull
    public final CardView layoutDoucment;
    @NonNull
    public final ConstraintLayout layoutPlay;
    @NonNull
    public final SeekBar seekBar;
    /**
     * Typed as the app's SeeMoreTextView rather than TextView, so callers can use that class's own
     * methods without a cast.
     */
    @NonNull
    public final SeeMoreTextView sendTxt;
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView txtClick;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtFileName;
    @NonNull
    public final TextView txtTime;

    /**
     * Parameters follow field order, not layout order. The subclass picks each argument from its
     * mapped array by index, so any change to this list must be matched in that argument list.
     */
    public LayoutReceiverChatBinding(Object _bindingComponent, View _root, ConstraintLayout cardViewAudio, ConstraintLayout cardViewDate, CardView cardViewImage, ImageView imgAttach, ImageView imgPauseAudio, ImageView imgPlay, ImageView imgPlayAudio, AppCompatImageView ivSeenStatus, AppCompatImageView ivSharedMedia, ConstraintLayout layoutChat, ConstraintLayout layoutContent, CardView layoutDoucment, ConstraintLayout layoutPlay, SeekBar seekBar, SeeMoreTextView sendTxt, TextView tvTime, TextView txtClick, TextView txtDate, TextView txtFileName, TextView txtTime) {
        // The local field count is 0, so this binding registers no observable objects to watch for
        // changes.
        super(_bindingComponent, _root, 0);
        this.cardViewAudio = cardViewAudio;
        this.cardViewDate = cardViewDate;
        this.cardViewImage = cardViewImage;
        this.imgAttach = imgAttach;
        this.imgPauseAudio = imgPauseAudio;
        this.imgPlay = imgPlay;
        this.imgPlayAudio = imgPlayAudio;
        this.ivSeenStatus = ivSeenStatus;
        this.ivSharedMedia = ivSharedMedia;
        this.layoutChat = layoutChat;
        this.layoutContent = layoutContent;
        this.layoutDoucment = layoutDoucment;
        this.layoutPlay = layoutPlay;
        this.seekBar = seekBar;
        this.sendTxt = sendTxt;
        this.tvTime = tvTime;

        this.txtClick = txtClick;
        this.txtDate = txtDate;
        this.txtFileName = txtFileName;
        this.txtTime = txtTime;
    }



    /**
     * Uses the process-wide default binding component, which stays null unless the app sets one
     * through DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static LayoutReceiverChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component; the three-argument form routes here with the
     * default component.
     */
    @NonNull
    @Deprecated
    public static LayoutReceiverChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The row is attached to root only when attachToRoot is true. The cast assumes that the
        // binding built for this layout is of this type.
        return (LayoutReceiverChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_receiver_chat, root, attachToRoot, component);
    }
}
