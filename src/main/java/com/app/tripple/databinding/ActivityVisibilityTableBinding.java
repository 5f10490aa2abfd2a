/*
 * Gives the visibility table screen typed, non-null references to its views, including the binding
 * of an included toolbar layout rather than a plain view. The generated subclass supplies every
 * reference, and the constructor only stores them.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVisibilityTableBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imgTable;

    /**
     * Holds the included toolbar layout's binding object instead of its root view.
     */
    @NonNull
    public final LayoutToolbarImageTextBinding layoutToolbar;

    @NonNull
    public final LinearLayout lnClose;

    @NonNull
    public final LinearLayout lnLock;

    @NonNull
    public final LinearLayout lnOpen;

    @NonNull
    public final LinearLayout lnTable;

    @NonNull
    public final LinearLayout lnYesNo;

    @NonNull
    public final ScrollView scrollView;


    public ActivityVisibilityTableBinding(
            Object _bindingComponent,
            View _root,
            ImageView imgTable,
            LayoutToolbarImageTextBinding layoutToolbar,
            LinearLayout lnClose,
            LinearLayout lnLock,
            LinearLayout lnOpen,
            LinearLayout lnTable,
            LinearLayout lnYesNo,
            ScrollView scrollView) {
        // The 1 sets the base class's count of tracked local fields to one, unlike the zero used
        // by the layouts here that have no include.
        super(_bindingComponent, _root, 1);
        this.imgTable = imgTable;
        this.layoutToolbar = layoutToolbar;
        this.lnClose = lnClose;
        this.lnLock = lnLock;
        this.lnOpen = lnOpen;
        this.lnTable = lnTable;
        this.lnYesNo = lnYesNo;
        this.scrollView = scrollView;
    }
}
