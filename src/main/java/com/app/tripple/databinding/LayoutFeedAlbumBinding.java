/*
 * Declares typed references to the views of layout_feed_album, plus factory methods that inflate
 * that layout and return its binding. The constructor sets every field once, and all fields are
 * final. Subclasses supply the actual views. The two include fields hold bindings of nested
 * layouts, not views. The three-argument inflate fills in the default binding component and hands
 * off to the four-argument one, which calls ViewDataBinding.inflateInternal with this layout's id.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFeedAlbumBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConnectPending;
    @NonNull
    public final android.widget.ImageView imgAlbum;
    @NonNull
    public final android.widget.ImageView imgBg;
    @NonNull
    public final android.widget.ImageView imgMyAlbum;
    @NonNull
    public final com.app.tripple.utility.CustomOverlayImageSmallView imgProfile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutImage;
    /**
     * Binding of an included layout rather than a view; its own views are reached through its
     * fields.
     */
    @NonNull
    public final LayoutLikeCommentBinding layoutLikeComment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutName;
    /**
     * Second included binding; LayoutFeedAlbumBindingImpl links both include bindings to this one
     * after calling this constructor.
     */
    @NonNull
    public final LayoutPostLikeBinding layoutPostLike;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRecipe;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRipple;
    @NonNull
    public final android.widget.LinearLayout lnTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostTime;
    /**
     * Typed as an ImageView despite its prefix.
     */
    @NonNull
    public final android.widget.ImageView tvViewOption;
    @NonNull
    public final android.widget.TextView txtCount;
    @NonNull
    public final android.widget.TextView txtPostSharing;

    public LayoutFeedAlbumBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton btnConnectPending, android.widget.ImageView imgAlbum, android.widget.ImageView imgBg, android.widget.ImageView imgMyAlbum, com.app.tripple.utility.CustomOverlayImageSmallView imgProfile, androidx.constraintlayout.widget.ConstraintLayout layoutImage, LayoutLikeCommentBinding layoutLikeComment, androidx.constraintlayout.widget.ConstraintLayout layoutName, LayoutPostLikeBinding layoutPostLike, androidx.constraintlayout.widget.ConstraintLayout layoutRecipe, androidx.constraintlayout.widget.ConstraintLayout layoutRipple, android.widget.LinearLayout lnTitle, androidx.appcompat.widget.AppCompatTextView tvPostName, androidx.appcompat.widget.AppCompatTextView tvPostTime, android.widget.ImageView tvViewOption, android.widget.TextView txtCount, android.widget.TextView txtPostSharing) {
        // The 2 is the local field count passed to ViewDataBinding, the number of observable slots
        // the base class keeps for this binding.
        super(_bindingComponent, _root, 2);
        this.btnConnectPending = btnConnectPending;
        this.imgAlbum = imgAlbum;
        this.imgBg = imgBg;
        this.imgMyAlbum = imgMyAlbum;
        this.imgProfile = imgProfile;
        this.layoutImage = layoutImage;
        this.layoutLikeComment = layoutLikeComment;
        this.layoutName = layoutName;
        this.layoutPostLike = layoutPostLike;
        this.layoutRecipe = layoutRecipe;
        this.layoutRipple = layoutRipple;
        this.lnTitle = lnTitle;
        this.tvPostName = tvPostName;
        this.tvPostTime = tvPostTime;
        this.tvViewOption = tvViewOption;
        this.txtCount = txtCount;
        this.txtPostSharing = txtPostSharing;
    }

    @NonNull
    public static LayoutFeedAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may
        // be null, and leaves all inflation work to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({"unchecked", "deprecation"})
    public static LayoutFeedAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return (LayoutFeedAlbumBinding)ViewDataBinding.inflateInternal(inflater, com.app.tripple.R.layout.layout_feed_album, root, attachToRoot, component);
    }
}
