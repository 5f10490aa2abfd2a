/*
 * Holds typed references to the views of a signature screen: back and logo images, a continue
 * button, a card and a linear container for the drawing area, an image for a signature, a custom
 * SignatureView and text labels for clearing, confirming and the title. The generated subclass
 * passes these views to the constructor, which stores each one once.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.signature.view.SignatureView;

public abstract class FragmentSignatureBinding extends ViewDataBinding {

    public final ImageView backArrow;

    public final AppCompatButton btnNext;

    public final CardView cardViewSignature;

    public final ImageView ivRippleLogo;

    public final ImageView ivSignature;

    public final LinearLayout llSignatureView;

    /**
     * Unlike the other fields, this is an app-defined view type rather than a platform or AndroidX
     * widget.
     */
    public final SignatureView signatureView;

    public final TextView tvClear;

    public final TextView tvConfirmUserText;

    public final TextView tvSignatureTitle;

    public FragmentSignatureBinding(Object _bindingComponent, View _root, ImageView backArrow, AppCompatButton btnNext, CardView cardViewSignature, ImageView ivRippleLogo, ImageView ivSignature, LinearLayout llSignatureView, SignatureView signatureView, TextView tvClear, TextView tvConfirmUserText, TextView tvSignatureTitle) {
        // 0 local observable slots are reserved, so this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.backArrow = backArrow;
        this.btnNext = btnNext;
        this.cardViewSignature = cardViewSignature;
        this.ivRippleLogo = ivRippleLogo;
        this.ivSignature = ivSignature;
        this.llSignatureView = llSignatureView;
        this.signatureView = signatureView;
        this.tvClear = tvClear;
        this.tvConfirmUserText = tvConfirmUserText;
        this.tvSignatureTitle = tvSignatureTitle;
    }

}
