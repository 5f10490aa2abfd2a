/*
 * Abstract binding for the adapter_ripple_post layout, holding sixteen final references. Fourteen
 * are views: header and image layouts, a profile image, name, text and two time labels, a button,
 * an option image, a media RecyclerView with a ScrollingPagerIndicator, and a plain View. The
 * other two are nested bindings, LayoutPostLikeBinding and LayoutLikeCommentBinding, for included
 * layouts. The static inflate methods build the layout via inflateInternal and cast the result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class AdapterRipplePostBinding extends ViewDataBinding {
    public final AppCompatButton btnConnectPending;
    public final CustomOverlayImageSmallView imgProfile;
    public final ScrollingPagerIndicator indicator;
    public final ConstraintLayout layoutHead;
    public final ConstraintLayout layoutImage;
    /**
     * This field is a binding, not a view; views of the included layout are reached through its
     * own fields.
     */
    public final LayoutLikeCommentBinding layoutLikeComment;
    /**
     * This is a second included binding; the concrete class invalidates and executes it along with
     * this one.
     */
    public final LayoutPostLikeBinding layoutPostLike;
    public final ConstraintLayout layoutRipple;
    public final LinearLayout lnTitle;
    public final RecyclerView rcvMedia;
    public final AppCompatTextView tvPostName;
    public final TextView tvPostText;
    public final AppCompatTextView tvPostTime;
    public final AppCompatTextView tvPostTimeTwo;
    public final ImageView tvViewOption;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View viewDisableLayout;

    public AdapterRipplePostBinding(Object _bindingComponent, View _root,
                                    AppCompatButton btnConnectPending, CustomOverlayImageSmallView imgProfile,
                                    ScrollingPagerIndicator indicator, ConstraintLayout layoutHead,
                                    ConstraintLayout layoutImage, LayoutLikeCommentBinding layoutLikeComment,
                                    LayoutPostLikeBinding layoutPostLike, ConstraintLayout layoutRipple,
                                    LinearLayout lnTitle, RecyclerView rcvMedia, AppCompatTextView tvPostName,
                                    TextView tvPostText,
                                    AppCompatTextView tvPostTime, AppCompatTextView tvPostTimeTwo,
                                    ImageView tvViewOption, View viewDisableLayout) {
        // Passes 2 as the local field count, where the other bindings here pass 0.
        super(_bindingComponent, _root, 2);
        this.btnConnectPending = btnConnectPending;
        this.imgProfile = imgProfile;
        this.indicator = indicator;
        this.layoutHead = layoutHead;
        this.layoutImage = layoutImage;
        this.layoutLikeComment = layoutLikeComment;
        this.layoutPostLike = layoutPostLike;
        this.layoutRipple = layoutRipple;
        this.lnTitle = lnTitle;
        this.rcvMedia = rcvMedia;
        this.tvPostName = tvPostName;
        this.tvPostText = tvPostText;
        this.tvPostTime = tvPostTime;
        this.tvPostTimeTwo = tvPostTimeTwo;
        this.tvViewOption = tvViewOption;
        this.viewDisableLayout = viewDisableLayout;
    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot pass through.
     */
    public static AdapterRipplePostBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If R.layout.adapter_ripple_post is bound to another class, the cast throws
     * ClassCastException.
     */
    @Deprecated
    public static AdapterRipplePostBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AdapterRipplePostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ripple_post, root, attachToRoot,
                bindingComponent);
    }
}
