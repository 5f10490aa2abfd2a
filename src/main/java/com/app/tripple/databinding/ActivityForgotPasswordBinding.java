/*
 * Holds the forgot-password screen's views, an email field and a country-code and phone-number
 * pair among them, in public final fields filled by its single constructor from a subclass; it
 * observes no fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    public final com.hbb20.CountryCodePicker ccpStdCode;
    public final androidx.constraintlayout.widget.ConstraintLayout consPhoneNumber;
    public final android.widget.EditText etEmail;
    public final android.widget.EditText etPhoneNumber;
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvForgetPasswordTitle;
    public final android.widget.TextView tvMsg;
    public final android.widget.TextView tvNext;
    public final android.widget.TextView tvOr;

    /**
     * The subclass must pass the views in this parameter order. The two EditTexts and the four
     * TextViews are interchangeable to the compiler, so swapping them binds the wrong view without
     * error.
     */
    public ActivityForgotPasswordBinding(Object _bindingComponent, View _root, com.hbb20.CountryCodePicker ccpStdCode
        , androidx.constraintlayout.widget.ConstraintLayout consPhoneNumber
        , android.widget.EditText etEmail
        , android.widget.EditText etPhoneNumber
        , android.widget.ImageView ivBack
        , android.widget.TextView tvForgetPasswordTitle
        , android.widget.TextView tvMsg
        , android.widget.TextView tvNext
        , android.widget.TextView tvOr
        ) {
        // 0 means no local fields, so the subclass's full-invalidation bit is 0x1.
        super(_bindingComponent, _root, 0);
        this.ccpStdCode = ccpStdCode;
        this.consPhoneNumber = consPhoneNumber;
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.tvForgetPasswordTitle = tvForgetPasswordTitle;
        this.tvMsg = tvMsg;
        this.tvNext = tvNext;
        this.tvOr = tvOr;
    }

}
