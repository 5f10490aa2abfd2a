/*
 * Exposes the divider and title views of the item_discover_council layout as final fields and
 * inflates that layout. The three-argument inflate fills in the default binding component and
 * forwards to the overload that calls inflateInternal with the layout id. The implementation class
 * finds the two views and passes them to the constructor, divider first.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemDiscoverCouncilBinding extends ViewDataBinding {

    public final View divider;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ItemDiscoverCouncilBinding(Object _bindingComponent, View _root
        , View divider
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.tvTitle = tvTitle;
    }

    public static ItemDiscoverCouncilBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiscoverCouncilBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object error) {
        return inflateInternal(inflater, R.layout.item_discover_council, root, attachToRoot, error
        );
    }
}
