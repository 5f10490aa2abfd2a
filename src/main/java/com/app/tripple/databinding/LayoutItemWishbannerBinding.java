/*
 * Holds typed references to the wish banner item's views: six AppCompatImageViews and the
 * ConstraintLayout ivTopAction. The constructor stores each reference as given and reserves no
 * observable fields, so whoever calls it supplies every view.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemWishbannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icLock;
    @NonNull
    public final AppCompatImageView imgWish;
    @NonNull
    public final AppCompatImageView ivAudio;
    @NonNull
    public final AppCompatImageView ivBanner;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final AppCompatImageView ivRipple;
    @NonNull
    public final ConstraintLayout ivTopAction;

    public LayoutItemWishbannerBinding(Object _bindingComponent, View _root, AppCompatImageView icLock, AppCompatImageView imgWish, AppCompatImageView ivAudio, AppCompatImageView ivBanner, AppCompatImageView ivPlay, AppCompatImageView ivRipple, ConstraintLayout ivTopAction) {
        // Reserves zero local observable fields, so the base class watches nothing for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.icLock = icLock;
        this.imgWish = imgWish;
        this.ivAudio = ivAudio;
        this.ivBanner = ivBanner;
        this.ivPlay = ivPlay;
        this.ivRipple = ivRipple;
        this.ivTopAction = ivTopAction;
    }
}
