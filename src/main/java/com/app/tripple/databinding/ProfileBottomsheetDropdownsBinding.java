/*
 * Declares the views of the profile_bottomsheet_dropdowns layout, each held as a final field set
 * once in the constructor. Its static inflate methods build the binding through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ProfileBottomsheetDropdownsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat bottomSection;
    public final androidx.recyclerview.widget.RecyclerView profileAddCategoryRecyler;
    public final View sliderBar;
    public final TextView tvChooseCategory;
    public final TextView tvChooseCategoryTitle;
    public final TextView tvClearAll;

    public ProfileBottomsheetDropdownsBinding(Object bindingComponent, View root
            , androidx.appcompat.widget.LinearLayoutCompat bottomSection
            , androidx.recyclerview.widget.RecyclerView profileAddCategoryRecyler
            , View sliderBar
            , TextView tvChooseCategory
            , TextView tvChooseCategoryTitle
            , TextView tvClearAll
    ) {
        // Zero local fields: nothing is observed, so no change listeners are registered.
        super(bindingComponent, root, 0);
        this.bottomSection = bottomSection;
        this.profileAddCategoryRecyler = profileAddCategoryRecyler;
        this.sliderBar = sliderBar;
        this.tvChooseCategory = tvChooseCategory;
        this.tvChooseCategoryTitle = tvChooseCategoryTitle;
        this.tvClearAll = tvClearAll;
    }

    public static ProfileBottomsheetDropdownsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileBottomsheetDropdownsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id decides which binding class the library creates; the cast relies on that
        // class extending this one.
        return (ProfileBottomsheetDropdownsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_bottomsheet_dropdowns, root, attachToRoot, bindingComponent);
    }

}
