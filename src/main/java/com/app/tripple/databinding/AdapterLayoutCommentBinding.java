/*
 * Abstract binding for the adapter_layout_comment layout, holding thirteen final view references.
 * They include a SwipeRevealLayout with a delete frame, profile image and text, name and time
 * text, three text controls and a nested RecyclerView. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal and cast the result to this type. The constructor only
 * stores the views that a concrete subclass passes in.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class AdapterLayoutCommentBinding extends ViewDataBinding {
    public final CustomOverlayImageSmallView civProfilePic;
    public final FrameLayout flDelete;
    public final ConstraintLayout layoutComment;
    public final ConstraintLayout layoutCommentReply;
    public final LinearLayout lnComment;
    public final RecyclerView recyclerViewComment;
    public final SwipeRevealLayout swipeLayout;
    public final TextView tvProfilePic;
    public final TextView tvTime;
    public final TextView tvUserNameWithComment;
    public final TextView txtHideReply;
    public final TextView txtReply;
    public final TextView txtViewReply;

    public AdapterLayoutCommentBinding(Object _bindingComponent, View _root,
                                       CustomOverlayImageSmallView civProfilePic, FrameLayout flDelete,
                                       ConstraintLayout layoutComment, ConstraintLayout layoutCommentReply,
                                       LinearLayout lnComment, RecyclerView recyclerViewComment,
                                       SwipeRevealLayout swipeLayout, TextView tvProfilePic, TextView tvTime,
                                       TextView tvUserNameWithComment, TextView txtHideReply, TextView txtReply,
                                       TextView txtViewReply) {
        // The 0 is the local observable field count, so this binding tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.civProfilePic = civProfilePic;
        this.flDelete = flDelete;
        this.layoutComment = layoutComment;
        this.layoutCommentReply = layoutCommentReply;
        this.lnComment = lnComment;
        this.recyclerViewComment = recyclerViewComment;
        this.swipeLayout = swipeLayout;
        this.tvProfilePic = tvProfilePic;
        this.tvTime = tvTime;
        this.tvUserNameWithComment = tvUserNameWithComment;
        this.txtHideReply = txtHideReply;
        this.txtReply = txtReply;
        this.txtViewReply = txtViewReply;
    }

    /**
     * Uses DataBindingUtil's default component so callers need not supply one; root and
     * attachToRoot pass through unchanged.
     */
    public static AdapterLayoutCommentBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The object returned by inflateInternal for R.layout.adapter_layout_comment is cast to this
     * type; if that layout is bound to another binding class, the cast throws ClassCastException.
     */
    @Deprecated
    public static AdapterLayoutCommentBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AdapterLayoutCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_layout_comment, root, attachToRoot, bindingComponent);
    }
}
