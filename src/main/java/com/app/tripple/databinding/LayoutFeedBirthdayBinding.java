/*
 * Declares typed references to the views of layout_feed_birthday, plus factories that inflate that
 * layout and return its binding. Each final field is set once by the constructor from views the
 * subclass supplies. layoutPostLike and layoutLikeComment hold bindings of nested layouts rather
 * than views. The three-argument inflate adds the default binding component and delegates to the
 * four-argument one, which calls ViewDataBinding.inflateInternal with this layout's id.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFeedBirthdayBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConnectPending;
    @NonNull
    public final android.widget.ImageView imgBirthday;
    @NonNull
    public final android.widget.ImageView imgLeft;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    public final com.app.tripple.utility.CustomOverlayImageLargeView imgUser;
    /**
     * A Lottie LottieAnimationView taken from the layout like the plain views; nothing here starts
     * or stops it.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView latteAnimation;
    /**
     * Binding of an included layout, not a view; its own views are reached through its fields.
     */
    @NonNull
    public final LayoutLikeCommentBinding layoutLikeComment;
    /**
     * Also an included binding; LayoutFeedBirthdayBindingImpl links it and layoutLikeComment to
     * this binding after construction.
     */
    @NonNull
    public final LayoutPostLikeBinding layoutPostLike;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRipple;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtWishDescription;

    public LayoutFeedBirthdayBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton btnConnectPending, android.widget.ImageView imgBirthday, android.widget.ImageView imgLeft, android.widget.ImageView imgLogo, android.widget.ImageView imgRight, com.app.tripple.utility.CustomOverlayImageLargeView imgUser, com.airbnb.lottie.LottieAnimationView latteAnimation, LayoutLikeCommentBinding layoutLikeComment, LayoutPostLikeBinding layoutPostLike, androidx.constraintlayout.widget.ConstraintLayout layoutRipple, android.widget.TextView txtDate, android.widget.TextView txtName, android.widget.TextView txtWishDescription) {
        // The 2 is the local field count given to ViewDataBinding, the number of observable slots
        // the base class reserves.
        super(_bindingComponent, _root, 2);
        this.btnConnectPending = btnConnectPending;
        this.imgBirthday = imgBirthday;
        this.imgLeft = imgLeft;
        this.imgLogo = imgLogo;
        this.imgRight = imgRight;
        this.imgUser = imgUser;
        this.latteAnimation = latteAnimation;
        this.layoutLikeComment = layoutLikeComment;
        this.layoutPostLike = layoutPostLike;
        this.layoutRipple = layoutRipple;
        this.txtDate = txtDate;
        this.txtName = txtName;
        this.txtWishDescription = txtWishDescription;
    }

    @NonNull
    public static LayoutFeedBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil.setDefaultComponent and may be null;
        // the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({"unchecked", "deprecation"})
    public static LayoutFeedBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // returned root view itself.
        return (LayoutFeedBirthdayBinding)ViewDataBinding.inflateInternal(inflater, com.app.tripple.R.layout.layout_feed_birthday, root, attachToRoot, component);
    }
}
