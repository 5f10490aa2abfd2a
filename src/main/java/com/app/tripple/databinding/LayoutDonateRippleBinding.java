/*
 * Declares the typed view fields for the donate-ripple layout and the entry points that inflate
 * it. The 24 public final fields hold 22 views plus the post-like and like-comment include
 * bindings. A subclass locates these and passes them in, and the constructor only stores them.
 * Callers go through the static inflate methods, which resolve R.layout.layout_donate_ripple and
 * return the binding cast to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomImageView;
import com.app.tripple.utility.CustomOverlayImageSmallView;

/**
 * Being abstract, this class is only instantiated through a subclass that fills every field from
 * its slot array. Each field is final and set exactly once in the constructor.
 */
public abstract class LayoutDonateRippleBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnConnectPending;
    public final android.widget.ImageView imgCharity;
    public final CustomImageView imgFirst;
    public final android.widget.ImageView imgLogo;
    public final com.app.tripple.utility.CustomOverlayImageSmallView imgProfile;
    public final CustomImageView imgSecond;
    public final android.widget.ImageView imgTripple;
    public final android.widget.ImageView imgUser;
    public final ConstraintLayout layoutCharity;
    public final CardView layoutDeeds;
    public final LinearLayout layoutFirst;
    public final ConstraintLayout layoutHead;
    public final LinearLayout layoutImage;
    /**
     * Holds the included layouts' bindings rather than views; their own views are reached through
     * these objects.
     */
    public final com.app.tripple.databinding.LayoutLikeCommentBinding layoutLikeComment;
    public final com.app.tripple.databinding.LayoutPostLikeBinding layoutPostLike;
    /**
     * Receives slot 0 in the concrete subclass, which is the root of the inflated hierarchy.
     */
    public final ConstraintLayout layoutRipple;
    public final ConstraintLayout layoutSecond;
    public final CardView layoutWish;
    public final LinearLayout lnTitle;
    public final AppCompatTextView tvPostName;
    public final TextView tvPostText;
    public final AppCompatTextView tvPostTime;
    public final android.widget.ImageView tvViewOption;
    public final TextView txtCharity;

    /**
     * Parameters follow alphabetical field order, from btnConnectPending to txtCharity, and the
     * subclass's cast list must follow the same order. A mismatch stores a view in the wrong
     * field.
     */
    public LayoutDonateRippleBinding(Object bindingComponent, View root
        , AppCompatButton btnConnectPending
        , ImageView imgCharity
        , CustomImageView imgFirst
        , ImageView imgLogo
        , CustomOverlayImageSmallView imgProfile
        , CustomImageView imgSecond
        , ImageView imgTripple
        , ImageView imgUser
        , ConstraintLayout layoutCharity
        , CardView layoutDeeds
        , LinearLayout layoutFirst
        , ConstraintLayout layoutHead
        , LinearLayout layoutImage
        , com.app.tripple.databinding.LayoutLikeCommentBinding layoutLikeComment
        , com.app.tripple.databinding.LayoutPostLikeBinding layoutPostLike
        , ConstraintLayout layoutRipple
        , ConstraintLayout layoutSecond
        , CardView layoutWish
        , LinearLayout lnTitle
        , AppCompatTextView tvPostName
        , TextView tvPostText
        , AppCompatTextView tvPostTime
        , ImageView tvViewOption
        , TextView txtCharity
    ) {
        // The third argument is the library's local field count, here 2.
        super(bindingComponent, root, 2);
        this.btnConnectPending = btnConnectPending;
        this.imgCharity = imgCharity;
        this.imgFirst = imgFirst;
        this.imgLogo = imgLogo;
        this.imgProfile = imgProfile;
        this.imgSecond = imgSecond;
        this.imgTripple = imgTripple;
        this.imgUser = imgUser;
        this.layoutCharity = layoutCharity;
        this.layoutDeeds = layoutDeeds;
        this.layoutFirst = layoutFirst;
        this.layoutHead = layoutHead;
        this.layoutImage = layoutImage;
        this.layoutLikeComment = layoutLikeComment;
        this.layoutPostLike = layoutPostLike;
        this.layoutRipple = layoutRipple;
        this.layoutSecond = layoutSecond;
        this.layoutWish = layoutWish;
        this.lnTitle = lnTitle;
        this.tvPostName = tvPostName;
        this.tvPostText = tvPostText;
        this.tvPostTime = tvPostTime;
        this.tvViewOption = tvViewOption;
        this.txtCharity = txtCharity;
    }

    public static LayoutDonateRippleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Convenience overload that delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDonateRippleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return (LayoutDonateRippleBinding)androidx.databinding.ViewDataBinding.<LayoutDonateRippleBinding>inflateInternal(inflater, R.layout.layout_donate_ripple, root, attachToRoot, component);
    }
}
