/*
 * Declares the typed fields of the category detail layout, including the nested binding of an
 * included no-data layout alongside the toolbar, list, refresh and loader views. The generated
 * subclass supplies all of them once through the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {

    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgRipple;
    /**
     * This field holds the included layout's own binding object, not a view. Its views are reached
     * through layoutNoData's fields.
     */
    public final LayoutNoDataBinding layoutNoData;
    public final ConstraintLayout layoutToolbar;
    public final MKLoader mkLoader;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtTitle;

    public ActivityCategoryDetailBinding(Object _bindingComponent, View _root, AppCompatImageView imgBack,
            AppCompatImageView imgRipple, LayoutNoDataBinding layoutNoData, ConstraintLayout layoutToolbar,
            MKLoader mkLoader, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView txtTitle) {
        // Passes 1 as ViewDataBinding's local field count, unlike the layouts here without an
        // include, which pass 0.
        super(_bindingComponent, _root, 1);
        this.imgBack = imgBack;
        this.imgRipple = imgRipple;
        this.layoutNoData = layoutNoData;
        this.layoutToolbar = layoutToolbar;
        this.mkLoader = mkLoader;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.txtTitle = txtTitle;
    }
}
