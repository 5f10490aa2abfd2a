/*
 * Holds typed references to the views of one super deed list item, so callers can read and change
 * them without looking up ids. The 3-argument inflate passes the default binding component to the
 * 4-argument one. That one inflates R.layout.layout_item_super_deed through
 * ViewDataBinding.inflateInternal and casts the result to this type. The constructor only stores
 * the views it receives; the subclass that locates them decides which view fills each field.
 * layoutLikeComment and layoutPostLike are full nested bindings, not plain views.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class LayoutItemSuperDeedBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnConnectPending;
    @NonNull
    public final ImageView imgDeed;
    @NonNull
    public final CustomOverlayImageSmallView imgProfile;
    @NonNull
    public final ConstraintLayout layoutDeeds;
    @NonNull
    public final ConstraintLayout layoutName;
    /**
     * A nested binding with fields of its own, so the like and comment controls are reached
     * through it rather than directly from this class.
     */
    @NonNull
    public final LayoutLikeCommentBinding layoutLikeComment;
    @NonNull
    public final LayoutPostLikeBinding layoutPostLike;
    @NonNull
    public final RelativeLayout lnBackground;
    @NonNull
    public final LinearLayout lnTitle;
    @NonNull
    public final AppCompatTextView tvPostName;
    @NonNull
    public final AppCompatTextView tvPostTime;
    @NonNull
    public final ImageView tvViewOption;
    @NonNull
    public final TextView txtDeedEarned;
    @NonNull
    public final TextView txtDeedName;

    /**
     * The 2 passed to super reserves two local observable fields in the base class. Every other
     * argument is stored exactly as given, with no checks.
     */
    public LayoutItemSuperDeedBinding(Object _bindingComponent, View _root, AppCompatButton btnConnectPending, ImageView imgDeed, CustomOverlayImageSmallView imgProfile, ConstraintLayout layoutDeeds, LayoutLikeCommentBinding layoutLikeComment, ConstraintLayout layoutName, LayoutPostLikeBinding layoutPostLike, RelativeLayout lnBackground, LinearLayout lnTitle, AppCompatTextView tvPostName, AppCompatTextView tvPostTime, ImageView tvViewOption, TextView txtDeedEarned, TextView txtDeedName) {
        super(_bindingComponent, _root, 2);
        this.btnConnectPending = btnConnectPending;
        this.imgDeed = imgDeed;
        this.imgProfile = imgProfile;
        this.layoutDeeds = layoutDeeds;
        this.layoutLikeComment = layoutLikeComment;
        this.layoutName = layoutName;
        this.layoutPostLike = layoutPostLike;
        this.lnBackground = lnBackground;
        this.lnTitle = lnTitle;
        this.tvPostName = tvPostName;
        this.tvPostTime = tvPostTime;
        this.tvViewOption = tvViewOption;
        this.txtDeedEarned = txtDeedEarned;
        this.txtDeedName = txtDeedName;
    }

    @NonNull
    public static LayoutItemSuperDeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component most recently set with DataBindingUtil.setDefaultComponent, or null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemSuperDeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's root is the inflated view. It is added to root only when
        // attachToRoot is true.
        return (LayoutItemSuperDeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_super_deed, root, attachToRoot, component);
    }
}
