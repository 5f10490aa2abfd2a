/*
 * Holds a ViewPager2, a TabLayout, a ConstraintLayout named layoutButton, a next button and a skip
 * text for a paged screen. Each reference is final and set once by the constructor, and no
 * observable fields are tracked.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOnBoardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView txtSkip;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow field order, and each type appears once, so a misplaced argument fails to
     * compile rather than binding the wrong view.
     */
    public ActivityOnBoardBinding(Object _bindingComponent, View _root
        , AppCompatButton btnNext, ConstraintLayout layoutButton, TabLayout tabs, TextView txtSkip
        , ViewPager2 viewPager) {
        // Passes 0 as the local observable field count.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.layoutButton = layoutButton;
        this.tabs = tabs;
        this.txtSkip = txtSkip;
        this.viewPager = viewPager;
    }
}
