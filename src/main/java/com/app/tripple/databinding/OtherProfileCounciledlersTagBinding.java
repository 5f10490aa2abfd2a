/*
 * Holds typed references to four views of one layout: a LinearLayoutCompat, a TextView, a
 * CircularImageView and a plain View. The implementing subclass finds them in the inflated tree
 * and passes them to the constructor. No variables or observed fields exist, so the binding offers
 * access to these views and has nothing to bind.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class OtherProfileCounciledlersTagBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat baseContent;

    @NonNull
    public final TextView contentTxt;

    @NonNull
    public final CircularImageView profileId;

    @NonNull
    public final View viewLiner;

    public OtherProfileCounciledlersTagBinding(Object _bindingComponent, View _root
        , LinearLayoutCompat baseContent, TextView contentTxt, CircularImageView profileId
        , View viewLiner) {
        super(_bindingComponent, _root, 0);
        this.baseContent = baseContent;
        this.contentTxt = contentTxt;
        this.profileId = profileId;
        this.viewLiner = viewLiner;
    }

}
