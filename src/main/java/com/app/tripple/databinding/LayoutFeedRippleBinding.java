/*
 * Declares the typed handle on the ripple feed row's views. It has 31 final fields, one per slot
 * after the root, and the protected constructor sets each of them once from
 * LayoutFeedRippleBindingImpl, which does the view lookup. The static inflate is the way in: it
 * inflates the layout detached, wraps it in that subclass with the default binding component, and
 * only then attaches the view. Three of the fields hold nested bindings rather than views, so
 * callers reach those included layouts through the included binding objects.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

/**
 * Binding of layout_feed_ripple, the row of GroupRippleFeedsAdapter: a ripple post with its like bar,
 * the liker line above it and the redirect bar below its media.
 */
public abstract class LayoutFeedRippleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConnectPending;
    @NonNull
    public final androidx.cardview.widget.CardView cvAnim;
    @NonNull
    public final android.widget.TextView emojiColor;
    @NonNull
    public final com.app.tripple.utility.FeedGridView gridView;
    @NonNull
    public final android.widget.ImageView imgLive;
    @NonNull
    public final android.widget.ImageView imgPlay;
    @NonNull
    public final android.widget.ImageView imgProfile;
    @NonNull
    public final android.widget.ImageView ivVideoPost;
    @NonNull
    public final android.widget.LinearLayout layoutFacebookLocation;
    /**
     * This is a nested binding, not a view, and its own fields give the included views. The Impl
     * invalidates, checks and executes it together with this row.
     */
    @NonNull
    public final com.app.tripple.databinding.LayoutLikeCommentBinding layoutLikeComment;
    @NonNull
    public final com.app.tripple.databinding.LayoutPostLikeBinding layoutPostLike;
    @NonNull
    public final android.widget.TextView linkPreviewRipple;
    @NonNull
    public final android.widget.FrameLayout moreMember;
    @NonNull
    public final android.widget.TextView pendingProfileLabel;
    @NonNull
    public final android.widget.ImageView pinRipple;
    @NonNull
    public final com.app.tripple.databinding.LayoutShowRedirectHereFromFeedsRippleBinding redirectTo;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.LinearLayout rippleRedirectFromGroup;
    @NonNull
    public final android.widget.FrameLayout textBackgroundRipple;
    @NonNull
    public final android.widget.TextView textRipple;
    @NonNull
    public final android.widget.TextView tvGalleryImagesSize;
    @NonNull
    public final android.widget.TextView tvLoad;
    @NonNull
    public final android.widget.TextView tvMoreImages;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostName;
    @NonNull
    public final android.widget.TextView tvPostText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostTime;
    @NonNull
    public final android.widget.TextView tvVideo;
    @NonNull
    public final android.widget.ImageView tvViewOption;
    @NonNull
    public final android.widget.ImageView unpinRipple;
    @NonNull
    public final android.widget.ImageView verifiedRipple;
    @NonNull
    public final android.widget.TextView viewTextRipple;

    /**
     * Only subclasses call this, and each argument is stored as given. The subclass therefore
     * decides which looked-up view lands in which field, and a wrong cast there fails with
     * ClassCastException before this body runs.
     */
    protected LayoutFeedRippleBinding(Object _bindingComponent, View _root,
            androidx.appcompat.widget.AppCompatButton btnConnectPending,
            androidx.cardview.widget.CardView cvAnim,
            android.widget.TextView emojiColor,
            com.app.tripple.utility.FeedGridView gridView,
            android.widget.ImageView imgLive,
            android.widget.ImageView imgPlay,
            android.widget.ImageView imgProfile,
            android.widget.ImageView ivVideoPost,
            android.widget.LinearLayout layoutFacebookLocation,
            com.app.tripple.databinding.LayoutLikeCommentBinding layoutLikeComment,
            com.app.tripple.databinding.LayoutPostLikeBinding layoutPostLike,
            android.widget.TextView linkPreviewRipple,
            android.widget.FrameLayout moreMember,
            android.widget.TextView pendingProfileLabel,
            android.widget.ImageView pinRipple,
            com.app.tripple.databinding.LayoutShowRedirectHereFromFeedsRippleBinding redirectTo,
            android.widget.ImageView rightIcon,
            android.widget.LinearLayout rippleRedirectFromGroup,
            android.widget.FrameLayout textBackgroundRipple,
            android.widget.TextView textRipple,
            android.widget.TextView tvGalleryImagesSize,
            android.widget.TextView tvLoad,
            android.widget.TextView tvMoreImages,
            androidx.appcompat.widget.AppCompatTextView tvPostName,
            android.widget.TextView tvPostText,
            androidx.appcompat.widget.AppCompatTextView tvPostTime,
            android.widget.TextView tvVideo,
            android.widget.ImageView tvViewOption,
            android.widget.ImageView unpinRipple,
            android.widget.ImageView verifiedRipple,
            android.widget.TextView viewTextRipple) {
        // The 3 passed on is the base class's local field count, and it matches the three included
        // bindings. The Impl's invalidateAll flag 0x8 is the bit just above three bits 0 to 2.
        super(_bindingComponent, _root, 3);
        this.btnConnectPending = btnConnectPending;
        this.cvAnim = cvAnim;
        this.emojiColor = emojiColor;
        this.gridView = gridView;
        this.imgLive = imgLive;
        this.imgPlay = imgPlay;
        this.imgProfile = imgProfile;
        this.ivVideoPost = ivVideoPost;
        this.layoutFacebookLocation = layoutFacebookLocation;
        this.layoutLikeComment = layoutLikeComment;
        this.layoutPostLike = layoutPostLike;
        this.linkPreviewRipple = linkPreviewRipple;
        this.moreMember = moreMember;
        this.pendingProfileLabel = pendingProfileLabel;
        this.pinRipple = pinRipple;
        this.redirectTo = redirectTo;
        this.rightIcon = rightIcon;
        this.rippleRedirectFromGroup = rippleRedirectFromGroup;
        this.textBackgroundRipple = textBackgroundRipple;
        this.textRipple = textRipple;
        this.tvGalleryImagesSize = tvGalleryImagesSize;
        this.tvLoad = tvLoad;
        this.tvMoreImages = tvMoreImages;
        this.tvPostName = tvPostName;
        this.tvPostText = tvPostText;
        this.tvPostTime = tvPostTime;
        this.tvVideo = tvVideo;
        this.tvViewOption = tvViewOption;
        this.unpinRipple = unpinRipple;
        this.verifiedRipple = verifiedRipple;
        this.viewTextRipple = viewTextRipple;
    }

    /**
     * The row is inflated here and bound at once, so the layout needs no entry in the app's mapper;
     * its includes are bound through the mapper as in every other binding.
     */
    @NonNull
    public static LayoutFeedRippleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The view is inflated detached even when attachToRoot is true, so the Impl can map it
        // before it joins a parent. A non-null root still supplies layout params; for example, a
        // RecyclerView passed with attachToRoot false gives the row that parent's LayoutParams.
        View view = inflater.inflate(R.layout.layout_feed_ripple, root, false);
        // The Impl is built directly here, always with the default component. Its constructor maps
        // the views, registers the includes and schedules the first rebind.
        LayoutFeedRippleBinding binding =
                new LayoutFeedRippleBindingImpl(DataBindingUtil.getDefaultComponent(), view);
        // The view is attached only when asked and a parent exists. With a null root, attachToRoot
        // true is ignored rather than failing.
        if (attachToRoot && root != null) root.addView(view);
        // The binding is returned in both cases, and the row's view is reachable through
        // getRoot().
        return binding;
    }
}
