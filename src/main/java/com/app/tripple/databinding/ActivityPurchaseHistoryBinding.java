/*
 * Holds typed references to the purchase history screen: nested bindings for the included toolbar
 * and no-data layouts, a loader, a list and its pull-to-refresh container. The constructor stores
 * each one once in a final field.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {
    /**
     * A nested binding from slot 2 of ActivityPurchaseHistoryBindingImpl, not a view; its own
     * views are reached through it.
     */
    @NonNull
    public final com.app.tripple.databinding.LayoutNoDataBinding layoutNoData;
    @NonNull
    public final com.app.tripple.databinding.LayoutToolbarImageTextBinding layoutToolbar;
    @NonNull
    public final com.tuyenmonkey.mkloader.MKLoader mkLoader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public ActivityPurchaseHistoryBinding(Object _bindingComponent, View _root
        , com.app.tripple.databinding.LayoutNoDataBinding layoutNoData
        , com.app.tripple.databinding.LayoutToolbarImageTextBinding layoutToolbar
        , com.tuyenmonkey.mkloader.MKLoader mkLoader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        // Two observable local field slots are reserved, so ActivityPurchaseHistoryBindingImpl's
        // invalidate flag is 0x4, the bit just above them.
        super(_bindingComponent, _root, 2);
        this.layoutNoData = layoutNoData;
        this.layoutToolbar = layoutToolbar;
        this.mkLoader = mkLoader;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
