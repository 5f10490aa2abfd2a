/*
 * Holds typed references to the views of a reply comment row. These are a LinearLayout root, a
 * SwipeRevealLayout, a FrameLayout, a ConstraintLayout, a CustomOverlayImageSmallView and four
 * text views. The inflate methods pass R.layout.layout_reply_comment to
 * ViewDataBinding.inflateInternal. The resulting binding hands each view to the constructor, which
 * stores it once in a final field.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class LayoutReplyCommentBinding extends ViewDataBinding {

    /**
     * Written fully qualified although the type is also imported; both forms name the same class.
     */
    @NonNull
    public final com.app.tripple.utility.CustomOverlayImageSmallView civProfilePic;
    @NonNull
    public final FrameLayout flDelete;

    @NonNull
    public final ConstraintLayout layoutComment;

    @NonNull
    public final LinearLayout lnComment;

    /**
     * The only field of the third-party SwipeRevealLayout type. Callers reach its own methods
     * through this reference.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final TextView tvProfilePic;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserNameWithComment;

    @NonNull
    public final TextView txtReply;

    /**
     * Argument order is field order. The subclass supplies lnComment from slot 0, the root, and
     * the other views from id-mapped slots.
     */
    public LayoutReplyCommentBinding(Object _bindingComponent, View _root, CustomOverlayImageSmallView civProfilePic, FrameLayout flDelete, ConstraintLayout layoutComment, LinearLayout lnComment, SwipeRevealLayout swipeLayout, TextView tvProfilePic, TextView tvTime, TextView tvUserNameWithComment, TextView txtReply) {
        // The local field count is 0, so no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.civProfilePic = civProfilePic;
        this.flDelete = flDelete;
        this.layoutComment = layoutComment;
        this.lnComment = lnComment;
        this.swipeLayout = swipeLayout;
        this.tvProfilePic = tvProfilePic;
        this.tvTime = tvTime;
        this.tvUserNameWithComment = tvUserNameWithComment;
        this.txtReply = txtReply;
    }

    @NonNull
    public static LayoutReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument form with the process-wide default component, which is null
        // unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. The row is attached to it only when attachToRoot is true, and the cast
        // assumes the layout's binding is this type.
        return (LayoutReplyCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_reply_comment, root, attachToRoot, component);
    }
}
