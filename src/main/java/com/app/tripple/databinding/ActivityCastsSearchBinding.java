/*
 * Keeps final, typed references to the back arrow, done button and WebView of the casts search
 * layout, set once by the generated subclass's constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCastsSearchBinding extends ViewDataBinding {

    public final ImageView backArrow;
    public final AppCompatButton tvDone;
    public final WebView webView;

    public ActivityCastsSearchBinding(Object _bindingComponent, View _root, ImageView backArrow,
            AppCompatButton tvDone, WebView webView) {
        // A local field count of 0 registers no observed fields.
        super(_bindingComponent, _root, 0);
        this.backArrow = backArrow;
        this.tvDone = tvDone;
        this.webView = webView;
    }
}
