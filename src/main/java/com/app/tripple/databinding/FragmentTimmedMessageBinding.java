/*
 * Holds a final reference to the screen's sliding-menu RecyclerView, set once by the subclass; the
 * 0 passed to the base registers no observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;

public abstract class FragmentTimmedMessageBinding extends ViewDataBinding {
    public final SlidingItemMenuRecyclerView rv;

    public FragmentTimmedMessageBinding(Object _bindingComponent, View _root, SlidingItemMenuRecyclerView rv) {
        super(_bindingComponent, _root, 0);
        this.rv = rv;
    }
}
