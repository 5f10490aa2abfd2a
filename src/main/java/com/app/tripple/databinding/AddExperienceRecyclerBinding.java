/*
 * Abstract holder for a row layout with two TextViews, two EditTexts and a LinearLayoutCompat,
 * each kept in a final field. It has no inflate helper, so a concrete subclass must build it from
 * an already inflated root.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AddExperienceRecyclerBinding extends ViewDataBinding {
    public final TextView ddAddCategory;
    public final TextView ddAddSubCategory;
    public final EditText etMonth;
    public final EditText etYear;
    public final LinearLayoutCompat parent;

    public AddExperienceRecyclerBinding(Object _bindingComponent, View _root,
                                        TextView ddAddCategory, TextView ddAddSubCategory, EditText etMonth,
                                        EditText etYear, LinearLayoutCompat parent) {
        // A local field count of 0 means no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.ddAddCategory = ddAddCategory;
        this.ddAddSubCategory = ddAddSubCategory;
        this.etMonth = etMonth;
        this.etYear = etYear;
        this.parent = parent;
    }
}
