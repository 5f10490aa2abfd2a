/*
 * Holds typed references to the family search screen: header icons, a request section, a search
 * field, the member and connection lists, and an included empty-state layout.
 * FragmentMyFamilySearchBindingImpl finds each view and passes it to the constructor by position,
 * and the constructor stores each one in a final field. Two lists use the simrv
 * SlidingItemMenuRecyclerView, while rvRequest is a plain RecyclerView. The superclass gets a
 * local field count of 1, the same as other bindings that include layout_no_data.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyFamilySearchBinding extends ViewDataBinding {
    /**
     * An app-defined view type from the utility package; the Impl casts slot 12 to it.
     */
    @NonNull
    public final com.app.tripple.utility.CustomOverlayImageSmallView civUserPic;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conPrimary;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conRequest;
    /**
     * The search input, filled from slot 15 (editText_search).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMore;
    @NonNull
    public final android.widget.ImageView ivAddNewFamily;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMyFamily;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAddFamily;
    @Nullable
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutUser;
    /**
     * Filled from slot 22, while rvMembers, declared next, comes from slot 19; both are
     * sliding-menu lists.
     */
    @NonNull
    public final com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rvConnections;
    @NonNull
    public final com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rvMembers;
    /**
     * Unlike the two lists above it, this one is a plain RecyclerView, filled from slot 9.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRequest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrimaryTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequest;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView txtUserCount;
    @NonNull
    public final android.view.View viewRequest;

    /**
     * Positional contract with the Impl: several parameters share a type, such as the
     * ConstraintLayouts and the AppCompatTextViews, so a reordering on one side would silently put
     * views into the wrong fields.
     */
    public FragmentMyFamilySearchBinding(@Nullable Object bindingComponent, @NonNull View root
        , com.app.tripple.utility.CustomOverlayImageSmallView civUserPic
        , androidx.constraintlayout.widget.ConstraintLayout conPrimary
        , androidx.constraintlayout.widget.ConstraintLayout conRequest
        , androidx.appcompat.widget.AppCompatEditText editTextSearch
        , androidx.appcompat.widget.AppCompatImageView imgMore
        , android.widget.ImageView ivAddNewFamily
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivMyFamily
        , androidx.appcompat.widget.AppCompatImageView ivTree
        , androidx.constraintlayout.widget.ConstraintLayout layoutAddFamily
        , LayoutNoDataBinding layoutNoData
        , androidx.constraintlayout.widget.ConstraintLayout layoutUser
        , com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rvConnections
        , com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rvMembers
        , androidx.recyclerview.widget.RecyclerView rvRequest
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvPrimaryTitle
        , androidx.appcompat.widget.AppCompatTextView tvRequest
        , android.widget.TextView tvTitle
        , android.widget.TextView txtUserCount
        , android.view.View viewRequest
        ) {
        // Reserves one local field, as FragmentMessageBinding does for its layout_no_data include.
        super(bindingComponent, root, 1);
        this.civUserPic = civUserPic;
        this.conPrimary = conPrimary;
        this.conRequest = conRequest;
        this.editTextSearch = editTextSearch;
        this.imgMore = imgMore;
        this.ivAddNewFamily = ivAddNewFamily;
        this.ivBack = ivBack;
        this.ivMyFamily = ivMyFamily;
        this.ivTree = ivTree;
        this.layoutAddFamily = layoutAddFamily;
        this.layoutNoData = layoutNoData;
        this.layoutUser = layoutUser;
        this.rvConnections = rvConnections;
        this.rvMembers = rvMembers;
        this.rvRequest = rvRequest;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvPrimaryTitle = tvPrimaryTitle;
        this.tvRequest = tvRequest;
        this.tvTitle = tvTitle;
        this.txtUserCount = txtUserCount;
        this.viewRequest = viewRequest;
    }

}
