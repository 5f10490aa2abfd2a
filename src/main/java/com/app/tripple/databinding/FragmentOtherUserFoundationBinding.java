/*
 * Holds the views of a foundation list screen for another user: a swipe-to-refresh container, a
 * filter bar, a loader, a category list, a foundation list, a sliding-menu wish list and an
 * included empty-state layout. The subclass passes the views it finds to the constructor, which
 * assigns each final field once.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class FragmentOtherUserFoundationBinding extends ViewDataBinding {
    /**
     * This field is the binding of an included layout, not a view, and its inner views are reached
     * through it.
     */
    public final LayoutNoDataBinding layoutNoData;
    public final HorizontalScrollView llFilter;
    public final MKLoader mkLoader;
    public final RecyclerView rvCategoryApply;
    public final RecyclerView rvFoundation;
    /**
     * This list uses SlidingItemMenuRecyclerView instead of a plain RecyclerView, which matches
     * the different type of its slot.
     */
    public final SlidingItemMenuRecyclerView rvFoundationWish;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvFilter;
    public final TextView tvLocationFilter;
    public FragmentOtherUserFoundationBinding(Object _bindingComponent, View _root,
        LayoutNoDataBinding layoutNoData, HorizontalScrollView llFilter,
        MKLoader mkLoader, RecyclerView rvCategoryApply, RecyclerView rvFoundation,
        SlidingItemMenuRecyclerView rvFoundationWish, SwipeRefreshLayout swipeRefresh,
        TextView tvFilter, TextView tvLocationFilter) {
        // Reserves one local observable field slot in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.layoutNoData = layoutNoData;
        this.llFilter = llFilter;
        this.mkLoader = mkLoader;
        this.rvCategoryApply = rvCategoryApply;
        this.rvFoundation = rvFoundation;
        this.rvFoundationWish = rvFoundationWish;
        this.swipeRefresh = swipeRefresh;
        this.tvFilter = tvFilter;
        this.tvLocationFilter = tvLocationFilter;
    }
}
