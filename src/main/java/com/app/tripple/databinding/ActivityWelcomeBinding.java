/*
 * Gives the welcome screen typed, non-null references to its views so code can reach them without
 * findViewById. The generated subclass supplies each view already cast; the constructor only
 * stores them, and the layout declares no variables.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgWelcome;

    @NonNull
    public final LinearLayout lnRemembered;

    @NonNull
    public final TextView txtDigitalLegacy;

    @NonNull
    public final TextView txtQuickOverview;

    @NonNull
    public final TextView txtRemembered;

    @NonNull
    public final TextView txtWelcome;


    /**
     * Parameter order follows field order, so the subclass must pass the views in this same order.
     */
    public ActivityWelcomeBinding(
            Object _bindingComponent,
            View _root,
            AppCompatButton btnNext,
            ImageView imgLogo,
            ImageView imgWelcome,
            LinearLayout lnRemembered,
            TextView txtDigitalLegacy,
            TextView txtQuickOverview,
            TextView txtRemembered,
            TextView txtWelcome) {
        // No observable local fields are tracked for this layout.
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
