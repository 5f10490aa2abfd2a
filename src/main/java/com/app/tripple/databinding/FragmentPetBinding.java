/*
 * Holds the views of a pet entry form: the header, the category text, a connections list, text
 * fields for name, type, location and description, a media picker area with an image list, an
 * agreement checkbox row and a post button. The subclass supplies all of them through the
 * constructor, and the constructor assigns each one once to a public final field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPetBinding extends ViewDataBinding {
    /**
     * The four edit texts are listed in alphabetical order here, not in the order of their slots.
     * The subclass passes its casts in this same order.
     */
    public final AppCompatEditText etDescription;
    public final AppCompatEditText etLocation;
    public final AppCompatEditText etName;
    public final AppCompatEditText etTypePet;
    /**
     * The close icon and the header image are both AppCompatImageView. If their positions in the
     * constructor were swapped, the code would still compile but the fields would point at the
     * wrong views.
     */
    public final AppCompatImageView ivCross;
    public final AppCompatImageView ivHeader;
    public final ConstraintLayout layoutMedia;
    public final LinearLayout llAddMedia;
    public final LinearLayoutCompat llAgree;
    public final LinearLayoutCompat llLawyerHead;
    public final ImageView plusAddImage;
    /**
     * Although the name starts with rb, the type is an AppCompatCheckBox, so it has checked and
     * unchecked states.
     */
    public final AppCompatCheckBox rbAgree;
    public final RecyclerView rvConnections;
    public final RecyclerView rvImages;
    public final AppCompatTextView tvAddMedia;
    public final AppCompatTextView tvCategory;
    public final AppCompatTextView tvLogService;
    /**
     * Although the name starts with tv, this field holds an AppCompatButton.
     */
    public final AppCompatButton tvPostBtn;
    public FragmentPetBinding(Object _bindingComponent, View _root,
        AppCompatEditText etDescription, AppCompatEditText etLocation, AppCompatEditText etName,
        AppCompatEditText etTypePet, AppCompatImageView ivCross, AppCompatImageView ivHeader,
        ConstraintLayout layoutMedia, LinearLayout llAddMedia, LinearLayoutCompat llAgree,
        LinearLayoutCompat llLawyerHead, ImageView plusAddImage, AppCompatCheckBox rbAgree,
        RecyclerView rvConnections, RecyclerView rvImages, AppCompatTextView tvAddMedia,
        AppCompatTextView tvCategory, AppCompatTextView tvLogService, AppCompatButton tvPostBtn) {
        // Reserves zero local observable fields.
        super(_bindingComponent, _root, 0);
        this.etDescription = etDescription;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etTypePet = etTypePet;
        this.ivCross = ivCross;
        this.ivHeader = ivHeader;
        this.layoutMedia = layoutMedia;
        this.llAddMedia = llAddMedia;
        this.llAgree = llAgree;
        this.llLawyerHead = llLawyerHead;
        this.plusAddImage = plusAddImage;
        this.rbAgree = rbAgree;
        this.rvConnections = rvConnections;
        this.rvImages = rvImages;
        this.tvAddMedia = tvAddMedia;
        this.tvCategory = tvCategory;
        this.tvLogService = tvLogService;
        this.tvPostBtn = tvPostBtn;
    }
}
