/*
 * Declares the typed fields for the random-number security-question layout. These cover a back
 * button, title, the random-number and amount texts, a description block, a post button and a
 * nested calculator binding. A subclass assigns them once in parameter order, and the base class
 * is given one local field slot.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRandomNumberSecurityQuestionBinding extends ViewDataBinding {
    public final AppCompatImageView imgBack;
    /**
     * Holds a nested binding rather than a view; its refresh and pending state are handled through
     * it.
     */
    public final LayoutCalculateBinding layoutCalculator;
    public final LinearLayoutCompat llEnterAmount;

    public final LinearLayout lnDescription;
    public final AppCompatTextView title;

    public final AppCompatTextView tvEnterAmount;

    /**
     * The parameter order is fixed by the subclass's argument list. The three fields declared
     * after the constructor are still among these parameters and are assigned here.
     */
    public FragmentRandomNumberSecurityQuestionBinding(Object _bindingComponent, View _root, AppCompatImageView imgBack, LayoutCalculateBinding layoutCalculator, LinearLayoutCompat llEnterAmount, LinearLayout lnDescription, AppCompatTextView title, AppCompatTextView tvEnterAmount, AppCompatButton tvPostBtn, AppCompatTextView tvRandomNumber, TextView txtPrimaryDescription) {
        // Passes 1 as the local field count; the class holds one nested binding, layoutCalculator.
        super(_bindingComponent, _root, 1);
        this.imgBack = imgBack;
        this.layoutCalculator = layoutCalculator;
        this.llEnterAmount = llEnterAmount;
        this.lnDescription = lnDescription;
        this.title = title;
        this.tvEnterAmount = tvEnterAmount;

        this.tvPostBtn = tvPostBtn;
        this.tvRandomNumber = tvRandomNumber;

        this.txtPrimaryDescription = txtPrimaryDescription;

    }

    /**
     * Declared below the constructor, but as final fields they are still assigned in it.
     */
    public final AppCompatButton tvPostBtn;
    public final AppCompatTextView tvRandomNumber;

    public final TextView txtPrimaryDescription;
}
