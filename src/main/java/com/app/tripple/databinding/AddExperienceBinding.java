/*
 * Abstract holder for five views of one layout: two ImageViews, a RecyclerView and two TextViews,
 * each stored once in a final field. It has no inflate helper, so instances come only from a
 * concrete subclass's constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddExperienceBinding extends ViewDataBinding {
    public final ImageView activeRipple;
    public final RecyclerView editExperienceRecycler;
    public final ImageView imgBack;
    public final TextView tvEditInfo;
    public final TextView tvUpdateExperience;

    public AddExperienceBinding(Object _bindingComponent, View _root,
                                ImageView activeRipple, RecyclerView editExperienceRecycler, ImageView imgBack, TextView tvEditInfo, TextView tvUpdateExperience) {
        // The 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.activeRipple = activeRipple;
        this.editExperienceRecycler = editExperienceRecycler;
        this.imgBack = imgBack;
        this.tvEditInfo = tvEditInfo;
        this.tvUpdateExperience = tvUpdateExperience;
    }
}
