/*
 * Binding with no view fields. The constructor takes the root first and swaps the two arguments
 * when calling super.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtherProfileNoFeedsBinding extends ViewDataBinding {

    public OtherProfileNoFeedsBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

}
