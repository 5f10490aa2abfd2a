/*
 * Holds the parts of a list layout: a SwipeRefreshLayout root, a RecyclerView, an alphabet
 * fast-scroll RecyclerView, an MKLoader view and the binding of an included layout. The
 * constructor stores each part in a final field, and the subclass supplies them from its mapped
 * views.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

public abstract class LayoutRecyclerviewBinding extends ViewDataBinding {

    /**
     * This is a nested binding, not a view. Its own fields reach the views of the included layout.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final com.tuyenmonkey.mkloader.MKLoader mkLoader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AlphabetIndexFastScrollRecyclerView recyclerViewFast;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public LayoutRecyclerviewBinding(Object _bindingComponent, View _root, LayoutNoDataBinding layoutNoData, com.tuyenmonkey.mkloader.MKLoader mkLoader, RecyclerView recyclerView, AlphabetIndexFastScrollRecyclerView recyclerViewFast, SwipeRefreshLayout swipeRefresh) {
        // Reserves one local field slot for observation, where the chat row bindings pass 0.
        super(_bindingComponent, _root, 1);
        this.layoutNoData = layoutNoData;
        this.mkLoader = mkLoader;
        this.recyclerView = recyclerView;
        this.recyclerViewFast = recyclerViewFast;
        this.swipeRefresh = swipeRefresh;
    }



}
