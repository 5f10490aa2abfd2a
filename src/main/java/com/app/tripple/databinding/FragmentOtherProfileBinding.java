/*
 * Holds direct references to the views of another user's profile screen, including a collapsing
 * header, a user info block, a connect row, an about list, a tab pager and four nested bindings
 * for the deed progress bars. A subclass finds these views in an inflated layout and passes them
 * all to the constructor, which sets each field once, so the references never change afterwards.
 * Callers read the public fields directly. The nested bindings give access to the views inside
 * each included progress bar layout.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tripple.utility.CustomOverlayImageLargeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so that the subclass supplies the view lookup and the rebinding logic, while callers
 * depend only on these typed fields.
 */
public abstract class FragmentOtherProfileBinding extends ViewDataBinding {
    public final CustomOverlayImageLargeView civUserPic;
    public final ConstraintLayout consUserInfo;
    public final CollapsingToolbarLayout ctlCollapse;
    public final AppCompatImageView imgMessage;
    public final ImageView imgStar;
    /**
     * These four fields hold bindings of included layouts, not views. Their own views are reached
     * through each binding's fields.
     */
    public final ProgressBarCharityDeedsBinding inCharity;
    public final ProgressBarHealthDeedsBinding inHealth;
    public final ProgressBarMemoryDeedsBinding inMemory;
    public final ProgressBarMentorshipDeedsBinding inMentorship;
    public final ImageView ivBack;
    public final ImageView ivDeceasedBg;
    public final ImageView ivMore;
    public final LinearLayout llConnect;
    public final LinearLayoutCompat llDeeds;
    public final RecyclerView rvAbout;
    public final ViewPager2 tabViewpager;
    public final AppCompatTextView tvConnect;
    public final TextView tvDeceasedDate;
    public final TextView tvName;
    public final TextView tvScreenTitle;
    /**
     * The argument order must match the order in which the subclass passes its casts from the
     * bindings array. Two fields of the same type placed in the wrong order would still compile
     * but would point at the wrong views.
     */
    public FragmentOtherProfileBinding(Object _bindingComponent, View _root,
        CustomOverlayImageLargeView civUserPic, ConstraintLayout consUserInfo,
        CollapsingToolbarLayout ctlCollapse, AppCompatImageView imgMessage, ImageView imgStar,
        ProgressBarCharityDeedsBinding inCharity, ProgressBarHealthDeedsBinding inHealth,
        ProgressBarMemoryDeedsBinding inMemory, ProgressBarMentorshipDeedsBinding inMentorship,
        ImageView ivBack, ImageView ivDeceasedBg, ImageView ivMore, LinearLayout llConnect,
        LinearLayoutCompat llDeeds, RecyclerView rvAbout, ViewPager2 tabViewpager,
        AppCompatTextView tvConnect, TextView tvDeceasedDate, TextView tvName, TextView tvScreenTitle) {
        // The third argument is the local field count that ViewDataBinding reserves for observable
        // tracking. Here it is 4.
        super(_bindingComponent, _root, 4);
        this.civUserPic = civUserPic;
        this.consUserInfo = consUserInfo;
        this.ctlCollapse = ctlCollapse;
        this.imgMessage = imgMessage;
        this.imgStar = imgStar;
        this.inCharity = inCharity;
        this.inHealth = inHealth;
        this.inMemory = inMemory;
        this.inMentorship = inMentorship;
        this.ivBack = ivBack;
        this.ivDeceasedBg = ivDeceasedBg;
        this.ivMore = ivMore;
        this.llConnect = llConnect;
        this.llDeeds = llDeeds;
        this.rvAbout = rvAbout;
        this.tabViewpager = tabViewpager;
        this.tvConnect = tvConnect;
        this.tvDeceasedDate = tvDeceasedDate;
        this.tvName = tvName;
        this.tvScreenTitle = tvScreenTitle;
    }
}
