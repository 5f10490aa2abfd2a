/*
 * Gives typed, final access to five views of profile_sub_category_bottomsheet, including a
 * RecyclerView, and supplies static inflate factories. The three-argument inflate takes the
 * default component from DataBindingUtil. The deprecated four-argument form passes the layout id
 * to ViewDataBinding.inflateInternal, which inflates that layout and returns its binding.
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

public abstract class ProfileSubCategoryBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat bottomSection;

    @NonNull
    public final RecyclerView profileAddCategoryRecyler;

    @NonNull
    public final View sliderBar;

    @NonNull
    public final TextView tvChooseCategoryTitle;

    @NonNull
    public final TextView tvUploadAlbum;

    /**
     * The subclass supplies these views in this parameter order, which is not their slot order in
     * the mapped array.
     */
    public ProfileSubCategoryBottomsheetBinding(Object _bindingComponent, View _root,
            LinearLayoutCompat bottomSection, RecyclerView profileAddCategoryRecyler,
            View sliderBar, TextView tvChooseCategoryTitle, TextView tvUploadAlbum) {
        super(_bindingComponent, _root, 0);
        this.bottomSection = bottomSection;
        this.profileAddCategoryRecyler = profileAddCategoryRecyler;
        this.sliderBar = sliderBar;
        this.tvChooseCategoryTitle = tvChooseCategoryTitle;
        this.tvUploadAlbum = tvUploadAlbum;
    }

    @NonNull
    public static ProfileSubCategoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileSubCategoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the returned binding's type; root may be null, in which case the
        // views are created without a parent.
        return ViewDataBinding.<ProfileSubCategoryBottomsheetBinding>inflateInternal(inflater, R.layout.profile_sub_category_bottomsheet, root, attachToRoot, component);
    }

}
