/*
 * Holds typed references to a company details screen: an included toolbar binding above a scroll
 * view of cards. The cards show the company's name and URL text, contact rows for email and phone,
 * and an address. The circular images are CircleImageView and the cards are Material components.
 * The implementation resolves each view from the layout, and the constructor stores them exactly
 * as given while declaring one local field to the base class.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {

    public final CircleImageView imgAddress;

    public final CircleImageView imgCompany;

    public final ImageView imgEmail;

    public final ImageView imgPhone;

    public final MaterialCardView layoutAddress;

    public final ConstraintLayout layoutCompanyName;

    public final MaterialCardView layoutContact;

    public final ConstraintLayout layoutEmail;

    public final ConstraintLayout layoutPhone;

    /**
     * The included toolbar's own binding, not a view; the implementation registers it as
     * contained, so its rebinds follow this one.
     */
    public final LayoutToolbarTextBinding layoutToolbar;

    public final ScrollView scrollView;

    public final TextView txtCompanyAddress;

    public final TextView txtCompanyEmail;

    public final TextView txtCompanyLocation;

    public final TextView txtCompanyName;

    public final TextView txtCompanyPhone;

    public final TextView txtCompanyUrl;

    public final TextView txtEmail;

    public final TextView txtPhone;

    /**
     * Arguments arrive in field-name order, and each one is a slot the implementation took from
     * its id table; imgAddress, for example, is slot 17.
     */
    public ActivityCompanyDetailBinding(Object _bindingComponent, View _root,
        CircleImageView imgAddress, CircleImageView imgCompany, ImageView imgEmail,
        ImageView imgPhone, MaterialCardView layoutAddress, ConstraintLayout layoutCompanyName,
        MaterialCardView layoutContact, ConstraintLayout layoutEmail,
        ConstraintLayout layoutPhone, LayoutToolbarTextBinding layoutToolbar, ScrollView scrollView,
        TextView txtCompanyAddress, TextView txtCompanyEmail, TextView txtCompanyLocation,
        TextView txtCompanyName, TextView txtCompanyPhone, TextView txtCompanyUrl,
        TextView txtEmail, TextView txtPhone) {
        // The local field count of one matches the other bindings that have an included layout,
        // though field changes are ignored.
        super(_bindingComponent, _root, 1);
        this.imgAddress = imgAddress;
        this.imgCompany = imgCompany;
        this.imgEmail = imgEmail;
        this.imgPhone = imgPhone;
        this.layoutAddress = layoutAddress;
        this.layoutCompanyName = layoutCompanyName;
        this.layoutContact = layoutContact;
        this.layoutEmail = layoutEmail;
        this.layoutPhone = layoutPhone;
        this.layoutToolbar = layoutToolbar;
        this.scrollView = scrollView;
        this.txtCompanyAddress = txtCompanyAddress;
        this.txtCompanyEmail = txtCompanyEmail;
        this.txtCompanyLocation = txtCompanyLocation;
        this.txtCompanyName = txtCompanyName;
        this.txtCompanyPhone = txtCompanyPhone;
        this.txtCompanyUrl = txtCompanyUrl;
        this.txtEmail = txtEmail;
        this.txtPhone = txtPhone;
    }
}
