/*
 * Gives typed access to the profile image, a CustomOverlayImageSmallView from the app's utility
 * package, and to the name text of the item_display_connections layout. The short inflate adds the
 * library's default binding component and forwards to the overload that inflates the layout
 * through inflateInternal. The implementation class then passes the located views to the
 * constructor.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemDisplayConnectionsBinding extends ViewDataBinding {

    public final com.app.tripple.utility.CustomOverlayImageSmallView imgProfile;
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    public ItemDisplayConnectionsBinding(Object _bindingComponent, View _root
        , com.app.tripple.utility.CustomOverlayImageSmallView imgProfile
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        // Zero observable local fields are declared to the base.
        super(_bindingComponent, _root, 0);
        this.imgProfile = imgProfile;
        this.tvName = tvName;
    }

    public static ItemDisplayConnectionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDisplayConnectionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object error) {
        return inflateInternal(inflater, R.layout.item_display_connections, root, attachToRoot, error
        );
    }
}
