/*
 * Holds final, typed references to the kins screen's id'd views and to the bindings of three
 * included layouts, so callers reach views as fields instead of looking them up. The abstract
 * class only stores what its constructor receives. The Impl subclass collects the views with
 * mapBindings and passes them in, and because the fields are final they stay fixed for the life of
 * the binding.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyKinsBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout conRequest;
    public final androidx.constraintlayout.widget.ConstraintLayout consKinOf;
    public final com.app.tripple.utility.CustomOverlayImageSmallView imgKinOf;
    public final androidx.appcompat.widget.AppCompatImageView imgMore;
    public final com.app.tripple.utility.CustomOverlayImageSmallView imgMyKins;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.appcompat.widget.AppCompatImageView ivRipple;
    /**
     * This is the binding of an included layout, not a plain view. Its views are reached through
     * that binding's own fields, and its pending work is driven by this binding's invalidateAll
     * and executeBindings.
     */
    public final com.app.tripple.databinding.LayoutNoDataBinding layoutNoData;
    /**
     * layoutPrimary and layoutSecondary are two separate inflations of the same item layout, and
     * this binding holds both.
     */
    public final com.app.tripple.databinding.ItemSearchFriendBinding layoutPrimary;
    public final com.app.tripple.databinding.ItemSearchFriendBinding layoutSecondary;
    public final androidx.constraintlayout.widget.ConstraintLayout myKins;
    /**
     * This RecyclerView subclass comes from an outside library and keeps its own type here, so its
     * extra API can be used without a cast.
     */
    public final com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rvPrimary;
    public final androidx.recyclerview.widget.RecyclerView rvRequest;
    public final androidx.appcompat.widget.AppCompatTextView tvKinOf;
    public final androidx.appcompat.widget.AppCompatTextView tvMyKin;
    public final androidx.appcompat.widget.AppCompatTextView tvRequest;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public FragmentMyKinsBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout conRequest, androidx.constraintlayout.widget.ConstraintLayout consKinOf, com.app.tripple.utility.CustomOverlayImageSmallView imgKinOf, androidx.appcompat.widget.AppCompatImageView imgMore, com.app.tripple.utility.CustomOverlayImageSmallView imgMyKins, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivRipple, com.app.tripple.databinding.LayoutNoDataBinding layoutNoData, com.app.tripple.databinding.ItemSearchFriendBinding layoutPrimary, com.app.tripple.databinding.ItemSearchFriendBinding layoutSecondary, androidx.constraintlayout.widget.ConstraintLayout myKins, com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rvPrimary, androidx.recyclerview.widget.RecyclerView rvRequest, androidx.appcompat.widget.AppCompatTextView tvKinOf, androidx.appcompat.widget.AppCompatTextView tvMyKin, androidx.appcompat.widget.AppCompatTextView tvRequest, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        // This passes 3 to ViewDataBinding as the local field count; the other bindings in this
        // package pass 0.
        super(_bindingComponent, _root, 3);
        this.conRequest = conRequest;
        this.consKinOf = consKinOf;
        this.imgKinOf = imgKinOf;
        this.imgMore = imgMore;
        this.imgMyKins = imgMyKins;
        this.ivBack = ivBack;
        this.ivRipple = ivRipple;
        this.layoutNoData = layoutNoData;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.myKins = myKins;
        this.rvPrimary = rvPrimary;
        this.rvRequest = rvRequest;
        this.tvKinOf = tvKinOf;
        this.tvMyKin = tvMyKin;
        this.tvRequest = tvRequest;
        this.tvTitle = tvTitle;
    }
}
