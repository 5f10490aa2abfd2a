/*
 * Holds typed references to the views of the item_council_question layout, among them a plain
 * divider View, and inflates that layout through the data binding library. The concrete subclass
 * fills these fields from the inflated tree, and callers use the final public fields directly.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ItemCouncilQuestionBinding extends ViewDataBinding {

    public final View divider;

    public final CustomOverlayImageSmallView imgUser;

    public final AppCompatImageView ivLikeCount;

    public final RelativeLayout rlUserInfo;

    public final TextView tvAnswerCount;

    public final TextView tvLikeCount;

    public final AppCompatTextView tvPostName;

    public final TextView tvPostText;

    public final TextView tvPostTime;

    /**
     * Declares zero observed fields to the superclass and keeps every view argument as passed,
     * without null checks.
     */
    public ItemCouncilQuestionBinding(Object _bindingComponent, View _root, View divider, CustomOverlayImageSmallView imgUser, AppCompatImageView ivLikeCount, RelativeLayout rlUserInfo, TextView tvAnswerCount, TextView tvLikeCount, AppCompatTextView tvPostName, TextView tvPostText, TextView tvPostTime) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.imgUser = imgUser;
        this.ivLikeCount = ivLikeCount;
        this.rlUserInfo = rlUserInfo;
        this.tvAnswerCount = tvAnswerCount;
        this.tvLikeCount = tvLikeCount;
        this.tvPostName = tvPostName;
        this.tvPostText = tvPostText;
        this.tvPostTime = tvPostTime;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, root only provides layout
     * params and the item is not added to it.
     */
    public static ItemCouncilQuestionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component in place of the default.
     */
    @Deprecated
    public static ItemCouncilQuestionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {

        return (ItemCouncilQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_council_question, root, attachToRoot, component);
    }

}
