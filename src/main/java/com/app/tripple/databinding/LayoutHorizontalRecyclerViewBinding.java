/*
 * Declares the typed handle on a layout holding a RecyclerView with a close image and a view-all
 * text, and a subclass that looks them up sets them once through the protected constructor. The
 * static inflate methods are the way in, and the three-argument one forwards with the default
 * binding component.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHorizontalRecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView txtViewAll;

    protected LayoutHorizontalRecyclerViewBinding(Object _bindingComponent, View _root, android.widget.ImageView imgClose, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView txtViewAll) {
        // There is no include and no observed field, so the base class tracks zero local fields.
        super(_bindingComponent, _root, 0);
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.txtViewAll = txtViewAll;
    }

    @NonNull
    public static LayoutHorizontalRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHorizontalRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This inflates layout_horizontal_recycler_view through the library and casts the binding
        // found for that layout, passing root and attachToRoot through unchanged.
        return (LayoutHorizontalRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, com.app.tripple.R.layout.layout_horizontal_recycler_view, root, attachToRoot, component);
    }
}
