/*
 * Holds final references to six views of its layout, set once in the constructor: two TextViews,
 * two EditTexts, a LinearLayoutCompat and a View. It has no inflate helper, so instances come from
 * a subclass.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditExperienceRecyclerBinding extends ViewDataBinding {

    public final TextView ddAddCategory;
    public final TextView ddAddSubCategory;
    public final EditText etMonth;
    public final EditText etYear;
    public final androidx.appcompat.widget.LinearLayoutCompat parent;
    public final View v3;

    public ProfileEditExperienceRecyclerBinding(Object bindingComponent, View root
            , TextView ddAddCategory
            , TextView ddAddSubCategory
            , EditText etMonth
            , EditText etYear
            , androidx.appcompat.widget.LinearLayoutCompat parent
            , View v3
    ) {
        // Zero observable local fields are registered for this binding.
        super(bindingComponent, root, 0);
        this.ddAddCategory = ddAddCategory;
        this.ddAddSubCategory = ddAddSubCategory;
        this.etMonth = etMonth;
        this.etYear = etYear;
        this.parent = parent;
        this.v3 = v3;
    }

}
