/*
 * Holds final references to the sub-category detail screen's views, so callers reach them as
 * fields instead of looking them up by id. The subclass's private constructor fills every field
 * once, passing the views it found under the root in the order of this constructor's parameters.
 * Nothing reassigns them afterwards. The included empty-state layout is held as its own binding
 * object rather than as a plain view, so its children are reached through that nested binding.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSubCategoryDetailBinding extends ViewDataBinding {
    public final ConstraintLayout conHeader;
    public final ConstraintLayout consExperience;
    public final ImageButton ibCreatePost;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCoe;
    public final AppCompatImageView ivDots;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivShare;
    /**
     * Null when the subclass found no view at the include's slot, so check it before use.
     */
    public final LayoutEmptyViewBinding rvEmptyView;
    public final RecyclerView rvPost;
    public final AppCompatTextView tvFilter;
    public final AppCompatTextView tvFollow;
    public final AppCompatTextView tvMembers;
    public final TextView tvTitle;
    public final AppCompatTextView tvTotExp;
    public final android.widget.TextView tvAll;

    public FragmentSubCategoryDetailBinding(Object _bindingComponent, View _root, ConstraintLayout conHeader, ConstraintLayout consExperience, ImageButton ibCreatePost, AppCompatImageView ivBack, AppCompatImageView ivCoe, AppCompatImageView ivDots, AppCompatImageView ivSearch, AppCompatImageView ivShare, LayoutEmptyViewBinding rvEmptyView, RecyclerView rvPost, AppCompatTextView tvFilter, AppCompatTextView tvFollow, AppCompatTextView tvMembers, TextView tvTitle, AppCompatTextView tvTotExp, android.widget.TextView tvAll) {
        // The 0 is the count of observable local fields, so this binding watches no model objects
        // for changes.
        super(_bindingComponent, _root, 0);
        this.conHeader = conHeader;
        this.consExperience = consExperience;
        this.ibCreatePost = ibCreatePost;
        this.ivBack = ivBack;
        this.ivCoe = ivCoe;
        this.ivDots = ivDots;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.rvEmptyView = rvEmptyView;
        this.rvPost = rvPost;
        this.tvFilter = tvFilter;
        this.tvFollow = tvFollow;
        this.tvMembers = tvMembers;
        this.tvTitle = tvTitle;
        this.tvTotExp = tvTotExp;
        this.tvAll = tvAll;
    }
}
