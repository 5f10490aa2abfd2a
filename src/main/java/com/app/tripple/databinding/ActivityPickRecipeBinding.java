/*
 * Holds typed references to the recipe-picking layout's views, with the included toolbar kept as a
 * nested binding. Its fields and types are the same as ActivityPickAlbumBinding's. A subclass
 * locates the views and passes them to the constructor, which assigns each one once.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPickRecipeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final android.widget.FrameLayout frameCreatePost;
    @NonNull
    public final android.widget.ImageButton ibCreateAlbum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgEmptyAlbum;
    /**
     * A nested binding for the included toolbar, not a view; the toolbar's views are reached
     * through it.
     */
    @Nullable
    public final com.app.tripple.databinding.LayoutToolbarImageTextBinding layoutToolbar;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miRequestIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyAlbumLabel;
    /**
     * Pager from slot 3 of ActivityPickRecipeBindingImpl, paired with the indicator in slot 2.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public ActivityPickRecipeBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , android.widget.FrameLayout frameCreatePost
        , android.widget.ImageButton ibCreateAlbum
        , androidx.appcompat.widget.AppCompatImageView imgEmptyAlbum
        , com.app.tripple.databinding.LayoutToolbarImageTextBinding layoutToolbar
        , net.lucode.hackware.magicindicator.MagicIndicator miRequestIndicator
        , androidx.appcompat.widget.AppCompatTextView tvEmptyAlbumLabel
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // One observable local field slot is reserved here; ActivityPickRecipeBindingImpl's
        // invalidate flag 0x2 is the bit just above it.
        super(_bindingComponent, _root, 1);
        this.btnSubmit = btnSubmit;
        this.frameCreatePost = frameCreatePost;
        this.ibCreateAlbum = ibCreateAlbum;
        this.imgEmptyAlbum = imgEmptyAlbum;
        this.layoutToolbar = layoutToolbar;
        this.miRequestIndicator = miRequestIndicator;
        this.tvEmptyAlbumLabel = tvEmptyAlbumLabel;
        this.viewPager = viewPager;
    }

}
