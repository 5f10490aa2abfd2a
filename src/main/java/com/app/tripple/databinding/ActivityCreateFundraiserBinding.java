/*
 * Holds final, typed references to the views of a third screen layout, including an ATMEditText, a
 * SwitchCompat, a RecyclerView and two plain View fields, so calling code can use them without id
 * lookups. The constructor passes the binding component and root to ViewDataBinding with zero
 * observed fields and assigns the twenty-five view arguments to fields.
 * ActivityCreateFundraiserBindingImpl provides these views from its slot array in parameter order.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.amount.ATMEditText;

public abstract class ActivityCreateFundraiserBinding extends ViewDataBinding {

    public final CardView cardViewImage;

    public final AppCompatEditText etDescription;

    /**
     * Typed as ATMEditText, so the Impl casts slot 10 to that class, and the layout's view at
     * R.id.et_goal_amount must be of that type.
     */
    public final ATMEditText etGoalAmount;

    public final AppCompatEditText etTitle;

    public final AppCompatEditText etUrl;

    public final FrameLayout frameCreatePost;

    public final ImageButton ibCreatePost;

    public final ImageView imgBack;

    public final AppCompatImageView ivCrossIcon;

    public final AppCompatImageView ivSelectedImage;

    public final LinearLayout llAddMedia;

    public final ImageView plusAddImage;

    public final RelativeLayout rlVisibility;

    public final RecyclerView rvConnections;

    public final SwitchCompat tbOnOff;

    public final AppCompatTextView tvAddMedia;

    public final AppCompatTextView tvCategory;

    public final AppCompatTextView tvHeader;

    /**
     * Declared as a plain TextView, unlike the neighbouring AppCompatTextView fields; it comes
     * from slot 13.
     */
    public final TextView tvLocation;

    public final AppCompatTextView tvPostBtn;

    public final AppCompatTextView tvPrivate;

    public final AppCompatTextView tvPublic;

    public final AppCompatTextView tvRecipient;

    /**
     * view and viewOne are typed only as View and filled from slots 21 and 23, so any view class
     * in the layout satisfies their casts.
     */
    public final View view;

    public final View viewOne;

    /**
     * Every argument is assigned unchanged, so a null passed for any view stays null in its field.
     */
    public ActivityCreateFundraiserBinding(Object _bindingComponent, View _root,
            CardView cardViewImage, AppCompatEditText etDescription, ATMEditText etGoalAmount,
            AppCompatEditText etTitle, AppCompatEditText etUrl, FrameLayout frameCreatePost,
            ImageButton ibCreatePost, ImageView imgBack, AppCompatImageView ivCrossIcon,
            AppCompatImageView ivSelectedImage, LinearLayout llAddMedia, ImageView plusAddImage,
            RelativeLayout rlVisibility, RecyclerView rvConnections, SwitchCompat tbOnOff,
            AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvHeader,
            TextView tvLocation, AppCompatTextView tvPostBtn, AppCompatTextView tvPrivate, AppCompatTextView tvPublic,
            AppCompatTextView tvRecipient, View view, View viewOne) {
        // Zero local fields means the parent tracks no observable objects for this binding.
        super(_bindingComponent, _root, 0);
        this.cardViewImage = cardViewImage;
        this.etDescription = etDescription;
        this.etGoalAmount = etGoalAmount;
        this.etTitle = etTitle;
        this.etUrl = etUrl;
        this.frameCreatePost = frameCreatePost;
        this.ibCreatePost = ibCreatePost;
        this.imgBack = imgBack;
        this.ivCrossIcon = ivCrossIcon;
        this.ivSelectedImage = ivSelectedImage;
        this.llAddMedia = llAddMedia;
        this.plusAddImage = plusAddImage;
        this.rlVisibility = rlVisibility;
        this.rvConnections = rvConnections;
        this.tbOnOff = tbOnOff;
        this.tvAddMedia = tvAddMedia;
        this.tvCategory = tvCategory;
        this.tvHeader = tvHeader;
        this.tvLocation = tvLocation;
        this.tvPostBtn = tvPostBtn;
        this.tvPrivate = tvPrivate;
        this.tvPublic = tvPublic;
        this.tvRecipient = tvRecipient;
        this.view = view;
        this.viewOne = viewOne;
    }

}
