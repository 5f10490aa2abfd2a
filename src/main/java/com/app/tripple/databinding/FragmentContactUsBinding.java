/*
 * Holds direct references to every view of the contact screen layout, so callers can reach them
 * without looking up ids. The layout repeats eight sections: administration, general info, ads,
 * privacy policy, website, Instagram, Twitter and Facebook. Each section is held as one ImageView,
 * a title AppCompatTextView, a text AppCompatTextView and a plain View, alongside a back image, a
 * logo image and a screen title. The concrete subclass finds all these views and passes them into
 * the constructor in one call, after which the final references never change.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because it only stores views; the subclass resolves them from the inflated tree and
 * implements the binding callbacks that ViewDataBinding requires.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  public final ImageView imgAdministration;

  public final ImageView imgAds;

  public final ImageView imgFacebook;

  public final ImageView imgGeneralInfo;

  public final ImageView imgInstagram;

  public final ImageView imgPrivacyPolicy;

  public final ImageView imgTwitter;

  public final ImageView imgWebsite;

  public final ImageView ivBack;

  public final ImageView ivRippleLogo;

  public final AppCompatTextView tvAdministration;

  public final AppCompatTextView tvAdministrationTitle;

  public final AppCompatTextView tvAds;

  public final AppCompatTextView tvAdsTitle;

  public final AppCompatTextView tvFacebook;

  public final AppCompatTextView tvFacebookTitle;

  public final AppCompatTextView tvGeneralInfo;

  public final AppCompatTextView tvGeneralInfoTitle;

  public final AppCompatTextView tvInstagram;

  public final AppCompatTextView tvInstagramTitle;

  public final AppCompatTextView tvPrivacyPolicy;

  public final AppCompatTextView tvPrivacyPolicyTitle;

  /**
   * tvTitle is the only plain TextView among the text fields; every other one is an
   * AppCompatTextView, so AppCompat-specific calls cannot be made on it the same way.
   */
  public final TextView tvTitle;

  public final AppCompatTextView tvTwitter;

  public final AppCompatTextView tvTwitterTitle;

  public final AppCompatTextView tvWebsite;

  public final AppCompatTextView tvWebsiteTitle;

  public final View viewAdministration;

  public final View viewAds;

  public final View viewFacebook;

  public final View viewGeneralInfo;

  public final View viewInstagram;

  public final View viewPrivacyPolicy;

  public final View viewTwitter;

  public final View viewWebsite;

  /**
   * Parameters come in alphabetical name order, not layout order, so each argument must be matched
   * by name; swapping two arguments of the same type still compiles but wires the wrong view.
   */
  public FragmentContactUsBinding(Object _bindingComponent, View _root,
      ImageView imgAdministration, ImageView imgAds, ImageView imgFacebook,
      ImageView imgGeneralInfo, ImageView imgInstagram, ImageView imgPrivacyPolicy,
      ImageView imgTwitter, ImageView imgWebsite, ImageView ivBack, ImageView ivRippleLogo,
      AppCompatTextView tvAdministration, AppCompatTextView tvAdministrationTitle,
      AppCompatTextView tvAds, AppCompatTextView tvAdsTitle, AppCompatTextView tvFacebook,
      AppCompatTextView tvFacebookTitle, AppCompatTextView tvGeneralInfo,
      AppCompatTextView tvGeneralInfoTitle, AppCompatTextView tvInstagram,
      AppCompatTextView tvInstagramTitle, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvPrivacyPolicyTitle, TextView tvTitle, AppCompatTextView tvTwitter,
      AppCompatTextView tvTwitterTitle, AppCompatTextView tvWebsite,
      AppCompatTextView tvWebsiteTitle, View viewAdministration, View viewAds, View viewFacebook,
      View viewGeneralInfo, View viewInstagram, View viewPrivacyPolicy, View viewTwitter,
      View viewWebsite) {
    // The final 0 tells ViewDataBinding that this binding observes no local fields, so no change
    // listeners are registered.
    super(_bindingComponent, _root, 0);
    this.imgAdministration = imgAdministration;
    this.imgAds = imgAds;
    this.imgFacebook = imgFacebook;
    this.imgGeneralInfo = imgGeneralInfo;
    this.imgInstagram = imgInstagram;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgTwitter = imgTwitter;
    this.imgWebsite = imgWebsite;
    this.ivBack = ivBack;
    this.ivRippleLogo = ivRippleLogo;
    this.tvAdministration = tvAdministration;
    this.tvAdministrationTitle = tvAdministrationTitle;
    this.tvAds = tvAds;
    this.tvAdsTitle = tvAdsTitle;
    this.tvFacebook = tvFacebook;
    this.tvFacebookTitle = tvFacebookTitle;
    this.tvGeneralInfo = tvGeneralInfo;
    this.tvGeneralInfoTitle = tvGeneralInfoTitle;
    this.tvInstagram = tvInstagram;
    this.tvInstagramTitle = tvInstagramTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacyPolicyTitle = tvPrivacyPolicyTitle;
    this.tvTitle = tvTitle;
    this.tvTwitter = tvTwitter;
    this.tvTwitterTitle = tvTwitterTitle;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteTitle = tvWebsiteTitle;
    this.viewAdministration = viewAdministration;
    this.viewAds = viewAds;
    this.viewFacebook = viewFacebook;
    this.viewGeneralInfo = viewGeneralInfo;
    this.viewInstagram = viewInstagram;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewTwitter = viewTwitter;
    this.viewWebsite = viewWebsite;
  }
}
