/*
 * Gives typed access to the logo image and description text of one award item, using direct view
 * lookup instead of the data binding runtime. inflate creates the layout detached, adds it to the
 * parent if asked, and passes the view to bind. bind finds each child by id and builds the holder,
 * or throws if a child is missing.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class LayoutItemWebbyAwardBinding {
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView txtDescription;

    public LayoutItemWebbyAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo, @NonNull TextView txtDescription) {
        this.root = rootView;
        this.imgLogo = imgLogo;
        this.txtDescription = txtDescription;
    }

    @NonNull
    public static LayoutItemWebbyAwardBinding bind(@NonNull View rootView) {
        // id always names the view currently being looked up, so the exception reports which one
        // is missing. For example, if imgLogo is found but txtDescription is not, the message
        // names R.id.txtDescription.
        int id = R.id.imgLogo;
        ImageView imgLogo = ViewBindings.findChildViewById(rootView, R.id.imgLogo);
        if (imgLogo != null) {
            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, R.id.txtDescription);
            if (txtDescription != null) {
                // The root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new LayoutItemWebbyAwardBinding((ConstraintLayout) rootView, imgLogo, txtDescription);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutItemWebbyAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false and added afterwards, so the returned root is always
        // the inflated view. Passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_webby_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
