/*
 * Gives callers typed, final references to the views of one screen layout, so each widget can be
 * used without a lookup by id. The constructor passes the binding component and root view to
 * ViewDataBinding with zero observed fields, then stores each view argument in the field of the
 * same name. ActivityCreateCommunityServicesBindingImpl builds these views by mapping the inflated
 * tree into an array and passes them here in parameter order. Adding, removing or reordering a
 * field therefore means changing both this parameter list and that subclass's argument list.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract because the view mapping and dirty-flag handling live in the Impl subclass; this type
 * only declares what callers may touch.
 */
public abstract class ActivityCreateCommunityServicesBinding extends ViewDataBinding {

    /**
     * Taken from slot 25 of the mapped array, the slot the Impl registers for R.id.cardViewImage.
     */
    public final CardView cardViewImage;

    public final AppCompatEditText etDescription;

    public final AppCompatEditText etTitle;

    public final FrameLayout frameCreatePost;

    public final ImageButton ibCreatePost;

    public final ImageView imgBack;

    /**
     * ivCrossIcon comes from slot 27 and ivSelectedImage from slot 26; fields here are declared
     * alphabetically, not in slot order.
     */
    public final AppCompatImageView ivCrossIcon;

    public final AppCompatImageView ivSelectedImage;

    public final LinearLayout llAddMedia;

    public final LinearLayout llFrequency;

    public final LinearLayout llTime;

    public final ImageView plusAddImage;

    /**
     * The four radio buttons are declared alphabetically, so rbMonthly (slot 14) comes before
     * rbOnce (slot 12), and the Impl must pass them in this declared order.
     */
    public final AppCompatRadioButton rbMonthly;

    public final AppCompatRadioButton rbOnce;

    public final AppCompatRadioButton rbWeekly;

    public final AppCompatRadioButton rbYearly;

    public final RelativeLayout rlVisibility;

    public final RecyclerView rvConnections;

    /**
     * Filled from slot 5, which sits between the slots of tvPublic (4) and tvPrivate (6).
     */
    public final SwitchCompat tbOnOff;

    public final AppCompatTextView tvAddMedia;

    public final AppCompatTextView tvCategory;

    public final AppCompatTextView tvConfirmationCheckbox;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvDateEnd;

    public final AppCompatTextView tvHeader;

    public final AppCompatTextView tvLocation;

    public final AppCompatTextView tvPostBtn;

    public final AppCompatTextView tvPrivate;

    public final AppCompatTextView tvPublic;

    public final AppCompatTextView tvRecipient;

    public final AppCompatTextView tvTime;

    /**
     * Arguments are stored as given with no checks, so a null view leaves its field null for the
     * object's lifetime.
     */
    public ActivityCreateCommunityServicesBinding(Object _bindingComponent, View _root,
            CardView cardViewImage, AppCompatEditText etDescription, AppCompatEditText etTitle,
            FrameLayout frameCreatePost, ImageButton ibCreatePost, ImageView imgBack,
            AppCompatImageView ivCrossIcon, AppCompatImageView ivSelectedImage, LinearLayout llAddMedia,
            LinearLayout llFrequency, LinearLayout llTime, ImageView plusAddImage, AppCompatRadioButton rbMonthly,
            AppCompatRadioButton rbOnce, AppCompatRadioButton rbWeekly, AppCompatRadioButton rbYearly,
            RelativeLayout rlVisibility, RecyclerView rvConnections, SwitchCompat tbOnOff,
            AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvConfirmationCheckbox,
            AppCompatTextView tvDate, AppCompatTextView tvDateEnd, AppCompatTextView tvHeader,
            AppCompatTextView tvLocation, AppCompatTextView tvPostBtn, AppCompatTextView tvPrivate,
            AppCompatTextView tvPublic, AppCompatTextView tvRecipient, AppCompatTextView tvTime) {
        // The final 0 tells ViewDataBinding there are no observable local fields to track, which
        // matches the Impl's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.cardViewImage = cardViewImage;
        this.etDescription = etDescription;
        this.etTitle = etTitle;
        this.frameCreatePost = frameCreatePost;
        this.ibCreatePost = ibCreatePost;
        this.imgBack = imgBack;
        this.ivCrossIcon = ivCrossIcon;
        this.ivSelectedImage = ivSelectedImage;
        this.llAddMedia = llAddMedia;
        this.llFrequency = llFrequency;
        this.llTime = llTime;
        this.plusAddImage = plusAddImage;
        this.rbMonthly = rbMonthly;
        this.rbOnce = rbOnce;
        this.rbWeekly = rbWeekly;
        this.rbYearly = rbYearly;
        this.rlVisibility = rlVisibility;
        this.rvConnections = rvConnections;
        this.tbOnOff = tbOnOff;
        this.tvAddMedia = tvAddMedia;
        this.tvCategory = tvCategory;
        this.tvConfirmationCheckbox = tvConfirmationCheckbox;
        this.tvDate = tvDate;
        this.tvDateEnd = tvDateEnd;
        this.tvHeader = tvHeader;
        this.tvLocation = tvLocation;
        this.tvPostBtn = tvPostBtn;
        this.tvPrivate = tvPrivate;
        this.tvPublic = tvPublic;
        this.tvRecipient = tvRecipient;
        this.tvTime = tvTime;
    }

}
