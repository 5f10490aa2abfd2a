/*
 * Holds final references to the activity_web layout's two image views and its
 * LollipopFixedWebView, supplied by ActivityWebBindingImpl. The 0 passed up means there are no
 * observable fields.
 */
package com.weltezo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.weltezo.utility.LollipopFixedWebView;

public abstract class ActivityWebBinding extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivRipple;

  public final LollipopFixedWebView webView;

  public ActivityWebBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatImageView ivRipple, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivRipple = ivRipple;
    this.webView = webView;
  }
}
