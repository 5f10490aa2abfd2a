/*
 * Holds the two id'd views of the profile_category_selection layout, a divider View and a
 * checkbox. It inflates that layout into a binding through ViewDataBinding.inflateInternal.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ProfileCategorySelectionBinding extends ViewDataBinding {

    public final View groupDivider2;
    public final androidx.appcompat.widget.AppCompatCheckBox rbReport;

    public ProfileCategorySelectionBinding(Object bindingComponent, View root
            , View groupDivider2
            , androidx.appcompat.widget.AppCompatCheckBox rbReport
    ) {
        super(bindingComponent, root, 0);
        this.groupDivider2 = groupDivider2;
        this.rbReport = rbReport;
    }

    public static ProfileCategorySelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component for callers that don't pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileCategorySelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast is valid because inflateInternal picks the binding class from the layout id
        // given here.
        return (ProfileCategorySelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_category_selection, root, attachToRoot, bindingComponent);
    }

}
