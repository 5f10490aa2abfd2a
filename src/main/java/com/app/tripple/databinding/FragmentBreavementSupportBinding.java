/*
 * Holds final references to the views of one screen's layout, so callers reach each view as a
 * typed field instead of looking it up by id. The constructor takes every view as a positional
 * argument, stores each in the field of the same name, and passes 0 to ViewDataBinding as its
 * third argument. The class is abstract: a subclass maps the inflated views and calls this
 * constructor, and the ViewDataBinding base class runs the rebind cycle.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBreavementSupportBinding extends ViewDataBinding {
    /**
     * Every field is public and final, so it is fixed at construction and read directly by
     * callers; none is null-checked here.
     */
    public final ConstraintLayout btnBetterHelp;
    public final ConstraintLayout btnTalkSpace;
    public final ImageButton ibCreatePost;
    public final AppCompatImageView imgBetterHelp;
    public final AppCompatImageView imgTalkSpace;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivCoe;
    public final AppCompatImageView ivDots;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivShare;
    public final LinearLayout llOptions;
    public final RecyclerView rvQuestions;
    public final AppCompatTextView tvBetterhelpSubTitle;
    public final AppCompatTextView tvBetterhelpTitle;
    /**
     * tvCreatePostTitle is a plain TextView, while the other four text fields are
     * AppCompatTextView.
     */
    public final TextView tvCreatePostTitle;
    public final AppCompatTextView tvTalkSpaceSubTitle;
    public final AppCompatTextView tvTalkSpaceTitle;

    /**
     * Arguments are positional and several share a type, such as the seven AppCompatImageView
     * parameters, so swapping two of them still compiles but puts the wrong view in a field; keep
     * the argument order in step with the field list.
     */
    public FragmentBreavementSupportBinding(Object _bindingComponent, View _root,
                                               ConstraintLayout btnBetterHelp, ConstraintLayout btnTalkSpace,
                                               ImageButton ibCreatePost, AppCompatImageView imgBetterHelp,
                                               AppCompatImageView imgTalkSpace, AppCompatImageView ivClose,
                                               AppCompatImageView ivCoe, AppCompatImageView ivDots,
                                               AppCompatImageView ivSearch, AppCompatImageView ivShare,
                                               LinearLayout llOptions, RecyclerView rvQuestions,
                                               AppCompatTextView tvBetterhelpSubTitle,
                                               AppCompatTextView tvBetterhelpTitle, TextView tvCreatePostTitle,
                                               AppCompatTextView tvTalkSpaceSubTitle,
                                               AppCompatTextView tvTalkSpaceTitle) {
        // The third argument is 0, the count of observed local fields handed to ViewDataBinding;
        // this layout registers none.
        super(_bindingComponent, _root, 0);
        this.btnBetterHelp = btnBetterHelp;
        this.btnTalkSpace = btnTalkSpace;
        this.ibCreatePost = ibCreatePost;
        this.imgBetterHelp = imgBetterHelp;
        this.imgTalkSpace = imgTalkSpace;
        this.ivClose = ivClose;
        this.ivCoe = ivCoe;
        this.ivDots = ivDots;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.llOptions = llOptions;
        this.rvQuestions = rvQuestions;
        this.tvBetterhelpSubTitle = tvBetterhelpSubTitle;
        this.tvBetterhelpTitle = tvBetterhelpTitle;
        this.tvCreatePostTitle = tvCreatePostTitle;
        this.tvTalkSpaceSubTitle = tvTalkSpaceSubTitle;
        this.tvTalkSpaceTitle = tvTalkSpaceTitle;
    }
}
