/*
 * Holds the experience screen's views in public final fields that its one constructor fills from a
 * subclass. The toolbar is held as a nested binding object rather than a plain view. The
 * constructor reports one local field to ViewDataBinding and stores each argument unchanged.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityExperienceBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    public final android.widget.ImageView imgLogo;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
    /**
     * The toolbar is typed as LayoutToolbarImageTextBinding, so callers reach its views through
     * that binding's own fields rather than through a View.
     */
    public final LayoutToolbarImageTextBinding layoutToolbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView rvEditExperience;
    public final android.widget.TextView tvSkip;
    public final android.widget.TextView txtExpDescription;
    public final android.widget.TextView txtYourExperience;

    public ActivityExperienceBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton btnSubmit
        , android.widget.ImageView imgLogo
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , LayoutToolbarImageTextBinding layoutToolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView rvEditExperience
        , android.widget.TextView tvSkip
        , android.widget.TextView txtExpDescription
        , android.widget.TextView txtYourExperience
        ) {
        // The 1 reserves one local field slot, and the subclass's dirty-flag constant 0x2 is the
        // bit just above it.
        super(_bindingComponent, _root, 1);
        this.btnSubmit = btnSubmit;
        this.imgLogo = imgLogo;
        this.layoutHeader = layoutHeader;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.rvEditExperience = rvEditExperience;
        this.tvSkip = tvSkip;
        this.txtExpDescription = txtExpDescription;
        this.txtYourExperience = txtYourExperience;
    }

}
