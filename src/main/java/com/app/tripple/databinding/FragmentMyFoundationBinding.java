/*
 * Holds the foundation screen's empty-state container and RecyclerView. Unlike the other bindings,
 * its constructor takes the root first and the binding component last. It passes 0 local fields to
 * the superclass.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyFoundationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNoData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFoundation;

    public FragmentMyFoundationBinding(View _root
        , androidx.appcompat.widget.LinearLayoutCompat llNoData
        , androidx.recyclerview.widget.RecyclerView rvFoundation
        , Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
        this.llNoData = llNoData;
        this.rvFoundation = rvFoundation;
    }

}
