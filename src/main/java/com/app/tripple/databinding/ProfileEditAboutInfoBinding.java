/*
 * Keeps final references to the sixteen views of the profile edit-about layout, among them a
 * CountryCodePicker, several TextViews and an AppCompatButton. All are assigned once in the
 * constructor from the views its subclass maps. It has no inflate helper, so instances are built
 * through the concrete subclass constructor, which also passes the root ConstraintLayout in as
 * profileEdit.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditAboutInfoBinding extends ViewDataBinding {

    public final ImageView activeRipple;
    /**
     * ccpStdCode is the CountryCodePicker widget from the com.hbb20 library, so this binding needs
     * that library on the classpath.
     */
    public final com.hbb20.CountryCodePicker ccpStdCode;
    public final androidx.constraintlayout.widget.ConstraintLayout consPhoneNumber;
    public final TextView etDob;
    public final TextView etReligion;
    public final ImageView genderPrivacy;
    public final ImageView goBack;
    public final ImageView imgCcp;
    public final TextView phoneNo;
    public final androidx.constraintlayout.widget.ConstraintLayout profileEdit;
    public final androidx.appcompat.widget.LinearLayoutCompat radioGroups;
    public final TextView tvEditInfo;
    public final TextView tvEmail;
    public final TextView tvGender;
    public final androidx.appcompat.widget.AppCompatButton tvUpdateProfile;
    public final TextView tvUserName;

    public ProfileEditAboutInfoBinding(Object bindingComponent, View root
            , ImageView activeRipple
            , com.hbb20.CountryCodePicker ccpStdCode
            , androidx.constraintlayout.widget.ConstraintLayout consPhoneNumber
            , TextView etDob
            , TextView etReligion
            , ImageView genderPrivacy
            , ImageView goBack
            , ImageView imgCcp
            , TextView phoneNo
            , androidx.constraintlayout.widget.ConstraintLayout profileEdit
            , androidx.appcompat.widget.LinearLayoutCompat radioGroups
            , TextView tvEditInfo
            , TextView tvEmail
            , TextView tvGender
            , androidx.appcompat.widget.AppCompatButton tvUpdateProfile
            , TextView tvUserName
    ) {
        // No observable local fields, so the ViewDataBinding base sets up no change listeners.
        super(bindingComponent, root, 0);
        this.activeRipple = activeRipple;
        this.ccpStdCode = ccpStdCode;
        this.consPhoneNumber = consPhoneNumber;
        this.etDob = etDob;
        this.etReligion = etReligion;
        this.genderPrivacy = genderPrivacy;
        this.goBack = goBack;
        this.imgCcp = imgCcp;
        this.phoneNo = phoneNo;
        this.profileEdit = profileEdit;
        this.radioGroups = radioGroups;
        this.tvEditInfo = tvEditInfo;
        this.tvEmail = tvEmail;
        this.tvGender = tvGender;
        this.tvUpdateProfile = tvUpdateProfile;
        this.tvUserName = tvUserName;
    }

}
