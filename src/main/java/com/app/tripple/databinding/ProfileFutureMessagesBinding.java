/*
 * Gives callers typed, final references to five views of one layout, among them a RecyclerView and
 * a ViewPager2, so no view lookups are needed. The constructor stores the views its subclass hands
 * in and passes 0 to ViewDataBinding, so no observable fields are tracked.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ProfileFutureMessagesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowBack;

    @NonNull
    public final ViewPager2 futureMessagesPager;

    @NonNull
    public final RecyclerView futureMessagesTabs;

    @NonNull
    public final ImageView rippleActive;

    @NonNull
    public final TextView tvFutureMessages;

    /**
     * Parameters follow the alphabetical order of the field names, which differs from the slot
     * order the subclass reads them in.
     */
    public ProfileFutureMessagesBinding(Object _bindingComponent, View _root, ImageView arrowBack,
            ViewPager2 futureMessagesPager, RecyclerView futureMessagesTabs, ImageView rippleActive,
            TextView tvFutureMessages) {
        super(_bindingComponent, _root, 0);
        this.arrowBack = arrowBack;
        this.futureMessagesPager = futureMessagesPager;
        this.futureMessagesTabs = futureMessagesTabs;
        this.rippleActive = rippleActive;
        this.tvFutureMessages = tvFutureMessages;
    }

}
