/*
 * Declares typed view references for a layout: an ImageView, an AppCompatImageView, TextViews, a
 * LinearLayout, and a SignatureView next to a CardView and another ImageView. A subclass finds the
 * views and passes them in, because nothing here looks views up. Every field is final, so each
 * reference is set once, in the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.signature.view.SignatureView;

public abstract class FragmentYourSignatureMedicalViewBinding extends ViewDataBinding {
  public final ImageView backArrow;

  public final CardView cardViewSignature;

  public final AppCompatImageView ivLogo;

  public final ImageView ivSignature;

  public final LinearLayout llSignatureView;

  public final SignatureView signatureView;

  public final TextView tvClear;

  public final TextView tvConfirmUserText;

  public final TextView tvNext;

  public final TextView tvSignatureTitle;

  public FragmentYourSignatureMedicalViewBinding(Object _bindingComponent, View _root,
      ImageView backArrow, CardView cardViewSignature,
      AppCompatImageView ivLogo, ImageView ivSignature, LinearLayout llSignatureView,
      SignatureView signatureView, TextView tvClear, TextView tvConfirmUserText, TextView tvNext,
      TextView tvSignatureTitle) {
    // The 0 tells the base class that no observable fields are tracked, so onFieldChange in the
    // subclass has nothing to report.
    super(_bindingComponent, _root, 0);
    this.backArrow = backArrow;
    this.cardViewSignature = cardViewSignature;
    this.ivLogo = ivLogo;
    this.ivSignature = ivSignature;
    this.llSignatureView = llSignatureView;
    this.signatureView = signatureView;
    this.tvClear = tvClear;
    this.tvConfirmUserText = tvConfirmUserText;
    this.tvNext = tvNext;
    this.tvSignatureTitle = tvSignatureTitle;
  }
}
