/*
 * Holds typed references to the views of one chat-list row, including a SwipeRevealLayout
 * container, and inflates the item_chat_list layout through the data binding library. The concrete
 * subclass supplies the views from the inflated tree, and callers read the final fields to fill in
 * the row.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class ItemChatListBinding extends ViewDataBinding {

    public final ConstraintLayout clParent;

    public final ImageView imgStar;

    public final CustomOverlayImageSmallView imgUser;

    public final FrameLayout layoutDelete;

    public final SwipeRevealLayout swipeLayout;

    public final AppCompatTextView tvDateTime;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvSubName;

    public final TextView txtUnread;

    public final View view;

    /**
     * Registers no observable fields with the superclass (count 0) and stores each view argument
     * in its final field exactly as given, without null checks.
     */
    public ItemChatListBinding(Object _bindingComponent, View _root, ConstraintLayout clParent, ImageView imgStar, CustomOverlayImageSmallView imgUser, FrameLayout layoutDelete, SwipeRevealLayout swipeLayout, AppCompatTextView tvDateTime, AppCompatTextView tvName, AppCompatTextView tvSubName, TextView txtUnread, View view) {
        super(_bindingComponent, _root, 0);
        this.clParent = clParent;
        this.imgStar = imgStar;
        this.imgUser = imgUser;
        this.layoutDelete = layoutDelete;
        this.swipeLayout = swipeLayout;
        this.tvDateTime = tvDateTime;
        this.tvName = tvName;
        this.tvSubName = tvSubName;
        this.txtUnread = txtUnread;
        this.view = view;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true the inflated row is
     * added to root, otherwise root only supplies layout params.
     */
    public static ItemChatListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass an explicit binding component instead of the default one.
     */
    @Deprecated
    public static ItemChatListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {

        return (ItemChatListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_list, root, attachToRoot, component);
    }

}
