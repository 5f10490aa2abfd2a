/*
 * Holds typed references to a sent-items list and to the binding of an included no-data layout,
 * both supplied by a generated subclass through the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSentBinding extends ViewDataBinding {

    public final LayoutNoDataBinding layoutNoData;

    public final RecyclerView rvSent;

    public FragmentSentBinding(Object _bindingComponent, View _root, LayoutNoDataBinding layoutNoData, RecyclerView rvSent) {
        super(_bindingComponent, _root, 1);
        this.layoutNoData = layoutNoData;
        this.rvSent = rvSent;
    }

}
