/*
 * Holds references to two AppCompatImageViews and a WebView for a layout; the constructor assigns
 * each final field once and reports zero observable fields to the base class.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HelpDetailPageBinding extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivRipple;

  public final WebView webView;

  public HelpDetailPageBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatImageView ivRipple, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivRipple = ivRipple;
    this.webView = webView;
  }
}
