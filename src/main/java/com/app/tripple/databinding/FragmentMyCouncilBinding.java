/*
 * Holds typed references to the council list screen's header icons, title and RecyclerView. The
 * constructor only stores what FragmentMyCouncilBindingImpl passes by position, and passes 0 local
 * fields because nothing is observed.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyCouncilBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCoe;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyCouncils;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters are positional. ivBack is first here but comes from slot 2, while ivCoe is second
     * and comes from slot 1, so the order must match the Impl's argument list and not the slot
     * numbers.
     */
    public FragmentMyCouncilBinding(@Nullable Object bindingComponent, @NonNull View root
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivCoe
        , androidx.appcompat.widget.AppCompatImageView ivSearch
        , androidx.recyclerview.widget.RecyclerView rvMyCouncils
        , android.widget.TextView tvTitle
        ) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivCoe = ivCoe;
        this.ivSearch = ivSearch;
        this.rvMyCouncils = rvMyCouncils;
        this.tvTitle = tvTitle;
    }

}
