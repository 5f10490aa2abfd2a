/*
 * Holds the badge layout's single TextView and offers static inflate methods that build the
 * binding through the data binding library. The three-argument form forwards to the four-argument
 * one with the default component.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemBadgesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView txtBadge;

    protected LayoutItemBadgesBinding(Object _bindingComponent, View _root, android.widget.TextView txtBadge) {
        // The local field count is zero, since the layout has no include or observed field.
        super(_bindingComponent, _root, 0);
        this.txtBadge = txtBadge;
    }

    @NonNull
    public static LayoutItemBadgesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This passes whatever DataBindingUtil holds as the default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemBadgesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This inflates layout_item_badges and casts the binding the library returns for it. Root
        // and attachToRoot pass through unchanged.
        return (LayoutItemBadgesBinding) ViewDataBinding.inflateInternal(inflater, com.app.tripple.R.layout.layout_item_badges, root, attachToRoot, component);
    }
}
