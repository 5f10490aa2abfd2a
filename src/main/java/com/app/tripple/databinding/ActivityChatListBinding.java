/*
 * Holds typed references to the chat list screen's views and the binding of an included
 * empty-state layout. The views are a search field with its cancel text, back, logo and edit
 * images, a group, and a pull-to-refresh container around a recycler list. The implementation
 * class resolves each view from the inflated layout and hands them all to the constructor, which
 * only stores them.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityChatListBinding extends ViewDataBinding {

    public final AppCompatEditText editTextSearch;

    public final Group group;

    public final AppCompatImageView imgBack;

    public final ImageView imgLogo;

    public final ImageView ivEdit;

    public final LayoutNoDataBinding layoutNoData;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final AppCompatTextView tvCancel;

    public ActivityChatListBinding(Object _bindingComponent, View _root,
        AppCompatEditText editTextSearch, Group group, AppCompatImageView imgBack,
        ImageView imgLogo, ImageView ivEdit, LayoutNoDataBinding layoutNoData,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
        AppCompatTextView tvCancel) {
        // The 1 passed on is the local field count the base class sizes its observer table by; the
        // implementation's onFieldChange returns false for every change.
        super(_bindingComponent, _root, 1);
        this.editTextSearch = editTextSearch;
        this.group = group;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.ivEdit = ivEdit;
        this.layoutNoData = layoutNoData;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvCancel = tvCancel;
    }
}
