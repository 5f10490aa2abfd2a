/*
 * Declares typed references to the views of layout_feed_cast_card, plus factories that inflate
 * that layout into its binding. The subclass passes every view to the constructor, which stores it
 * in a final field once. Two fields are MaterialCardView sections, layoutCast and layoutQuestion.
 * Two others are bindings of nested layouts rather than views. The three-argument inflate adds the
 * default binding component and delegates to the four-argument one, which calls
 * ViewDataBinding.inflateInternal with this layout's id.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFeedCastCardBinding extends ViewDataBinding {

    /**
     * Typed as an ImageView although its name suggests a button.
     */
    @NonNull
    public final android.widget.ImageView btnAnswer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConnectPending;
    @NonNull
    public final android.widget.ImageView imgCast;
    /**
     * Small variant of the overlay image view; imgUser below uses the medium-large one.
     */
    @NonNull
    public final com.app.tripple.utility.CustomOverlayImageSmallView imgProfile;
    @NonNull
    public final android.widget.ImageView imgStar;
    @NonNull
    public final com.app.tripple.utility.CustomOverlayImageMediumLargeView imgUser;
    /**
     * A Material card; layoutQuestion is a second card, and both are handed to this constructor as
     * separate views.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView layoutCast;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutImage;
    /**
     * Binding of an included layout, not a view; reach its views through its own fields.
     */
    @NonNull
    public final LayoutLikeCommentBinding layoutLikeComment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutName;
    /**
     * Also an included binding; LayoutFeedCastCardBindingImpl links it and layoutLikeComment to
     * this binding after the constructor runs.
     */
    @NonNull
    public final LayoutPostLikeBinding layoutPostLike;
    @NonNull
    public final com.google.android.material.card.MaterialCardView layoutQuestion;
    @NonNull
    public final android.widget.LinearLayout lnTitle;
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

    public LayoutFeedCastCardBinding(Object _bindingComponent, View _root, android.widget.ImageView btnAnswer, androidx.appcompat.widget.AppCompatButton btnConnectPending, android.widget.ImageView imgCast, com.app.tripple.utility.CustomOverlayImageSmallView imgProfile, android.widget.ImageView imgStar, com.app.tripple.utility.CustomOverlayImageMediumLargeView imgUser, com.google.android.material.card.MaterialCardView layoutCast, androidx.constraintlayout.widget.ConstraintLayout layoutImage, LayoutLikeCommentBinding layoutLikeComment, androidx.constraintlayout.widget.ConstraintLayout layoutName, LayoutPostLikeBinding layoutPostLike, com.google.android.material.card.MaterialCardView layoutQuestion, android.widget.LinearLayout lnTitle, androidx.appcompat.widget.AppCompatTextView tvPostName, androidx.appcompat.widget.AppCompatTextView tvPostTime, android.widget.ImageView tvViewOption, android.widget.TextView txtAnswer, android.widget.TextView txtName, android.widget.TextView txtQuestion, android.widget.TextView txtSeeAllAnswer) {
        // The 2 is the local field count for ViewDataBinding, the number of observable slots the
        // base class sets aside.
        super(_bindingComponent, _root, 2);
        this.btnAnswer = btnAnswer;
        this.btnConnectPending = btnConnectPending;
        this.imgCast = imgCast;
        this.imgProfile = imgProfile;
        this.imgStar = imgStar;
        this.imgUser = imgUser;
        this.layoutCast = layoutCast;
        this.layoutImage = layoutImage;
        this.layoutLikeComment = layoutLikeComment;
        this.layoutName = layoutName;
        this.layoutPostLike = layoutPostLike;
        this.layoutQuestion = layoutQuestion;
        this.lnTitle = lnTitle;
        this.tvPostName = tvPostName;
        this.tvPostTime = tvPostTime;
        this.tvViewOption = tvViewOption;
        this.txtAnswer = txtAnswer;
        this.txtName = txtName;
        this.txtQuestion = txtQuestion;
        this.txtSeeAllAnswer = txtSeeAllAnswer;
    }

    @NonNull
    public static LayoutFeedCastCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the component set through DataBindingUtil.setDefaultComponent, possibly null, and
        // lets the four-argument overload inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({"unchecked", "deprecation"})
    public static LayoutFeedCastCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters, and the caller must
        // attach the returned root view.
        return (LayoutFeedCastCardBinding)ViewDataBinding.inflateInternal(inflater, com.app.tripple.R.layout.layout_feed_cast_card, root, attachToRoot, component);
    }
}
