/*
 * Holds typed references to the eleven views of the signature layout, among them the app's
 * SignatureView, a button, a clear label and an error label. FragmentLayoutSignatureBindingImpl
 * resolves each view and supplies it to the constructor. Every field is final, so the references
 * stay fixed for the life of the binding.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.signature.view.SignatureView;

public abstract class FragmentLayoutSignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CardView cardViewSignature;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final LinearLayout llSignatureView;

  /**
   * SignatureView comes from the app's own signature.view package. This binding only keeps the
   * reference.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirmUserText;

  @NonNull
  public final TextView tvSignatureTitle;
  public final android.widget.TextView tvTitleError;

  public FragmentLayoutSignatureBinding(Object _bindingComponent, View _root,
      AppCompatButton btnNext, CardView cardViewSignature, ImageView imgBack,
      AppCompatImageView ivLogo, ImageView ivSignature, LinearLayout llSignatureView,
      SignatureView signatureView, TextView tvClear, TextView tvConfirmUserText,
      TextView tvSignatureTitle, android.widget.TextView tvTitleError) {
    // The zero passed on means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.cardViewSignature = cardViewSignature;
    this.imgBack = imgBack;
    this.ivLogo = ivLogo;
    this.ivSignature = ivSignature;
    this.llSignatureView = llSignatureView;
    this.signatureView = signatureView;
    this.tvClear = tvClear;
    this.tvConfirmUserText = tvConfirmUserText;
    this.tvSignatureTitle = tvSignatureTitle;
    this.tvTitleError = tvTitleError;
  }
}
