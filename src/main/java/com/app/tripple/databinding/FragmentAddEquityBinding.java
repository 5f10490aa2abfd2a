/*
 * Holds typed, final references to the views of one layout: three edit texts, header and close
 * image views, a media area with a rounded preview image, a checkbox, two recycler views and
 * several text views. A subclass such as FragmentAddEquityBindingImpl locates the views and passes
 * them to the constructor. The constructor stores each view once, and callers then use these
 * fields instead of searching the view tree.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class FragmentAddEquityBinding extends ViewDataBinding {

    public final AppCompatEditText etCompanyName;
    public final AppCompatEditText etDescription;
    public final AppCompatEditText etValue;
    public final AppCompatImageView ivCross;
    public final AppCompatImageView ivCrossIcon;
    public final AppCompatImageView ivHeader;
    /**
     * Typed as the shapeimageview library's RoundedImageView rather than a platform ImageView, so
     * code using this field depends on that library.
     */
    public final RoundedImageView ivSelectedImage;
    public final LinearLayout llAddMedia;
    public final ImageView plusAddImage;
    public final AppCompatCheckBox rbAgree;
    public final RecyclerView rvConnections;
    public final RecyclerView rvImages;
    public final AppCompatTextView tvAddMedia;
    public final AppCompatTextView tvCategory;
    /**
     * Typed as a text view, not a checkbox; the checkbox control is rbAgree.
     */
    public final AppCompatTextView tvConfirmationCheckbox;
    public final AppCompatTextView tvLogService;
    public final AppCompatTextView tvPostBtn;
    public final TextView txtDelete;

    /**
     * Each argument is assigned unchanged, so a null argument stays null in its field.
     */
    public FragmentAddEquityBinding(Object bindingComponent, View root, AppCompatEditText etCompanyName,
            AppCompatEditText etDescription, AppCompatEditText etValue, AppCompatImageView ivCross,
            AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader, RoundedImageView ivSelectedImage,
            LinearLayout llAddMedia, ImageView plusAddImage, AppCompatCheckBox rbAgree,
            RecyclerView rvConnections, RecyclerView rvImages, AppCompatTextView tvAddMedia,
            AppCompatTextView tvCategory, AppCompatTextView tvConfirmationCheckbox,
            AppCompatTextView tvLogService, AppCompatTextView tvPostBtn, TextView txtDelete) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked, which matches
        // FragmentAddEquityBindingImpl, whose onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.etCompanyName = etCompanyName;
        this.etDescription = etDescription;
        this.etValue = etValue;
        this.ivCross = ivCross;
        this.ivCrossIcon = ivCrossIcon;
        this.ivHeader = ivHeader;
        this.ivSelectedImage = ivSelectedImage;
        this.llAddMedia = llAddMedia;
        this.plusAddImage = plusAddImage;
        this.rbAgree = rbAgree;
        this.rvConnections = rvConnections;
        this.rvImages = rvImages;
        this.tvAddMedia = tvAddMedia;
        this.tvCategory = tvCategory;
        this.tvConfirmationCheckbox = tvConfirmationCheckbox;
        this.tvLogService = tvLogService;
        this.tvPostBtn = tvPostBtn;
        this.txtDelete = txtDelete;
    }
}
