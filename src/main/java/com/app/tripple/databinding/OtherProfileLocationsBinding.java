/*
 * Holds typed references to three TextViews of the other_profile_locations layout. Unlike the
 * other base bindings here, it offers static inflate helpers that create the binding from that
 * layout.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class OtherProfileLocationsBinding extends ViewDataBinding {

    @NonNull
    public final TextView experienceTitle;

    @NonNull
    public final TextView tvExperienceDuration;

    @NonNull
    public final TextView tvExperienceMonth;

    public OtherProfileLocationsBinding(Object _bindingComponent, View _root
        , TextView experienceTitle, TextView tvExperienceDuration, TextView tvExperienceMonth) {
        super(_bindingComponent, _root, 0);
        this.experienceTitle = experienceTitle;
        this.tvExperienceDuration = tvExperienceDuration;
        this.tvExperienceMonth = tvExperienceMonth;
    }

    /**
     * Passes the default component from DataBindingUtil, which is null unless one was set with
     * setDefaultComponent.
     */
    public static OtherProfileLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OtherProfileLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only while
        // R.layout.other_profile_locations generates a binding of this type. With attachToRoot
        // true, the inflated view is added to root.
        return (OtherProfileLocationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_profile_locations, root, attachToRoot, component);
    }
}
