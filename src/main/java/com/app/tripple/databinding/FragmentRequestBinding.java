/*
 * Declares a binding that holds a request list and a nested no-data layout binding. It passes 1 as
 * the local field count to the base class.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRequestBinding extends ViewDataBinding {

    public final LayoutNoDataBinding layoutNoData;
    public final RecyclerView rvRequest;

    public FragmentRequestBinding(Object _bindingComponent, View _root, LayoutNoDataBinding layoutNoData, RecyclerView rvRequest) {
        // The 1 matches the one nested binding held here, layoutNoData.
        super(_bindingComponent, _root, 1);
        this.layoutNoData = layoutNoData;
        this.rvRequest = rvRequest;
    }
}
