/*
 * Wraps a layout whose only exposed view is a FragmentContainerView, held in the final container
 * field that the constructor sets once, after telling ViewDataBinding there are no observed
 * fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityCreateZenlatoBinding extends ViewDataBinding {

    public final FragmentContainerView container;

    public ActivityCreateZenlatoBinding(Object _bindingComponent, View _root,
            FragmentContainerView container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
