/*
 * Keeps final references to the user image, the family container and the name and relationship
 * texts of the item_family_tree layout, and offers the inflate entry points. The short inflate
 * passes the default binding component to the overload that inflates the layout through
 * inflateInternal. The implementation then passes the located views to the constructor.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemFamilyTreeBinding extends ViewDataBinding {

    public final com.app.tripple.utility.CustomOverlayImageMediumLargeView imgUser;
    /**
     * In the implementation this field receives the root view itself, so it spans the whole item.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat llFamily;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvRelationship;

    public ItemFamilyTreeBinding(Object _bindingComponent, View _root
        , com.app.tripple.utility.CustomOverlayImageMediumLargeView imgUser
        , androidx.appcompat.widget.LinearLayoutCompat llFamily
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvRelationship
    ) {
        // No observable local fields are declared.
        super(_bindingComponent, _root, 0);
        this.imgUser = imgUser;
        this.llFamily = llFamily;
        this.tvName = tvName;
        this.tvRelationship = tvRelationship;
    }

    public static ItemFamilyTreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyTreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object error) {
        return inflateInternal(inflater, R.layout.item_family_tree, root, attachToRoot, error
        );
    }
}
