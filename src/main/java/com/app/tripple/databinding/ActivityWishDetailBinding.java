/*
 * Gives the wish detail screen typed, non-null references to its views: containers, action icons,
 * a circular profile image, three lists and several texts. The generated subclass looks up and
 * casts each view and passes it to the constructor, which only stores it. No variables are
 * declared, so nothing is bound through data expressions.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ActivityWishDetailBinding extends ViewDataBinding {


    @NonNull
    public final CardView cardView;

    /**
     * A nested ConstraintLayout, separate from flParent; the subclass takes it from slot 8.
     */
    @NonNull
    public final ConstraintLayout clParent;

    /**
     * Holds the layout root, which the subclass fills from slot 0; that slot needs no id mapping.
     */
    @NonNull
    public final ConstraintLayout flParent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBookmark;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivDonated;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivPublic;

    /**
     * A CircularImageView from the shapeimageview library rather than an AppCompat view.
     */
    @NonNull
    public final CircularImageView ivUserPic;

    /**
     * rvDonationList, rvImages and rvRecipients are separate RecyclerViews. Each shows nothing
     * until it is given an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView rvDonationList;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final RecyclerView rvRecipients;

    @NonNull
    public final AppCompatTextView tvDonation;

    @NonNull
    public final AppCompatTextView tvPostBtn;

    @NonNull
    public final AppCompatTextView tvRecipientTitle;

    @NonNull
    public final AppCompatTextView tvRewardTitle;

    @NonNull
    public final AppCompatTextView tvWishDesc;

    @NonNull
    public final AppCompatTextView tvWishDetail;

    @NonNull
    public final AppCompatTextView tvWishTime;

    @NonNull
    public final AppCompatTextView tvWishTitle;


    /**
     * Parameters must come in field order; the subclass's casts are what make each type match.
     */
    public ActivityWishDetailBinding(
            Object _bindingComponent,
            View _root,
            CardView cardView,
            ConstraintLayout clParent,
            ConstraintLayout flParent,
            AppCompatImageView ivBack,
            AppCompatImageView ivBookmark,
            AppCompatImageView ivDelete,
            AppCompatImageView ivDonated,
            AppCompatImageView ivEdit,
            AppCompatImageView ivPublic,
            CircularImageView ivUserPic,
            RecyclerView rvDonationList,
            RecyclerView rvImages,
            RecyclerView rvRecipients,
            AppCompatTextView tvDonation,
            AppCompatTextView tvPostBtn,
            AppCompatTextView tvRecipientTitle,
            AppCompatTextView tvRewardTitle,
            AppCompatTextView tvWishDesc,
            AppCompatTextView tvWishDetail,
            AppCompatTextView tvWishTime,
            AppCompatTextView tvWishTitle) {
        // No observable local fields are tracked, because this binding only holds views.
        super(_bindingComponent, _root, 0);
        // Each view is stored as given. @NonNull is only an annotation, and nothing here checks
        // for null.
        this.cardView = cardView;
        this.clParent = clParent;
        this.flParent = flParent;
        this.ivBack = ivBack;
        this.ivBookmark = ivBookmark;
        this.ivDelete = ivDelete;
        this.ivDonated = ivDonated;
        this.ivEdit = ivEdit;
        this.ivPublic = ivPublic;
        this.ivUserPic = ivUserPic;
        this.rvDonationList = rvDonationList;
        this.rvImages = rvImages;
        this.rvRecipients = rvRecipients;
        this.tvDonation = tvDonation;
        this.tvPostBtn = tvPostBtn;
        this.tvRecipientTitle = tvRecipientTitle;
        this.tvRewardTitle = tvRewardTitle;
        this.tvWishDesc = tvWishDesc;
        this.tvWishDetail = tvWishDetail;
        this.tvWishTime = tvWishTime;
        this.tvWishTitle = tvWishTitle;
    }
}
