/*
 * Holds fixed references to the views of the add-bonds fragment layout, so callers reach each one
 * through a field. FragmentAddBondsBindingImpl locates and casts each view and passes it in, and
 * the constructor only stores it. Unlike FragmentAddBanksBinding and FragmentAddCellphoneBinding,
 * its constructor takes the root view first and the binding component last, with the views in
 * between grouped by class and sorted by name within each group.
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
 * Abstract; the dirty-flag and variable methods that ViewDataBinding requires come from
 * FragmentAddBondsBindingImpl.
 */
public abstract class FragmentAddBondsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etAmountName;
    @NonNull
    public final AppCompatEditText etDescription;
    @NonNull
    public final AppCompatEditText etItemName;
    @NonNull
    public final AppCompatEditText etLocation;
    @NonNull
    public final AppCompatEditText etPassword;
    /**
     * etUsdValue is the only ATMEditText here; the other six entry fields are AppCompatEditText.
     */
    @NonNull
    public final ATMEditText etUsdValue;
    @NonNull
    public final AppCompatEditText etUsername;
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
    @NonNull
    public final RecyclerView rvConnections;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final AppCompatTextView tvAddMedia;
    @NonNull
    public final AppCompatTextView tvCategory;
    /**
     * tvConfirmationCheckbox takes slot 20 in the Impl's table, so llAgree and every view after it
     * sit one slot higher than in the banks binding, for example llAgree at 21 instead of 20.
     */
    @NonNull
    public final AppCompatTextView tvConfirmationCheckbox;
    @NonNull
    public final AppCompatTextView tvLogService;
    @NonNull
    public final AppCompatTextView tvPostBtn;
    @NonNull
    public final TextView txtDelete;

    /**
     * Arguments are matched by position, and runs of the same class let a mix-up compile silently.
     * For example etAmountName, the first AppCompatEditText, receives bindings[7], the slot of
     * R.id.et_amount_name, while etItemName, the third, receives bindings[6]. Any change here must
     * be mirrored in the Impl's super call.
     */
    public FragmentAddBondsBinding(View _root, ImageView plusAddImage, LinearLayout llAddMedia, TextView txtDelete, AppCompatCheckBox rbAgree, AppCompatEditText etAmountName, AppCompatEditText etDescription, AppCompatEditText etItemName, AppCompatEditText etLocation, AppCompatEditText etPassword, AppCompatEditText etUsername, AppCompatImageView ivCross, AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader, AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvConfirmationCheckbox, AppCompatTextView tvLogService, AppCompatTextView tvPostBtn, LinearLayoutCompat llAgree, LinearLayoutCompat llDescription, LinearLayoutCompat llLawyerHead, RecyclerView rvConnections, RecyclerView rvImages, ATMEditText etUsdValue, RoundedImageView ivSelectedImage, TextInputLayout inputPassword, Object _bindingComponent) {
        // The trailing _bindingComponent is forwarded here with 0 observable fields, the same
        // count the other bindings use.
        super(_bindingComponent, _root, 0);
        this.etAmountName = etAmountName;
        this.etDescription = etDescription;
        this.etItemName = etItemName;
        this.etLocation = etLocation;
        this.etPassword = etPassword;
        this.etUsdValue = etUsdValue;
        this.etUsername = etUsername;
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
        this.tvConfirmationCheckbox = tvConfirmationCheckbox;
        this.tvLogService = tvLogService;
        this.tvPostBtn = tvPostBtn;
        this.txtDelete = txtDelete;
    }

}
