/*
 * Holds typed references to the views of the item_council_answer layout, including a nested
 * RecyclerView, and inflates that layout through the data binding library. The concrete subclass
 * supplies the views from the inflated tree, and callers reach them through the final public
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ItemCouncilAnswerBinding extends ViewDataBinding {

    public final CustomOverlayImageSmallView imgUser;

    public final AppCompatImageView ivLikeCount;

    public final RelativeLayout rlUserInfo;

    public final RecyclerView rvMyAnswer;

    public final TextView tvAnswerCount;

    public final TextView tvLikeCount;

    public final AppCompatTextView tvPostName;

    public final TextView tvPostText;

    public final TextView tvPostTime;

    /**
     * Passes 0 observed fields to the superclass and stores each given view unchanged; nothing
     * here checks for null.
     */
    public ItemCouncilAnswerBinding(Object _bindingComponent, View _root, CustomOverlayImageSmallView imgUser, AppCompatImageView ivLikeCount, RelativeLayout rlUserInfo, RecyclerView rvMyAnswer, TextView tvAnswerCount, TextView tvLikeCount, AppCompatTextView tvPostName, TextView tvPostText, TextView tvPostTime) {
        super(_bindingComponent, _root, 0);
        this.imgUser = imgUser;
        this.ivLikeCount = ivLikeCount;
        this.rlUserInfo = rlUserInfo;
        this.rvMyAnswer = rvMyAnswer;
        this.tvAnswerCount = tvAnswerCount;
        this.tvLikeCount = tvLikeCount;
        this.tvPostName = tvPostName;
        this.tvPostText = tvPostText;
        this.tvPostTime = tvPostTime;
    }

    /**
     * Delegates with the default component from DataBindingUtil; attachToRoot decides whether the
     * inflated item is added to root or root only shapes its layout params.
     */
    public static ItemCouncilAnswerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component instead of the default one.
     */
    @Deprecated
    public static ItemCouncilAnswerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {

        return (ItemCouncilAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_council_answer, root, attachToRoot, component);
    }

}
