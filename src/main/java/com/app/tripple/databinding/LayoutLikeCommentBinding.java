/*
 * Holds typed references to a post's like, comment and share controls. These are the like and
 * condolence images, an animated like image, count and label texts, a separator, and the
 * containers around them. The super deed item reaches it as a nested child through its
 * layoutLikeComment field. The constructor stores each view as given and reserves no observable
 * fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLikeCommentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView gifAnimatorLike;
    @NonNull
    public final AppCompatImageView imgCondolences;
    @NonNull
    public final AppCompatImageView imgLike;
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final LinearLayout layoutComments;
    @NonNull
    public final ConstraintLayout layoutLike;
    /**
     * Typed as a plain View, so only generic View calls apply to it.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final LinearLayout tvShare;

    public LayoutLikeCommentBinding(Object _bindingComponent, View _root, AppCompatImageView gifAnimatorLike, AppCompatImageView imgCondolences, AppCompatImageView imgLike, AppCompatImageView ivLike, LinearLayout layoutComments, ConstraintLayout layoutLike, View separator, TextView tvComment, TextView tvCommentCount, TextView tvLike, TextView tvLikeCount, LinearLayout tvShare) {
        // Reserves zero local observable fields, so the base class watches nothing for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.gifAnimatorLike = gifAnimatorLike;
        this.imgCondolences = imgCondolences;
        this.imgLike = imgLike;
        this.ivLike = ivLike;
        this.layoutComments = layoutComments;
        this.layoutLike = layoutLike;
        this.separator = separator;
        this.tvComment = tvComment;
        this.tvCommentCount = tvCommentCount;
        this.tvLike = tvLike;
        this.tvLikeCount = tvLikeCount;
        this.tvShare = tvShare;
    }
}
