/*
 * Declares the typed fields for the ripple feed screen. These cover a profile image, eye and
 * marketplace icons, a loader, the post list inside a swipe-to-refresh container, a small logo
 * image, and two nested bindings for a toolbar header and a no-data layout. A subclass assigns
 * them all once through the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class FragmentRippleBinding extends ViewDataBinding {
    @NonNull
    public final CustomOverlayImageSmallView civProfilePic;
    @NonNull
    public final ImageView imgEye;
    @NonNull
    public final ImageView imgMarketPlace;
    /**
     * This field and layoutNoData hold nested binding objects, not views.
     */
    @NonNull
    public final LayoutItemToolbarBinding layoutHeaderItem;
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final MKLoader mkLoader;
    @NonNull
    public final RecyclerView rcvRipplePost;
    @NonNull
    public final SwipeRefreshLayout refreshRippleFeeds;
    @NonNull
    public final ImageView trippleTextSmall;

    public FragmentRippleBinding(Object _bindingComponent, View _root, CustomOverlayImageSmallView civProfilePic, ImageView imgEye, ImageView imgMarketPlace, LayoutItemToolbarBinding layoutHeaderItem, LayoutNoDataBinding layoutNoData, MKLoader mkLoader, RecyclerView rcvRipplePost, SwipeRefreshLayout refreshRippleFeeds, ImageView trippleTextSmall) {
        // Passes 2 as the local field count to the base class; the class holds two nested
        // bindings, layoutHeaderItem and layoutNoData.
        super(_bindingComponent, _root, 2);
        this.civProfilePic = civProfilePic;
        this.imgEye = imgEye;
        this.imgMarketPlace = imgMarketPlace;
        this.layoutHeaderItem = layoutHeaderItem;
        this.layoutNoData = layoutNoData;
        this.mkLoader = mkLoader;
        this.rcvRipplePost = rcvRipplePost;
        this.refreshRippleFeeds = refreshRippleFeeds;
        this.trippleTextSmall = trippleTextSmall;
    }
}
