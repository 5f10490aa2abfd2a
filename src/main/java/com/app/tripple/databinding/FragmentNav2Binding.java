/*
 * Holds final references to the navigation screen's id'd views, including a page indicator from an
 * outside library and a ViewPager2, so callers reach them as fields. It only stores what its
 * constructor receives; the Impl subclass finds the views and passes them in.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNav2Binding extends ViewDataBinding {
    public final com.app.tripple.utility.CustomOverlayImageSmallView civProfilePic;
    public final android.widget.ImageView imgEye;
    public final android.widget.ImageView imgMarketPlace;
    public final android.widget.ImageView ivNotification;
    public final net.lucode.hackware.magicindicator.MagicIndicator miIndicator;
    public final android.widget.ImageView trippleTextSmall;
    public final androidx.appcompat.widget.AppCompatTextView tvLawyerDetails;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public FragmentNav2Binding(Object _bindingComponent, View _root, com.app.tripple.utility.CustomOverlayImageSmallView civProfilePic, android.widget.ImageView imgEye, android.widget.ImageView imgMarketPlace, android.widget.ImageView ivNotification, net.lucode.hackware.magicindicator.MagicIndicator miIndicator, android.widget.ImageView trippleTextSmall, androidx.appcompat.widget.AppCompatTextView tvLawyerDetails, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // The local field count is 0, so the base class observes no data objects for this binding.
        super(_bindingComponent, _root, 0);
        this.civProfilePic = civProfilePic;
        this.imgEye = imgEye;
        this.imgMarketPlace = imgMarketPlace;
        this.ivNotification = ivNotification;
        this.miIndicator = miIndicator;
        this.trippleTextSmall = trippleTextSmall;
        this.tvLawyerDetails = tvLawyerDetails;
        this.viewPager = viewPager;
    }
}
