/*
 * Holds typed references to the close icon, terms text and WebView of the bottom-sheet layout. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the
 * result, so the layout must produce a binding of this type. The three-argument form passes the
 * default component from DataBindingUtil.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutWebviewBottomSheetBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final TextView txtTermsCondition;

  public final WebView webView;

  public LayoutWebviewBottomSheetBinding(Object _bindingComponent, View _root,
      ImageView imgClose, TextView txtTermsCondition, WebView webView) {
    // The 0 tells ViewDataBinding that this binding tracks no local observable fields.
    super(_bindingComponent, _root, 0);
    this.imgClose = imgClose;
    this.txtTermsCondition = txtTermsCondition;
    this.webView = webView;
  }

  public static LayoutWebviewBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebviewBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutWebviewBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_webview_bottom_sheet, root, attachToRoot, component);
  }
}
