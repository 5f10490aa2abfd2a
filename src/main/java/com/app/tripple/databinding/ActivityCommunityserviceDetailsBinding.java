/*
 * Holds typed references to a details screen that has no included layouts. It covers a row of
 * action images and a foundation image, a title row, two recycler lists, text fields describing
 * the entry, and a post button. The implementation looks each view up from the inflated layout,
 * and the constructor stores them exactly as given. Its argument order follows the field names,
 * not the slot numbers the implementation assigns.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCommunityserviceDetailsBinding extends ViewDataBinding {

    public final AppCompatImageView imgMenu;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivBookmark;

    public final AppCompatImageView ivDelete;

    public final AppCompatImageView ivDonated;

    public final AppCompatImageView ivEdit;

    public final AppCompatImageView ivFoundation;

    public final AppCompatImageView ivShare;

    public final LinearLayoutCompat llTitle;

    public final RecyclerView rvDonationList;

    public final RecyclerView rvRecipients;

    public final AppCompatTextView tvCategory;

    public final AppCompatTextView tvCreatedTime;

    public final AppCompatTextView tvDonation;

    public final AppCompatTextView tvFoundationDesc;

    /**
     * Typed as a button despite the tv prefix, so code using it gets AppCompatButton methods
     * rather than only text view ones.
     */
    public final AppCompatButton tvPostBtn;

    public final AppCompatTextView tvRecipientType;

    public final AppCompatTextView tvTitle;

    public ActivityCommunityserviceDetailsBinding(Object _bindingComponent, View _root,
        AppCompatImageView imgMenu, AppCompatImageView ivBack, AppCompatImageView ivBookmark,
        AppCompatImageView ivDelete, AppCompatImageView ivDonated, AppCompatImageView ivEdit,
        AppCompatImageView ivFoundation, AppCompatImageView ivShare,
        LinearLayoutCompat llTitle, RecyclerView rvDonationList, RecyclerView rvRecipients,
        AppCompatTextView tvCategory, AppCompatTextView tvCreatedTime,
        AppCompatTextView tvDonation, AppCompatTextView tvFoundationDesc,
        AppCompatButton tvPostBtn, AppCompatTextView tvRecipientType,
        AppCompatTextView tvTitle) {
        // The 0 tells the base class that no local fields are observed, so no field change can
        // notify this binding.
        super(_bindingComponent, _root, 0);
        this.imgMenu = imgMenu;
        this.ivBack = ivBack;
        this.ivBookmark = ivBookmark;
        this.ivDelete = ivDelete;
        this.ivDonated = ivDonated;
        this.ivEdit = ivEdit;
        this.ivFoundation = ivFoundation;
        this.ivShare = ivShare;
        this.llTitle = llTitle;
        this.rvDonationList = rvDonationList;
        this.rvRecipients = rvRecipients;
        this.tvCategory = tvCategory;
        this.tvCreatedTime = tvCreatedTime;
        this.tvDonation = tvDonation;
        this.tvFoundationDesc = tvFoundationDesc;
        this.tvPostBtn = tvPostBtn;
        this.tvRecipientType = tvRecipientType;
        this.tvTitle = tvTitle;
    }
}
