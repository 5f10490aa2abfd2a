/*
 * Declares typed references for a witness signature layout: three EditTexts, a SignatureView
 * inside a FrameLayout, a CardView with an ImageView, an AppCompatButton and several TextViews.
 * Nothing here finds views; a subclass resolves them and passes all fourteen to the constructor.
 * Each one is assigned once to a final field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.signature.view.SignatureView;

public abstract class FragmentYourWitnessSignatureBinding extends ViewDataBinding {
  public final ImageView backArrow;

  public final AppCompatButton btnNext;

  public final CardView cardViewSignature;

  public final EditText edEmail;

  public final EditText edFullName;

  public final EditText edPhone;

  public final AppCompatImageView ivLogo;

  public final ImageView ivSignature;

  public final FrameLayout llSignatureView;

  public final SignatureView signatureView;

  public final TextView tvClear;

  public final TextView tvConfirmUserText;

  public final TextView tvSignatureTitle;

  public final TextView txtSkip;

  /**
   * Parameters follow the field names alphabetically, from backArrow to txtSkip, so a caller must
   * pass views in exactly this order.
   */
  public FragmentYourWitnessSignatureBinding(Object _bindingComponent, View _root,
      ImageView backArrow, AppCompatButton btnNext,
      CardView cardViewSignature, EditText edEmail, EditText edFullName, EditText edPhone,
      AppCompatImageView ivLogo, ImageView ivSignature, FrameLayout llSignatureView,
      SignatureView signatureView, TextView tvClear, TextView tvConfirmUserText,
      TextView tvSignatureTitle, TextView txtSkip) {
    // Passing 0 observable fields means no field change can mark this binding dirty; in the
    // subclass, only invalidateAll sets the flag.
    super(_bindingComponent, _root, 0);
    this.backArrow = backArrow;
    this.btnNext = btnNext;
    this.cardViewSignature = cardViewSignature;
    this.edEmail = edEmail;
    this.edFullName = edFullName;
    this.edPhone = edPhone;
    this.ivLogo = ivLogo;
    this.ivSignature = ivSignature;
    this.llSignatureView = llSignatureView;
    this.signatureView = signatureView;
    this.tvClear = tvClear;
    this.tvConfirmUserText = tvConfirmUserText;
    this.tvSignatureTitle = tvSignatureTitle;
    this.txtSkip = txtSkip;
  }
}
