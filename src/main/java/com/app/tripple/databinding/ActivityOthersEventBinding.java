/*
 * Holds a RecyclerView plus two included bindings, one for a toolbar layout and one for a no-data
 * layout, each exposing its own layout's views. It passes 2 to ViewDataBinding as the local
 * observable field count.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOthersEventBinding extends ViewDataBinding {

    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final LayoutToolbarImageTextBinding layoutToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The two included bindings have different types, so they cannot be swapped by mistake.
     */
    public ActivityOthersEventBinding(Object _bindingComponent, View _root
        , LayoutNoDataBinding layoutNoData, LayoutToolbarImageTextBinding layoutToolbar
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, 2);
        this.layoutNoData = layoutNoData;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
    }
}
