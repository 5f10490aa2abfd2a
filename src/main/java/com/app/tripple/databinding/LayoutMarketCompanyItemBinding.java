/*
 * Holds typed references to a market company item's circular logo, location icon, name and address
 * texts, and its ConstraintLayout. The 3-argument inflate supplies the default binding component
 * to the 4-argument one. That one inflates R.layout.layout_market_company_item through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutMarketCompanyItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imgCompany;
    @NonNull
    public final ImageView imgLocation;
    /**
     * Filled from slot 0, so it is the same view as the binding's root.
     */
    @NonNull
    public final ConstraintLayout layoutCompany;
    @NonNull
    public final TextView txtCompanyAddress;
    @NonNull
    public final TextView txtCompanyName;

    public LayoutMarketCompanyItemBinding(Object _bindingComponent, View _root, CircleImageView imgCompany, ImageView imgLocation, ConstraintLayout layoutCompany, TextView txtCompanyAddress, TextView txtCompanyName) {
        // Reserves zero local observable fields, so the base class watches nothing for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.imgCompany = imgCompany;
        this.imgLocation = imgLocation;
        this.layoutCompany = layoutCompany;
        this.txtCompanyAddress = txtCompanyAddress;
        this.txtCompanyName = txtCompanyName;
    }

    @NonNull
    public static LayoutMarketCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMarketCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned root is attached to root only when attachToRoot is true.
        return (LayoutMarketCompanyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_market_company_item, root, attachToRoot, component);
    }
}
