/*
 * Holds the views of a verification screen: four EditTexts named etDigit1 to etDigit4, close and
 * logo images, timer, message, title and resend texts, and a verify button. Every reference is
 * final, set once by the constructor, and the layout registers no observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDigit1;

    @NonNull
    public final EditText etDigit2;

    @NonNull
    public final EditText etDigit3;

    @NonNull
    public final EditText etDigit4;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRippleLogo;

    @NonNull
    public final TextView tvOtpTimer;

    @NonNull
    public final TextView tvOtpVerificationMsg;

    @NonNull
    public final TextView tvOtpVerificationTitle;

    @NonNull
    public final TextView tvResendOtp;

    @NonNull
    public final AppCompatButton tvVerifyBtn;

    /**
     * Arguments follow field order. The four EditTexts, the two ImageViews and the four TextViews
     * are each told apart only by position, so a swap compiles but wires the wrong view.
     */
    public ActivityOtpVerificationBinding(Object _bindingComponent, View _root
        , EditText etDigit1, EditText etDigit2, EditText etDigit3, EditText etDigit4
        , ImageView ivClose, ImageView ivRippleLogo, TextView tvOtpTimer, TextView tvOtpVerificationMsg
        , TextView tvOtpVerificationTitle, TextView tvResendOtp, AppCompatButton tvVerifyBtn) {
        // Passes 0 as the local observable field count.
        super(_bindingComponent, _root, 0);
        this.etDigit1 = etDigit1;
        this.etDigit2 = etDigit2;
        this.etDigit3 = etDigit3;
        this.etDigit4 = etDigit4;
        this.ivClose = ivClose;
        this.ivRippleLogo = ivRippleLogo;
        this.tvOtpTimer = tvOtpTimer;
        this.tvOtpVerificationMsg = tvOtpVerificationMsg;
        this.tvOtpVerificationTitle = tvOtpVerificationTitle;
        this.tvResendOtp = tvResendOtp;
        this.tvVerifyBtn = tvVerifyBtn;
    }
}
