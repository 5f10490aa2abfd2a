/*
 * Fills the fields of LayoutFeedCastCardBinding from a 21-slot array that mapBindings builds from
 * the inflated tree. Slot 0 is the root, slots 1 and 2 are the included layouts' bindings, and
 * slots 3 to 20 are views found by id. The constructor then links both included bindings, clears
 * the root's plain tag, stores itself on the root and marks everything dirty. mDirtyFlags is the
 * only state kept. Invalidate, pending and execute calls are each forwarded to layoutPostLike and
 * then to layoutLikeComment.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutFeedCastCardBindingImpl extends LayoutFeedCastCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 contains both includes, with layout_post_like in slot 1 and
        // layout_like_comment in slot 2; the arrays match by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_like", "layout_like_comment"},
            new int[] {1, 2},
            new int[] {com.app.tripple.R.layout.layout_post_like, com.app.tripple.R.layout.layout_like_comment});
        // Eighteen ids fill slots 3 to 20, after the root and the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutName, 3);
        sViewsWithIds.put(R.id.layoutImage, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.imgCast, 6);
        sViewsWithIds.put(R.id.lnTitle, 7);
        sViewsWithIds.put(R.id.tv_post_name, 8);
        sViewsWithIds.put(R.id.tv_post_time, 9);
        sViewsWithIds.put(R.id.tv_view_option, 10);
        sViewsWithIds.put(R.id.layoutCast, 11);
        sViewsWithIds.put(R.id.imgUser, 12);
        sViewsWithIds.put(R.id.btnConnectPending, 13);
        sViewsWithIds.put(R.id.txtName, 14);
        sViewsWithIds.put(R.id.imgStar, 15);
        sViewsWithIds.put(R.id.layoutQuestion, 16);
        sViewsWithIds.put(R.id.txtQuestion, 17);
        sViewsWithIds.put(R.id.txtAnswer, 18);
        sViewsWithIds.put(R.id.txtSeeAllAnswer, 19);
        sViewsWithIds.put(R.id.btnAnswer, 20);
    }

    public LayoutFeedCastCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is 1 root slot plus 2 include slots plus 18 id slots; adding an id means a new slot
        // and a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutFeedCastCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: btnAnswer from slot 20 comes first and
        // txtAnswer from slot 18 comes before txtName from slot 14. The root in slot 0 is passed
        // to no field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.app.tripple.utility.CustomOverlayImageMediumLargeView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.app.tripple.databinding.LayoutLikeCommentBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.app.tripple.databinding.LayoutPostLikeBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // link the included bindings to this one
        if (this.layoutLikeComment != null) {
            // The included binding records this one as its container, and its rebind requests then
            // pass through here.
            setContainedBinding(this.layoutLikeComment);
        }
        if (this.layoutPostLike != null) {
            setContainedBinding(this.layoutPostLike);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after linking and after field initializers, so the all-ones start value of
        // mDirtyFlags becomes 0x4 and both children are reset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (value 4) is set, and only this write is locked; the included
                // bindings and requestRebind() run outside the lock.
                mDirtyFlags = 0x4L;
        }
        layoutPostLike.invalidateAll();
        layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own flags under the lock, then each included binding in turn; pending work in any
        // one makes the result true.
        synchronized(this) {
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
        // Zeroing before the children rebind keeps any invalidation that arrives while they run.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutLikeComment);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports any variable id as handled without storing it, since this binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observed fields are registered, so nothing here marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
