/*
 * Holds a typed reference to a single TextView of its layout, passed in by the implementing
 * subclass. With no variables or observed fields, the binding only gives access to that view.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtherProfileLocations2Binding extends ViewDataBinding {

    @NonNull
    public final TextView experienceTitle;

    public OtherProfileLocations2Binding(Object _bindingComponent, View _root
        , TextView experienceTitle) {
        super(_bindingComponent, _root, 0);
        this.experienceTitle = experienceTitle;
    }

}
