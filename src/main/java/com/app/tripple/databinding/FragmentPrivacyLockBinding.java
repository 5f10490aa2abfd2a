/*
 * Holds the views of a privacy lock screen: a back icon, a security image in its own container, a
 * title, a description, an unlock button and a plain spacer view. They are passed once through the
 * constructor and exposed as public final fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyLockBinding extends ViewDataBinding {
    public final AppCompatButton btnUnlock;
    public final ImageView imgBack;
    public final ImageView imgSecurity;
    public final LinearLayout lnImage;
    public final TextView txtPrivacyDescription;
    public final TextView txtPrivacyLock;
    /**
     * The spacer is typed as a plain View, so it exposes only the base View methods.
     */
    public final View viewBlank;
    public FragmentPrivacyLockBinding(Object _bindingComponent, View _root,
        AppCompatButton btnUnlock, ImageView imgBack, ImageView imgSecurity, LinearLayout lnImage,
        TextView txtPrivacyDescription, TextView txtPrivacyLock, View viewBlank) {
        // Reserves zero local observable fields in ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.btnUnlock = btnUnlock;
        this.imgBack = imgBack;
        this.imgSecurity = imgSecurity;
        this.lnImage = lnImage;
        this.txtPrivacyDescription = txtPrivacyDescription;
        this.txtPrivacyLock = txtPrivacyLock;
        this.viewBlank = viewBlank;
    }
}
