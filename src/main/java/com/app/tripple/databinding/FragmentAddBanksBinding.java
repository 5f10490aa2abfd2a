/*
 * Holds direct references to the views of the add-banks fragment layout, so callers reach each
 * view through a field instead of looking it up by id. FragmentAddBanksBindingImpl finds each
 * view, casts it and passes it to the constructor, which only stores it. Nothing here reads or
 * changes a view. Every field is final, so the references stay fixed for the life of the binding.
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

import com.app.tripple.utility.amount.ATMEditText;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because invalidateAll, hasPendingBindings, setVariable, onFieldChange and
 * executeBindings, which ViewDataBinding requires, are supplied by FragmentAddBanksBindingImpl,
 * the class that is actually constructed.
 */
public abstract class FragmentAddBanksBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etAccountNumber;
    @NonNull
    public final AppCompatEditText etBankName;
    @NonNull
    public final AppCompatEditText etDescription;
    @NonNull
    public final AppCompatEditText etLocationName;
    @NonNull
    public final AppCompatEditText etPassword;
    @NonNull
    public final AppCompatEditText etUsername;
    /**
     * etValue is the one entry field typed as ATMEditText rather than AppCompatEditText, so that
     * class's own methods can be called on it without a cast.
     */
    @NonNull
    public final ATMEditText etValue;
    /**
     * inputPassword comes from slot 11 and etPassword from slot 12; both are kept as separate
     * fields.
     */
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
    public final LinearLayoutCompat llDescription;
    @NonNull
    public final LinearLayoutCompat llLawyerHead;
    @NonNull
    public final ImageView plusAddImage;
    @NonNull
    public final AppCompatCheckBox rbAgree;
    /**
     * rvConnections (R.id.rv_Connections, slot 5) and rvImages (R.id.rvImages, slot 15) share a
     * type and differ only by name, so swapping them in the constructor would still compile and
     * would wire each list to the other view.
     */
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
    @NonNull
    public final AppCompatTextView tvPostBtn;
    @NonNull
    public final TextView txtDelete;

    /**
     * Parameters are matched by position against the Impl's super call, so their order must not
     * change on one side alone; for example etAccountNumber, the first AppCompatEditText, receives
     * bindings[8], the slot R.id.et_account_number maps to. Long runs of the same class mean a
     * reorder compiles yet binds the wrong view.
     */
    public FragmentAddBanksBinding(Object _bindingComponent, View _root, AppCompatEditText etAccountNumber, AppCompatEditText etBankName, AppCompatEditText etDescription, AppCompatEditText etLocationName, AppCompatEditText etPassword, AppCompatEditText etUsername, ATMEditText etValue, TextInputLayout inputPassword, AppCompatImageView ivCross, AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader, RoundedImageView ivSelectedImage, LinearLayout llAddMedia, LinearLayoutCompat llAgree, LinearLayoutCompat llDescription, LinearLayoutCompat llLawyerHead, ImageView plusAddImage, AppCompatCheckBox rbAgree, RecyclerView rvConnections, RecyclerView rvImages, AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvLogService, AppCompatTextView tvPostBtn, TextView txtDelete) {
        // The 0 is the number of observable fields this binding watches; with none registered,
        // onFieldChange in the Impl never has a change to handle.
        super(_bindingComponent, _root, 0);
        this.etAccountNumber = etAccountNumber;
        this.etBankName = etBankName;
        this.etDescription = etDescription;
        this.etLocationName = etLocationName;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.etValue = etValue;
        this.inputPassword = inputPassword;
        this.ivCross = ivCross;
        this.ivCrossIcon = ivCrossIcon;
        this.ivHeader = ivHeader;
        this.ivSelectedImage = ivSelectedImage;
        this.llAddMedia = llAddMedia;
        this.llAgree = llAgree;
        this.llDescription = llDescription;
        this.llLawyerHead = llLawyerHead;
        this.plusAddImage = plusAddImage;
        this.rbAgree = rbAgree;
        this.rvConnections = rvConnections;
        this.rvImages = rvImages;
        this.tvAddMedia = tvAddMedia;
        this.tvCategory = tvCategory;
        this.tvLogService = tvLogService;
        this.tvPostBtn = tvPostBtn;
        this.txtDelete = txtDelete;
    }

}
