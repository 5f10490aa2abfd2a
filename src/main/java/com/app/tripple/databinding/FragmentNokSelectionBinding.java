/*
 * Holds final references to the NOK selection screen's views: back and info icons, two custom
 * image views, name and description texts, and a next button. It only stores its constructor
 * arguments; the Impl subclass locates the views and passes them in.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNokSelectionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgInfo;
    /**
     * These two custom image types differ from the ones the next-of-kin screen uses, so they keep
     * separate field types.
     */
    public final com.app.tripple.utility.CustomPrimaryNokImageView imgPrimaryNok;
    public final com.app.tripple.utility.CustomSecondaryNokImageView imgSecondaryNok;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutImage;
    public final androidx.constraintlayout.widget.ConstraintLayout lnDescription;
    public final android.widget.TextView txtChoosePrimary;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtPrimaryDescription;

    public FragmentNokSelectionBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton btnNext, android.widget.ImageView imgBack, android.widget.ImageView imgInfo, com.app.tripple.utility.CustomPrimaryNokImageView imgPrimaryNok, com.app.tripple.utility.CustomSecondaryNokImageView imgSecondaryNok, androidx.constraintlayout.widget.ConstraintLayout layoutImage, androidx.constraintlayout.widget.ConstraintLayout lnDescription, android.widget.TextView txtChoosePrimary, android.widget.TextView txtName, android.widget.TextView txtPrimaryDescription) {
        // The local field count is 0, so nothing is observed.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.imgBack = imgBack;
        this.imgInfo = imgInfo;
        this.imgPrimaryNok = imgPrimaryNok;
        this.imgSecondaryNok = imgSecondaryNok;
        this.layoutImage = layoutImage;
        this.lnDescription = lnDescription;
        this.txtChoosePrimary = txtChoosePrimary;
        this.txtName = txtName;
        this.txtPrimaryDescription = txtPrimaryDescription;
    }
}
