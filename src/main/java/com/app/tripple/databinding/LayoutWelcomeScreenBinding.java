/*
 * Exposes the welcome screen's logo, images, texts, the remembered row and the next button as
 * final fields, so callers reach them without looking up ids. Only the constructor is here. It
 * stores the views it is given and passes 0 observed fields to ViewDataBinding, so the concrete
 * subclass decides where each view comes from.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWelcomeScreenBinding extends ViewDataBinding {
  public final AppCompatButton btnNext;

  public final ImageView imgLogo;

  public final ImageView imgWelcome;

  public final LinearLayout lnRemembered;

  public final TextView txtDigitalLegacy;

  public final TextView txtQuickOverview;

  public final TextView txtRemembered;

  public final TextView txtWelcome;

  public LayoutWelcomeScreenBinding(Object _bindingComponent, View _root,
      AppCompatButton btnNext, ImageView imgLogo, ImageView imgWelcome, LinearLayout lnRemembered,
      TextView txtDigitalLegacy, TextView txtQuickOverview, TextView txtRemembered,
      TextView txtWelcome) {
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.imgLogo = imgLogo;
    this.imgWelcome = imgWelcome;
    this.lnRemembered = lnRemembered;
    this.txtDigitalLegacy = txtDigitalLegacy;
    this.txtQuickOverview = txtQuickOverview;
    this.txtRemembered = txtRemembered;
    this.txtWelcome = txtWelcome;
  }
}
