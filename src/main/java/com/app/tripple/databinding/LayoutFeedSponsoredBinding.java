/*
 * Declares the typed handle on the sponsored feed layout. Its twelve final fields are eleven views
 * plus layoutLikeComment, a nested LayoutLikeCommentBinding, and a subclass that looks the views
 * up sets them once through the protected constructor. The two static inflate methods are the way
 * in: the three-argument one forwards to the deprecated four-argument one with the default
 * component, which inflates through the library and casts the result.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFeedSponsoredBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAnswer;

    @NonNull
    public final com.app.tripple.utility.CustomOverlayImageSmallView imgProfile;

    @NonNull
    public final android.widget.ImageView imgStar;

    @NonNull
    public final com.app.tripple.utility.CustomOverlayImageSmallView imgUser;

    /**
     * This is a nested binding rather than a view, and its own fields give the included views.
     */
    @NonNull
    public final LayoutLikeCommentBinding layoutLikeComment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostTime;

    @NonNull
    public final android.widget.ImageView tvViewOption;

    @NonNull
    public final android.widget.TextView txtAnswer;

    @NonNull
    public final android.widget.TextView txtName;

    @NonNull
    public final android.widget.TextView txtQuestion;

    @NonNull
    public final android.widget.TextView txtSeeAllAnswer;

    protected LayoutFeedSponsoredBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton btnAnswer, com.app.tripple.utility.CustomOverlayImageSmallView imgProfile, android.widget.ImageView imgStar, com.app.tripple.utility.CustomOverlayImageSmallView imgUser, LayoutLikeCommentBinding layoutLikeComment, androidx.appcompat.widget.AppCompatTextView tvPostName, androidx.appcompat.widget.AppCompatTextView tvPostTime, android.widget.ImageView tvViewOption, android.widget.TextView txtAnswer, android.widget.TextView txtName, android.widget.TextView txtQuestion, android.widget.TextView txtSeeAllAnswer) {
        // The 1 passed on is the base class's local field count, matching this layout's single
        // include, just as the ripple row passes 3 for its three.
        super(_bindingComponent, _root, 1);
        this.btnAnswer = btnAnswer;
        this.imgProfile = imgProfile;
        this.imgStar = imgStar;
        this.imgUser = imgUser;
        this.layoutLikeComment = layoutLikeComment;
        this.tvPostName = tvPostName;
        this.tvPostTime = tvPostTime;
        this.tvViewOption = tvViewOption;
        this.txtAnswer = txtAnswer;
        this.txtName = txtName;
        this.txtQuestion = txtQuestion;
        this.txtSeeAllAnswer = txtSeeAllAnswer;
    }

    @NonNull
    public static LayoutFeedSponsoredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This passes whatever DataBindingUtil currently holds as the default component, which may
        // be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFeedSponsoredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_feed_sponsored with root and attachToRoot as given and
        // binds it through DataBindingUtil. The cast throws ClassCastException if the binding
        // found for that layout is of another type.
        return (LayoutFeedSponsoredBinding) ViewDataBinding.inflateInternal(inflater, com.app.tripple.R.layout.layout_feed_sponsored, root, attachToRoot, component);
    }
}
