/*
 * Builds the donate-ripple binding from an inflated view tree. mapBindings fills a 24-slot array
 * using the include table and the id table, and the private constructor casts each slot into the
 * matching superclass field. Only the root is located without an id, and slots 1 and 2 receive the
 * post-like and like-comment bindings. There are no expressions, so invalidation, pending checks
 * and execution each act on the local flag under the instance lock, then on the two includes in
 * the same order.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutDonateRippleBindingImpl extends LayoutDonateRippleBinding {

    /**
     * For parent slot 0, this lists the two include tags, their target slots 1 and 2, and the
     * layouts to inflate for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it, and any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
                new String[] {"layout_post_like", "layout_like_comment"},
                new int[] {1, 2},
                new int[] { R.layout.layout_post_like, R.layout.layout_like_comment });
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 23 are all found by id. These 21 slots, the root and the two includes account
        // for all 24 slots.
        sViewsWithIds.put(R.id.layoutHead, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.lnTitle, 5);
        sViewsWithIds.put(R.id.tv_post_name, 6);
        sViewsWithIds.put(R.id.tv_post_time, 7);
        sViewsWithIds.put(R.id.btnConnectPending, 8);
        sViewsWithIds.put(R.id.tv_view_option, 9);
        sViewsWithIds.put(R.id.tv_post_text, 10);
        sViewsWithIds.put(R.id.txtCharity, 11);
        sViewsWithIds.put(R.id.layoutCharity, 12);
        sViewsWithIds.put(R.id.layoutWish, 13);
        sViewsWithIds.put(R.id.layoutImage, 14);
        sViewsWithIds.put(R.id.layoutFirst, 15);
        sViewsWithIds.put(R.id.imgFirst, 16);
        sViewsWithIds.put(R.id.layoutSecond, 17);
        sViewsWithIds.put(R.id.imgSecond, 18);
        sViewsWithIds.put(R.id.imgTripple, 19);
        sViewsWithIds.put(R.id.layoutDeeds, 20);
        sViewsWithIds.put(R.id.imgCharity, 21);
        sViewsWithIds.put(R.id.imgLogo, 22);
        sViewsWithIds.put(R.id.imgUser, 23);
    }

    public LayoutDonateRippleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the highest slot index in the tables (23) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    // Receives the views collected by mapBindings
    private LayoutDonateRippleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from the tables above. For example, R.id.btnConnectPending maps to slot
        // 8, so bindings[8] is passed first. The order must follow the superclass constructor's
        // parameters.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.app.tripple.utility.CustomImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[4]
            , (com.app.tripple.utility.CustomImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.app.tripple.databinding.LayoutLikeCommentBinding) bindings[2]
            , (com.app.tripple.databinding.LayoutPostLikeBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Link the included bindings back to this binding
        if (this.layoutLikeComment != null) {
            setContainedBinding(this.layoutLikeComment);
        }
        if (this.layoutPostLike != null) {
            setContainedBinding(this.layoutPostLike);
        }
        // Only the root was located without an id, so only its tag is reset.
        this.layoutRipple.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so
        // DataBindingUtil can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules a rebind before the new binding reaches the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works, since in this class the only reader is the nonzero test
                // in hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind, so the scheduled pass sees them
        // dirty.
        layoutPostLike.invalidateAll();
        layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flag is checked first, then post-like before like-comment, returning at
            // the first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPostLike.hasPendingBindings()) {
            return true;
        }
        if (layoutLikeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run, so an invalidateAll during the pass
            // leaves it set again.
            mDirtyFlags = 0L;
        }
        // Runs the two includes' pending bindings immediately, in the same order as invalidateAll.
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutLikeComment);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and reported as handled, but the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind here.
        return false;
    }
}
