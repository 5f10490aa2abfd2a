/*
 * Exposes the one FrameLayout container of its layout to callers. The container is final, is
 * passed in by the subclass, and 0 local observable fields are registered.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicalWitnessBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public ActivityMedicalWitnessBinding(Object _bindingComponent, View _root
        , FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
