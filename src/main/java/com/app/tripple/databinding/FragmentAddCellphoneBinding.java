/*
 * Holds fixed references to the views of the add-cellphone fragment layout for use through fields.
 * FragmentAddCellphoneBindingImpl looks up and casts each view and passes it in, and the
 * constructor only stores it. Its entry fields are all AppCompatEditText, with no ATMEditText, and
 * it has no llDescription field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract; FragmentAddCellphoneBindingImpl provides the dirty-flag and variable handling that
 * ViewDataBinding requires.
 */
public abstract class FragmentAddCellphoneBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etDescription;
    @NonNull
    public final AppCompatEditText etPassword;
    @NonNull
    public final AppCompatEditText etPhoneNumber;
    @NonNull
    public final AppCompatEditText etPhoneType;
    @NonNull
    public final AppCompatEditText etServiceProvider;
    @NonNull
    public final TextInputLayout inputPassword;
    @NonNull
    public final AppCompatImageView ivCross;
    @NonNull
    public final AppCompatImageView ivCrossIcon;
    @NonNull
    public final AppCompatImageView ivHeader;
    @NonNull
    public final RoundedImageView ivSelectedImage;
    @NonNull
    public final LinearLayout llAddMedia;
    @NonNull
    public final LinearLayoutCompat llAgree;
    @NonNull
    public final LinearLayoutCompat llLawyerHead;
    @NonNull
    public final ImageView plusAddImage;
    @NonNull
    public final AppCompatCheckBox rbAgree;
    @NonNull
    public final RecyclerView rvConnections;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final AppCompatTextView tvAddMedia;
    @NonNull
    public final AppCompatTextView tvCategory;
    @NonNull
    public final AppCompatTextView tvLogService;
    /**
     * tvNote is a plain TextView, like txtDelete, not an AppCompatTextView, so code that needs
     * AppCompatTextView behaviour cannot assume it here.
     */
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final AppCompatTextView tvPostBtn;
    @NonNull
    public final TextView txtDelete;

    /**
     * Arguments are matched by position against the Impl's super call. For example etDescription,
     * the first AppCompatEditText, receives bindings[11], while etPhoneNumber, the third, receives
     * bindings[6]. The five AppCompatEditText parameters in a row would accept a reorder without a
     * compile error.
     */
    public FragmentAddCellphoneBinding(Object _bindingComponent, View _root, AppCompatEditText etDescription, AppCompatEditText etPassword, AppCompatEditText etPhoneNumber, AppCompatEditText etPhoneType, AppCompatEditText etServiceProvider, TextInputLayout inputPassword, AppCompatImageView ivCross, AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader, RoundedImageView ivSelectedImage, LinearLayout llAddMedia, LinearLayoutCompat llAgree, LinearLayoutCompat llLawyerHead, ImageView plusAddImage, AppCompatCheckBox rbAgree, RecyclerView rvConnections, RecyclerView rvImages, AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvLogService, TextView tvNote, AppCompatTextView tvPostBtn, TextView txtDelete) {
        // Passing 0 observable fields means onFieldChange in the Impl has nothing to react to.
        super(_bindingComponent, _root, 0);
        this.etDescription = etDescription;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.etPhoneType = etPhoneType;
        this.etServiceProvider = etServiceProvider;
        this.inputPassword = inputPassword;
        this.ivCross = ivCross;
        this.ivCrossIcon = ivCrossIcon;
        this.ivHeader = ivHeader;
        this.ivSelectedImage = ivSelectedImage;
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
        this.tvNote = tvNote;
        this.tvPostBtn = tvPostBtn;
        this.txtDelete = txtDelete;
    }

}
