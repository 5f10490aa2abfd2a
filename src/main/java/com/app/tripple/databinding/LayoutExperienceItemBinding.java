/*
 * Declares typed fields for an experience item row: a delete image, a details container, category
 * and subcategory text views, and month and year edit fields. The constructor stores views a
 * subclass has already located. The static inflate methods build the row from
 * R.layout.layout_experience_item and cast the result to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutExperienceItemBinding extends ViewDataBinding {
    public final ImageView imgDelete;
    public final ConstraintLayout layoutDetails;
    public final TextView txtCategory;
    /**
     * Month and year are EditText fields, while category and subcategory are plain TextViews.
     */
    public final EditText txtMonth;
    public final TextView txtSubCategory;
    public final EditText txtYear;

    /**
     * Parameters follow alphabetical field order, and a subclass must pass its views in exactly
     * that order.
     */
    public LayoutExperienceItemBinding(Object bindingComponent, View root
        , ImageView imgDelete
        , ConstraintLayout layoutDetails
        , TextView txtCategory
        , EditText txtMonth
        , TextView txtSubCategory
        , EditText txtYear
    ) {
        // Passes a local field count of 0.
        super(bindingComponent, root, 0);
        this.imgDelete = imgDelete;
        this.layoutDetails = layoutDetails;
        this.txtCategory = txtCategory;
        this.txtMonth = txtMonth;
        this.txtSubCategory = txtSubCategory;
        this.txtYear = txtYear;
    }

    public static LayoutExperienceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutExperienceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return (LayoutExperienceItemBinding)androidx.databinding.ViewDataBinding.<LayoutExperienceItemBinding>inflateInternal(inflater, R.layout.layout_experience_item, root, attachToRoot, component);
    }
}
