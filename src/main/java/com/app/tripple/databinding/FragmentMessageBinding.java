/*
 * Holds the message screen's sliding-menu list and the binding of its included empty-state layout.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rv;

    public FragmentMessageBinding(@Nullable Object bindingComponent, @NonNull View root
        , LayoutNoDataBinding layoutNoData
        , com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rv
        ) {
        // Passes 1 as the local field count, where the bindings here without an include pass 0.
        super(bindingComponent, root, 1);
        this.layoutNoData = layoutNoData;
        this.rv = rv;
    }

}
