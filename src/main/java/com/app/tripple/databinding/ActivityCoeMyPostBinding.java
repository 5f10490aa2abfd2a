/*
 * Holds typed references to a tabbed screen: an included toolbar binding, a tab layout with two
 * tab items, and a ViewPager2 for the pages. The implementation resolves them from the layout, and
 * the constructor only stores them; the base class is told of one observed local field.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCoeMyPostBinding extends ViewDataBinding {

    public final LayoutToolbarTextBinding layoutToolbar;

    public final TabLayout tabLayout;

    public final TabItem tabMyAnswer;

    public final TabItem tabMyCouncils;

    public final ViewPager2 viewPager;

    public ActivityCoeMyPostBinding(Object _bindingComponent, View _root,
        LayoutToolbarTextBinding layoutToolbar, TabLayout tabLayout, TabItem tabMyAnswer,
        TabItem tabMyCouncils, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 1);
        this.layoutToolbar = layoutToolbar;
        this.tabLayout = tabLayout;
        this.tabMyAnswer = tabMyAnswer;
        this.tabMyCouncils = tabMyCouncils;
        this.viewPager = viewPager;
    }
}
