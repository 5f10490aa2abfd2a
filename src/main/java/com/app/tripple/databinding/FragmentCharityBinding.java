/*
 * Gives typed, final access to a layout that holds a CustomOverlayImageSmallView, four ImageView
 * icons, a TabLayout with three TabItem entries and a ViewPager2. It also holds an included
 * toolbar layout, exposed as its own LayoutItemToolbarBinding rather than as a View. The
 * constructor stores each argument and passes 1 as the third argument to ViewDataBinding.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCharityBinding extends ViewDataBinding {
    public final CustomOverlayImageSmallView civProfilePic;
    public final ImageView imgEye;
    public final ImageView imgEyeLock;
    public final ImageView imgMarketPlace;
    /**
     * Holds the child binding for the included toolbar, so the toolbar's views are reached through
     * that object's fields rather than this class's.
     */
    public final LayoutItemToolbarBinding layoutHeaderItem;
    public final TabItem tabCommunity;
    public final TabItem tabFoundation;
    public final TabLayout tabLayout;
    public final TabItem tabWishes;
    public final ImageView trippleTextSmall;
    public final ViewPager2 viewPager;

    public FragmentCharityBinding(Object _bindingComponent, View _root,
                                     CustomOverlayImageSmallView civProfilePic, ImageView imgEye, ImageView imgEyeLock,
                                     ImageView imgMarketPlace, LayoutItemToolbarBinding layoutHeaderItem,
                                     TabItem tabCommunity, TabItem tabFoundation, TabLayout tabLayout,
                                     TabItem tabWishes, ImageView trippleTextSmall, ViewPager2 viewPager) {
        // This binding passes 1 as the local field count, where the sibling bindings pass 0.
        super(_bindingComponent, _root, 1);
        this.civProfilePic = civProfilePic;
        this.imgEye = imgEye;
        this.imgEyeLock = imgEyeLock;
        this.imgMarketPlace = imgMarketPlace;
        this.layoutHeaderItem = layoutHeaderItem;
        this.tabCommunity = tabCommunity;
        this.tabFoundation = tabFoundation;
        this.tabLayout = tabLayout;
        this.tabWishes = tabWishes;
        this.trippleTextSmall = trippleTextSmall;
        this.viewPager = viewPager;
    }
}
