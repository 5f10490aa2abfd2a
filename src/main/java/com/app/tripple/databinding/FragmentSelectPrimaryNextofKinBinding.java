/*
 * Holds typed references to the views of a list screen: back and ripple images, title, message and
 * connections labels, a search field, a cancel label, a list and the binding of an included
 * no-data layout. A generated subclass finds these views and passes them to the constructor, which
 * stores each one once.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectPrimaryNextofKinBinding extends ViewDataBinding {

    public final AppCompatEditText editTextSearch;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivRipple;

    public final LayoutNoDataBinding layoutNoData;

    public final RecyclerView rvConnections;

    public final AppCompatTextView tvConnections;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView txtCancel;

    /**
     * The view parameters follow the alphabetical order of the fields, which differs from the slot
     * order the subclass reads from.
     */
    public FragmentSelectPrimaryNextofKinBinding(Object _bindingComponent, View _root, AppCompatEditText editTextSearch, AppCompatImageView ivBack, AppCompatImageView ivRipple, LayoutNoDataBinding layoutNoData, RecyclerView rvConnections, AppCompatTextView tvConnections, AppCompatTextView tvMessage, AppCompatTextView tvTitle, AppCompatTextView txtCancel) {
        // The 1 is the number of local observable slots reserved in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.editTextSearch = editTextSearch;
        this.ivBack = ivBack;
        this.ivRipple = ivRipple;
        this.layoutNoData = layoutNoData;
        this.rvConnections = rvConnections;
        this.tvConnections = tvConnections;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.txtCancel = txtCancel;
    }

}
