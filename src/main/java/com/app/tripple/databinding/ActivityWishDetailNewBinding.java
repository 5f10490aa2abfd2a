/*
 * Gives this wish detail layout typed, non-null references to its views, among them a ViewPager
 * with a TabLayout, grouping containers, action icons and two lists. The generated subclass finds
 * and casts each view and hands it to the constructor, which only stores it. No variables are
 * declared, so no data expressions run.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWishDetailNewBinding extends ViewDataBinding {


    /**
     * Holds the layout root, which the subclass takes from slot 0 without an id mapping.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView imgBookmark;

    @NonNull
    public final ImageView imgMenu;

    /**
     * Typed as the app's own CustomOverlayImageSmallView class.
     */
    @NonNull
    public final CustomOverlayImageSmallView imgProfile;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivDonated;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivPublic;

    /**
     * layoutPublic, layoutRecipient and layoutUser are grouping ConstraintLayouts, so each group's
     * visibility can be set through one reference.
     */
    @NonNull
    public final ConstraintLayout layoutPublic;

    @NonNull
    public final ConstraintLayout layoutRecipient;

    @NonNull
    public final ConstraintLayout layoutUser;

    @NonNull
    public final RecyclerView rvDonationList;

    @NonNull
    public final RecyclerView rvRecipients;

    /**
     * tabLayout and viewPager are separate references. Any link between them, such as
     * setupWithViewPager, must be made by the code that uses this binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvDonation;

    /**
     * Typed as AppCompatButton, unlike the other tv-prefixed text fields, which are
     * AppCompatTextView.
     */
    @NonNull
    public final AppCompatButton tvPostBtn;

    @NonNull
    public final AppCompatTextView tvRecipientTitle;

    @NonNull
    public final AppCompatTextView tvWishDesc;

    @NonNull
    public final AppCompatTextView tvWishTime;

    @NonNull
    public final AppCompatTextView tvWishTitle;

    @NonNull
    public final AppCompatTextView txtName;

    /**
     * A ViewPager shows no pages until an adapter is set on it.
     */
    @NonNull
    public final ViewPager viewPager;


    /**
     * Parameters must arrive in field order; the subclass's casts make the types match.
     */
    public ActivityWishDetailNewBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout clParent,
            ImageView imgBookmark,
            ImageView imgMenu,
            CustomOverlayImageSmallView imgProfile,
            ImageView imgShare,
            AppCompatImageView ivBack,
            AppCompatImageView ivDelete,
            AppCompatImageView ivDonated,
            AppCompatImageView ivEdit,
            AppCompatImageView ivPublic,
            ConstraintLayout layoutPublic,
            ConstraintLayout layoutRecipient,
            ConstraintLayout layoutUser,
            RecyclerView rvDonationList,
            RecyclerView rvRecipients,
            TabLayout tabLayout,
            AppCompatTextView tvDonation,
            AppCompatButton tvPostBtn,
            AppCompatTextView tvRecipientTitle,
            AppCompatTextView tvWishDesc,
            AppCompatTextView tvWishTime,
            AppCompatTextView tvWishTitle,
            AppCompatTextView txtName,
            ViewPager viewPager) {
        // No observable local fields are tracked, because this binding only holds views.
        super(_bindingComponent, _root, 0);
        // Each view is stored as passed. @NonNull is only an annotation, and nothing here checks
        // for null.
        this.clParent = clParent;
        this.imgBookmark = imgBookmark;
        this.imgMenu = imgMenu;
        this.imgProfile = imgProfile;
        this.imgShare = imgShare;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivDonated = ivDonated;
        this.ivEdit = ivEdit;
        this.ivPublic = ivPublic;
        this.layoutPublic = layoutPublic;
        this.layoutRecipient = layoutRecipient;
        this.layoutUser = layoutUser;
        this.rvDonationList = rvDonationList;
        this.rvRecipients = rvRecipients;
        this.tabLayout = tabLayout;
        this.tvDonation = tvDonation;
        this.tvPostBtn = tvPostBtn;
        this.tvRecipientTitle = tvRecipientTitle;
        this.tvWishDesc = tvWishDesc;
        this.tvWishTime = tvWishTime;
        this.tvWishTitle = tvWishTitle;
        this.txtName = txtName;
        this.viewPager = viewPager;
    }
}
