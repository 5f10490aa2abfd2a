/*
 * Exposes typed, final references to the views of a second screen layout, one field per view, so
 * callers can work with them directly. The constructor forwards the binding component and root to
 * ViewDataBinding with no observed fields and stores the sixteen view arguments.
 * ActivityCreateFoundationsBindingImpl supplies these views from its mapped array, in the same
 * order as the parameters.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateFoundationsBinding extends ViewDataBinding {

    public final CardView cardViewImage;

    public final AppCompatEditText etDescription;

    public final AppCompatEditText etTitle;

    /**
     * Read from slot 5 of the mapped array, between tvCategory (4) and tvLocation (6).
     */
    public final AppCompatEditText etUrl;

    public final FrameLayout frameCreatePost;

    public final ImageButton ibCreatePost;

    public final ImageView imgBack;

    public final AppCompatImageView ivCrossIcon;

    public final AppCompatImageView ivSelectedImage;

    public final LinearLayout llAddMedia;

    public final ImageView plusAddImage;

    public final AppCompatTextView tvAddMedia;

    public final AppCompatTextView tvCategory;

    public final AppCompatTextView tvHeader;

    public final AppCompatTextView tvLocation;

    /**
     * Typed as AppCompatButton, so the Impl casts slot 14 to that class; the layout must declare a
     * compatible view or construction throws ClassCastException.
     */
    public final AppCompatButton tvPostBtn;

    /**
     * Values are stored as received; nothing here checks for null.
     */
    public ActivityCreateFoundationsBinding(Object _bindingComponent, View _root,
            CardView cardViewImage, AppCompatEditText etDescription, AppCompatEditText etTitle,
            AppCompatEditText etUrl, FrameLayout frameCreatePost, ImageButton ibCreatePost, ImageView imgBack,
            AppCompatImageView ivCrossIcon, AppCompatImageView ivSelectedImage, LinearLayout llAddMedia,
            ImageView plusAddImage, AppCompatTextView tvAddMedia, AppCompatTextView tvCategory,
            AppCompatTextView tvHeader, AppCompatTextView tvLocation, AppCompatButton tvPostBtn) {
        super(_bindingComponent, _root, 0);
        this.cardViewImage = cardViewImage;
        this.etDescription = etDescription;
        this.etTitle = etTitle;
        this.etUrl = etUrl;
        this.frameCreatePost = frameCreatePost;
        this.ibCreatePost = ibCreatePost;
        this.imgBack = imgBack;
        this.ivCrossIcon = ivCrossIcon;
        this.ivSelectedImage = ivSelectedImage;
        this.llAddMedia = llAddMedia;
        this.plusAddImage = plusAddImage;
        this.tvAddMedia = tvAddMedia;
        this.tvCategory = tvCategory;
        this.tvHeader = tvHeader;
        this.tvLocation = tvLocation;
        this.tvPostBtn = tvPostBtn;
    }

}
