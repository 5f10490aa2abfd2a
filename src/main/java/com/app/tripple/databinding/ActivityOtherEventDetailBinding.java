/*
 * Holds an event detail screen's views: a profile image, name, created, title, message, date and
 * media texts, and a RecyclerView. It also holds two included bindings, for a toolbar layout and a
 * no-data layout, which expose those layouts' own views. All are final and set once by the
 * constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomOverlayImageMediumView;

public abstract class ActivityOtherEventDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomOverlayImageMediumView imgProfile;

    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final LayoutToolbarImageTextBinding layoutToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtCreated;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtMedia;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtTitle;

    /**
     * The six TextView parameters are told apart only by position, so their order must match the
     * subclass's casts.
     */
    public ActivityOtherEventDetailBinding(Object _bindingComponent, View _root
        , CustomOverlayImageMediumView imgProfile, LayoutNoDataBinding layoutNoData
        , LayoutToolbarImageTextBinding layoutToolbar, RecyclerView recyclerView, TextView txtCreated
        , TextView txtDate, TextView txtMedia, TextView txtMessage, TextView txtName, TextView txtTitle) {
        // Passes 2 as the local observable field count, where the bindings without included
        // layouts pass 0.
        super(_bindingComponent, _root, 2);
        this.imgProfile = imgProfile;
        this.layoutNoData = layoutNoData;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.txtCreated = txtCreated;
        this.txtDate = txtDate;
        this.txtMedia = txtMedia;
        this.txtMessage = txtMessage;
        this.txtName = txtName;
        this.txtTitle = txtTitle;
    }
}
