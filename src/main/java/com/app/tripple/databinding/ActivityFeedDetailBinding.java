/*
 * Exposes the feed-detail screen's back button, title and container, plus seven nested bindings
 * for included post layouts, as public final fields set by its one constructor. It reports seven
 * local fields to ViewDataBinding, the same as the number of nested bindings.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedDetailBinding extends ViewDataBinding {

    public final android.widget.ImageView imgBack;
    /**
     * Each of the seven binding fields gives access to an included layout's own views. Their types
     * all differ, so mixing up those arguments fails to compile.
     */
    public final LayoutFeedAlbumBinding layoutAlbum;
    public final LayoutFeedBirthdayBinding layoutBirthday;
    public final LayoutDonateRippleBinding layoutCharity;
    public final LayoutDeceasedRippleBinding layoutDeceased;
    public final LayoutDeedRippleBinding layoutDeed;
    public final AdapterRipplePostBinding layoutPost;
    public final LayoutFeedRecipeBinding layoutRecipe;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRipple;
    public final android.widget.TextView txtTitle;

    public ActivityFeedDetailBinding(Object _bindingComponent, View _root, android.widget.ImageView imgBack
        , LayoutFeedAlbumBinding layoutAlbum
        , LayoutFeedBirthdayBinding layoutBirthday
        , LayoutDonateRippleBinding layoutCharity
        , LayoutDeceasedRippleBinding layoutDeceased
        , LayoutDeedRippleBinding layoutDeed
        , AdapterRipplePostBinding layoutPost
        , LayoutFeedRecipeBinding layoutRecipe
        , androidx.constraintlayout.widget.ConstraintLayout layoutRipple
        , android.widget.TextView txtTitle
        ) {
        // The 7 reserves one local field slot per included binding, which is why the subclass
        // marks a full invalidation with 0x80, bit 7.
        super(_bindingComponent, _root, 7);
        this.imgBack = imgBack;
        this.layoutAlbum = layoutAlbum;
        this.layoutBirthday = layoutBirthday;
        this.layoutCharity = layoutCharity;
        this.layoutDeceased = layoutDeceased;
        this.layoutDeed = layoutDeed;
        this.layoutPost = layoutPost;
        this.layoutRecipe = layoutRecipe;
        this.layoutRipple = layoutRipple;
        this.txtTitle = txtTitle;
    }

}
