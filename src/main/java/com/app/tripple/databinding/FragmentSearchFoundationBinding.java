/*
 * Holds typed references to the views of a search screen: a text field, a cancel label, a list, a
 * loading indicator and the binding of an included no-data layout. A generated subclass finds
 * these views and passes them to the constructor, which stores each one once.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class FragmentSearchFoundationBinding extends ViewDataBinding {

    public final AppCompatEditText editTextSearch;

    public final LayoutNoDataBinding layoutNoData;

    public final MKLoader mkLoader;

    public final RecyclerView rvFoundation;

    public final AppCompatTextView tvCancel;

    public FragmentSearchFoundationBinding(Object _bindingComponent, View _root, AppCompatEditText editTextSearch, LayoutNoDataBinding layoutNoData, MKLoader mkLoader, RecyclerView rvFoundation, AppCompatTextView tvCancel) {
        // The 1 is the number of local observable slots reserved in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.editTextSearch = editTextSearch;
        this.layoutNoData = layoutNoData;
        this.mkLoader = mkLoader;
        this.rvFoundation = rvFoundation;
        this.tvCancel = tvCancel;
    }

}
