/*
 * Holds typed references to the album-picking layout's views, including the included toolbar,
 * which is held as its own nested binding. A subclass locates the views and passes them to the
 * constructor, which stores each one in a final field.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPickAlbumBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final android.widget.FrameLayout frameCreatePost;
    @NonNull
    public final android.widget.ImageButton ibCreateAlbum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgEmptyAlbum;
    /**
     * This is a nested binding for the included toolbar layout, not a view; the toolbar's own
     * views are reached through it.
     */
    @Nullable
    public final com.app.tripple.databinding.LayoutToolbarImageTextBinding layoutToolbar;
    /**
     * Tab indicator from slot 2 of ActivityPickAlbumBindingImpl, placed next to viewPager in slot
     * 3.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miRequestIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyAlbumLabel;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public ActivityPickAlbumBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , android.widget.FrameLayout frameCreatePost
        , android.widget.ImageButton ibCreateAlbum
        , androidx.appcompat.widget.AppCompatImageView imgEmptyAlbum
        , com.app.tripple.databinding.LayoutToolbarImageTextBinding layoutToolbar
        , net.lucode.hackware.magicindicator.MagicIndicator miRequestIndicator
        , androidx.appcompat.widget.AppCompatTextView tvEmptyAlbumLabel
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The 1 reserves one observable local field slot; ActivityPickAlbumBindingImpl's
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
