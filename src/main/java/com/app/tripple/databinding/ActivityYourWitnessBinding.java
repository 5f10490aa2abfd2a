/*
 * Abstract holder for a layout with one FrameLayout view, named container. It passes zero local
 * observable fields to ViewDataBinding and stores the view once, in a final field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityYourWitnessBinding extends ViewDataBinding {
    public final FrameLayout container;

    public ActivityYourWitnessBinding(Object _bindingComponent, View _root
                                      , FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
