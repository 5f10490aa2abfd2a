/*
 * Holds five views of the profile_religion_bottomsheet layout as final fields and offers static
 * inflate methods that build the layout and its binding in one call. The three-argument inflate
 * fills in DataBindingUtil's default component and hands off to the four-argument one. That method
 * passes the layout id to ViewDataBinding.inflateInternal, which returns the binding for the
 * inflated views.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class ProfileReligionBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat bottomSection;

    @NonNull
    public final RecyclerView profileGetReligion;

    @NonNull
    public final View sliderBar;

    @NonNull
    public final TextView tvChooseCategory;

    @NonNull
    public final TextView tvChooseCategoryTitle;

    public ProfileReligionBottomsheetBinding(Object _bindingComponent, View _root,
            LinearLayoutCompat bottomSection, RecyclerView profileGetReligion, View sliderBar,
            TextView tvChooseCategory, TextView tvChooseCategoryTitle) {
        // Passing 0 means the base class tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.bottomSection = bottomSection;
        this.profileGetReligion = profileGetReligion;
        this.sliderBar = sliderBar;
        this.tvChooseCategory = tvChooseCategory;
        this.tvChooseCategoryTitle = tvChooseCategoryTitle;
    }

    /**
     * With root null, the inflated views have no parent and attachToRoot has no effect; with a
     * root and attachToRoot true, the views are added to that root.
     */
    @NonNull
    public static ProfileReligionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileReligionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileReligionBottomsheetBinding>inflateInternal(inflater, R.layout.profile_religion_bottomsheet, root, attachToRoot, component);
    }

}
