/*
 * Holds a search result row's CardView, CircularImageView and two AppCompatTextViews as final
 * fields. The subclass builds the binding from an existing view tree and passes each view to the
 * constructor.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class LayoutSearchFriendBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final CircularImageView imgUser;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * The layout root is not a parameter here; only the four id-mapped views become fields.
     */
    public LayoutSearchFriendBinding(Object _bindingComponent, View _root, CardView cardView, CircularImageView imgUser, AppCompatTextView tvName, AppCompatTextView tvUserName) {
        // The local field count is 0, so no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imgUser = imgUser;
        this.tvName = tvName;
        this.tvUserName = tvUserName;
    }


}
