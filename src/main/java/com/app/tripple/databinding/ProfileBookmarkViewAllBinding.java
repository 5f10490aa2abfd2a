/*
 * Holds final references to the views of the bookmark view-all layout, including a MagicIndicator
 * and a ViewPager2, each assigned once in the constructor from the views its subclass maps. It has
 * no inflate helper of its own, so instances are made through the subclass constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ProfileBookmarkViewAllBinding extends ViewDataBinding {

    public final ImageView activeRipple;
    public final ImageView backArrow;
    public final FrameLayout flFundraiser;
    public final MagicIndicator miCharityIndicator;
    public final TextView tvAbout;
    public final androidx.appcompat.widget.AppCompatTextView tvCommunityDropdown;
    public final ViewPager2 viewPager;

    public ProfileBookmarkViewAllBinding(Object bindingComponent, View root
            , ImageView activeRipple
            , ImageView backArrow
            , FrameLayout flFundraiser
            , MagicIndicator miCharityIndicator
            , TextView tvAbout
            , androidx.appcompat.widget.AppCompatTextView tvCommunityDropdown
            , ViewPager2 viewPager
    ) {
        // No observable local fields are registered, so field-change callbacks never fire for this
        // binding.
        super(bindingComponent, root, 0);
        this.activeRipple = activeRipple;
        this.backArrow = backArrow;
        this.flFundraiser = flFundraiser;
        this.miCharityIndicator = miCharityIndicator;
        this.tvAbout = tvAbout;
        this.tvCommunityDropdown = tvCommunityDropdown;
        this.viewPager = viewPager;
    }

}
