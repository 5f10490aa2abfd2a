/*
 * Holds final references to the nine views of the item_digitl_detail layout: the ivDelete, ivEdit
 * and ivIcon images, rlHeader with tvHeader, the llParent container, the rvData and rvMedia lists
 * and tvMedia. The three-argument inflate supplies the library's default binding component and
 * forwards to the four-argument overload, which asks inflateInternal to inflate that layout id.
 * The implementation class then locates the views and passes them to the constructor, which stores
 * each one exactly once.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemDigitlDetailBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    public final androidx.appcompat.widget.AppCompatImageView ivEdit;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat llParent;
    public final android.widget.RelativeLayout rlHeader;
    public final androidx.recyclerview.widget.RecyclerView rvData;
    public final androidx.recyclerview.widget.RecyclerView rvMedia;
    public final androidx.appcompat.widget.AppCompatTextView tvHeader;
    public final androidx.appcompat.widget.AppCompatTextView tvMedia;

    public ItemDigitlDetailBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , androidx.appcompat.widget.AppCompatImageView ivEdit
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.LinearLayoutCompat llParent
        , android.widget.RelativeLayout rlHeader
        , androidx.recyclerview.widget.RecyclerView rvData
        , androidx.recyclerview.widget.RecyclerView rvMedia
        , androidx.appcompat.widget.AppCompatTextView tvHeader
        , androidx.appcompat.widget.AppCompatTextView tvMedia
    ) {
        // The 0 tells the base there are no observable local fields to track, which is why the
        // implementation's onFieldChange never reports a change.
        super(_bindingComponent, _root, 0);
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.llParent = llParent;
        this.rlHeader = rlHeader;
        this.rvData = rvData;
        this.rvMedia = rvMedia;
        this.tvHeader = tvHeader;
        this.tvMedia = tvMedia;
    }

    public static ItemDigitlDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDigitlDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object error) {
        // The layout id given here decides which binding inflateInternal builds; the error
        // argument is passed through unchanged.
        return inflateInternal(inflater, R.layout.item_digitl_detail, root, attachToRoot, error
        );
    }
}
