/*
 * Declares the typed fields for the question-detail screen. They cover the toolbar icons, the
 * question card with author, time, text and like/answer counts, the answers list, the reply input
 * and a nested empty-state binding. A subclass supplies every field once through the constructor,
 * and the base class is told there are no observable fields to track.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.app.tripple.utility.tagging.SocialAutoCompleteTextView;
import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;

public abstract class FragmentQuestionDetailBinding extends ViewDataBinding {

    public final SocialAutoCompleteTextView autoMultiText;
    public final ConstraintLayout btnGetAnswer;
    public final CustomOverlayImageSmallView civProfilePic;
    public final ConstraintLayout conQuestion;
    public final View divider;
    public final NestedScrollView idNestedScroll;
    public final CustomOverlayImageSmallView imgUser;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCoe;
    public final AppCompatImageView ivDots;
    public final AppCompatImageView ivLikeCount;
    public final ConstraintLayout layoutToolbar;
    public final RelativeLayout rlUserInfo;
    public final SlidingItemMenuRecyclerView rvAnswers;
    /**
     * Holds a nested binding object rather than a view. The subclass passes null when the included
     * empty-view layout is not found in the tree, so this field may be null.
     */
    public final LayoutEmptyViewBinding rvEmptyView;
    public final TextView tvAnswerCount;
    public final TextView tvLikeCount;
    public final AppCompatTextView tvPostName;
    public final TextView tvPostText;
    public final TextView tvPostTime;

    /**
     * The parameters follow alphabetical order of the field names, and the subclass's argument
     * list must match them position by position. Swapping two parameters of the same type, such as
     * the two CustomOverlayImageSmallView or the four AppCompatImageView parameters, would still
     * compile but attach the wrong views.
     */
    public FragmentQuestionDetailBinding(Object _bindingComponent, View _root, SocialAutoCompleteTextView autoMultiText, ConstraintLayout btnGetAnswer, CustomOverlayImageSmallView civProfilePic, ConstraintLayout conQuestion, View divider, NestedScrollView idNestedScroll, CustomOverlayImageSmallView imgUser, AppCompatImageView ivBack, AppCompatImageView ivCoe, AppCompatImageView ivDots, AppCompatImageView ivLikeCount, ConstraintLayout layoutToolbar, RelativeLayout rlUserInfo, SlidingItemMenuRecyclerView rvAnswers, LayoutEmptyViewBinding rvEmptyView, TextView tvAnswerCount, TextView tvLikeCount, AppCompatTextView tvPostName, TextView tvPostText, TextView tvPostTime) {
        // Field count 0 means no observable fields are tracked, even though rvEmptyView is a
        // nested binding.
        super(_bindingComponent, _root, 0);
        this.autoMultiText = autoMultiText;
        this.btnGetAnswer = btnGetAnswer;
        this.civProfilePic = civProfilePic;
        this.conQuestion = conQuestion;
        this.divider = divider;
        this.idNestedScroll = idNestedScroll;
        this.imgUser = imgUser;
        this.ivBack = ivBack;
        this.ivCoe = ivCoe;
        this.ivDots = ivDots;
        this.ivLikeCount = ivLikeCount;
        this.layoutToolbar = layoutToolbar;
        this.rlUserInfo = rlUserInfo;
        this.rvAnswers = rvAnswers;
        this.rvEmptyView = rvEmptyView;
        this.tvAnswerCount = tvAnswerCount;
        this.tvLikeCount = tvLikeCount;
        this.tvPostName = tvPostName;
        this.tvPostText = tvPostText;
        this.tvPostTime = tvPostTime;
    }
}
