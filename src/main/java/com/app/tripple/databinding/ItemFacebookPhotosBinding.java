/*
 * Provides the photo image view and the rbReport check box of the item_facebook_photos layout as
 * final fields, and inflates that layout. The three-argument inflate uses the library's default
 * binding component and delegates to the overload that calls inflateInternal with the layout id.
 * The implementation class supplies the located views to the constructor.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemFacebookPhotosBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imgPhoto;
    public final androidx.appcompat.widget.AppCompatCheckBox rbReport;

    public ItemFacebookPhotosBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView imgPhoto
        , androidx.appcompat.widget.AppCompatCheckBox rbReport
    ) {
        // The base is told there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.imgPhoto = imgPhoto;
        this.rbReport = rbReport;
    }

    public static ItemFacebookPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFacebookPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object error) {
        return inflateInternal(inflater, R.layout.item_facebook_photos, root, attachToRoot, error
        );
    }
}
