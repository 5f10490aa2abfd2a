/*
 * Holds the two views of a cast list screen, the list and an empty-state container, which are set
 * once through the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOtherProfileCastBinding extends ViewDataBinding {
    public final LinearLayoutCompat noData;
    public final RecyclerView rvCast;
    public FragmentOtherProfileCastBinding(View _root, LinearLayoutCompat noData, RecyclerView rvCast,
        Object _bindingComponent) {
        // Reserves zero local observable fields. In this constructor the binding component comes
        // last, after the views.
        super(_bindingComponent, _root, 0);
        this.noData = noData;
        this.rvCast = rvCast;
    }
}
