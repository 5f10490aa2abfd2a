/*
 * Keeps final references to the witness screen's views: three EditTexts inside a ScrollView, a
 * SignatureView drawing area with a preview card and image, a button and several text views. The
 * subclass's private constructor passes each view once, in the order of this constructor's
 * parameters, and the fields never change afterwards. Adding or reordering a view needs the same
 * edit in that argument list.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.signature.view.SignatureView;

public abstract class FragmentWitnessBinding extends ViewDataBinding {
    public final AppCompatButton btnNext;
    public final CardView cardViewSignature;
    public final EditText edEmail;
    public final EditText edFullName;
    public final EditText edPhone;
    public final ImageView imgBack;
    public final AppCompatImageView ivLogo;
    public final ImageView ivSignature;
    /**
     * Typed as FrameLayout here, while the signature screen's binding casts its view with this
     * same id to LinearLayout; each layout uses a different container class.
     */
    public final FrameLayout llSignatureView;
    public final ScrollView scrollView;
    /**
     * Must be the project's SignatureView class at this id, or the subclass's cast fails.
     */
    public final SignatureView signatureView;
    public final TextView tvClear;
    public final TextView tvConfirmUserText;
    public final TextView tvSignatureTitle;
    public final TextView txtSkip;

    public FragmentWitnessBinding(Object _bindingComponent, View _root, AppCompatButton btnNext, CardView cardViewSignature, EditText edEmail, EditText edFullName, EditText edPhone, ImageView imgBack, AppCompatImageView ivLogo, ImageView ivSignature, FrameLayout llSignatureView, ScrollView scrollView, SignatureView signatureView, TextView tvClear, TextView tvConfirmUserText, TextView tvSignatureTitle, TextView txtSkip) {
        // 0 registers no observable local fields, so only explicit invalidation requests a rebind.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.cardViewSignature = cardViewSignature;
        this.edEmail = edEmail;
        this.edFullName = edFullName;
        this.edPhone = edPhone;
        this.imgBack = imgBack;
        this.ivLogo = ivLogo;
        this.ivSignature = ivSignature;
        this.llSignatureView = llSignatureView;
        this.scrollView = scrollView;
        this.signatureView = signatureView;
        this.tvClear = tvClear;
        this.tvConfirmUserText = tvConfirmUserText;
        this.tvSignatureTitle = tvSignatureTitle;
        this.txtSkip = txtSkip;
    }
}
