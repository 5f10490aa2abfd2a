/*
 * Finds the ripple row's views and fills the base class fields from them, then keeps the row's own
 * dirty state in step with that of its three included bindings. The public constructor runs
 * mapBindings over the inflated tree with the static slot tables, and the private one casts each
 * slot into the field order the base constructor expects. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding first and then on the includes in
 * one fixed order: layoutPostLike, redirectTo, layoutLikeComment. No variables or observed fields
 * are bound, so a rebind only clears flags and rebinds the includes.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

/**
 * Binds layout_feed_ripple: the root in slot 0, its 3 includes in slots 1 to 3, the views found
 * by id after them, 32 slots in all.
 */
public class LayoutFeedRippleBindingImpl extends LayoutFeedRippleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * This starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8. Field initializers run after super() returns and before the
     * rest of the constructor body.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 32 must equal the slot count passed to mapBindings. The first argument below,
        // 0, places the three includes inside slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0,
                new String[] {"layout_post_like", "layout_show_redirect_here_from_feeds_ripple", "layout_like_comment"},
                new int[] {1, 2, 3},
                new int[] {R.layout.layout_post_like, R.layout.layout_show_redirect_here_from_feeds_ripple, R.layout.layout_like_comment});
        // Each view id maps to a slot. A view whose id is not in the inflated tree leaves its slot
        // null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.tv_post_name, 5);
        sViewsWithIds.put(R.id.rightIcon, 6);
        sViewsWithIds.put(R.id.verifiedRipple, 7);
        sViewsWithIds.put(R.id.pinRipple, 8);
        sViewsWithIds.put(R.id.unpinRipple, 9);
        sViewsWithIds.put(R.id.imgLive, 10);
        sViewsWithIds.put(R.id.tv_view_option, 11);
        sViewsWithIds.put(R.id.tv_post_time, 12);
        sViewsWithIds.put(R.id.btnConnectPending, 13);
        sViewsWithIds.put(R.id.pendingProfileLabel, 14);
        sViewsWithIds.put(R.id.tv_post_text, 15);
        sViewsWithIds.put(R.id.tvLoad, 16);
        sViewsWithIds.put(R.id.textRipple, 17);
        sViewsWithIds.put(R.id.viewTextRipple, 18);
        sViewsWithIds.put(R.id.linkPreviewRipple, 19);
        sViewsWithIds.put(R.id.emojiColor, 20);
        sViewsWithIds.put(R.id.textBackgroundRipple, 21);
        sViewsWithIds.put(R.id.gridView, 22);
        sViewsWithIds.put(R.id.tvMoreImages, 23);
        sViewsWithIds.put(R.id.moreMember, 24);
        sViewsWithIds.put(R.id.tvGalleryImagesSize, 25);
        sViewsWithIds.put(R.id.ivVideoPost, 26);
        sViewsWithIds.put(R.id.imgPlay, 27);
        sViewsWithIds.put(R.id.tvVideo, 28);
        sViewsWithIds.put(R.id.layoutFacebookLocation, 29);
        sViewsWithIds.put(R.id.rippleRedirectFromGroup, 30);
        sViewsWithIds.put(R.id.cvAnim, 31);
    }

    public LayoutFeedRippleBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once. It puts the root in slot 0, each include's binding in
        // slots 1 to 3 and each id'd view in its slot from the table; for example, R.id.tvLoad
        // lands in slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private LayoutFeedRippleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The first
        // argument is slot 13 for btnConnectPending, the second is slot 31 for cvAnim, and the
        // include layoutPostLike comes from slot 1 as the eleventh argument.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (com.app.tripple.utility.FeedGridView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (com.app.tripple.databinding.LayoutLikeCommentBinding) bindings[3]
            , (com.app.tripple.databinding.LayoutPostLikeBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.app.tripple.databinding.LayoutShowRedirectHereFromFeedsRippleBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // Each include is linked to this binding as its containing binding before the first
        // invalidateAll reaches it.
        setContainedBinding(this.layoutPostLike);
        setContainedBinding(this.redirectTo);
        setContainedBinding(this.layoutLikeComment);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag id lets DataBindingUtil.getBinding(root)
        // find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This marks the row and its includes dirty and schedules the first rebind, so the views
        // are bound once without a caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true. It is written under the
            // same lock that executeBindings uses to clear it.
            mDirtyFlags = 0x8L;
        }
        layoutPostLike.invalidateAll();
        redirectTo.invalidateAll();
        layoutLikeComment.invalidateAll();
        // The rebind is requested after the includes are invalidated, so one scheduled rebind of
        // this row also reaches them through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The row's own flag is read first, under the lock. The includes are asked only when
            // it is zero, and the first pending include ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPostLike.hasPendingBindings()) {
            return true;
        }
        if (redirectTo.hasPendingBindings()) {
            return true;
        }
        if (layoutLikeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This stores nothing and reports success for every id and value, so a setVariable call
        // never changes the views.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner reaches the base class first and then each include in turn, so the includes
        // share the row's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPostLike.setLifecycleOwner(lifecycleOwner);
        redirectTo.setLifecycleOwner(lifecycleOwner);
        layoutLikeComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This reports no change for any field, so no observed value triggers a rebind through
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the includes run, so an invalidateAll during their rebind
            // leaves this row pending again rather than being lost.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn rebinds each include now, in the same order used throughout this
        // class.
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(redirectTo);
        executeBindingsOn(layoutLikeComment);
    }
}
