/*
 * Looks up the sponsored layout's views once, at construction, and hands them to the base class
 * fields. It then tracks one dirty flag for itself and forwards invalidation, pending checks and
 * rebinds to its only include, layoutLikeComment. The public constructor maps 13 slots: the root
 * at 0, the include at 1 and eleven id'd views at 2 to 12. The private constructor casts them in
 * the base constructor's parameter order. With no variables or observed fields, a rebind clears
 * the flag and rebinds the include.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutFeedSponsoredBindingImpl extends LayoutFeedSponsoredBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots cover the root, one include and eleven views, and this number must equal the
        // one passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 0, the root, and its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_like_comment"},
            new int[] {1},
            new int[] {R.layout.layout_like_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUser, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.imgStar, 4);
        sViewsWithIds.put(R.id.tv_post_time, 5);
        sViewsWithIds.put(R.id.tv_view_option, 6);
        sViewsWithIds.put(R.id.imgProfile, 7);
        sViewsWithIds.put(R.id.tv_post_name, 8);
        sViewsWithIds.put(R.id.txtQuestion, 9);
        sViewsWithIds.put(R.id.txtAnswer, 10);
        sViewsWithIds.put(R.id.btnAnswer, 11);
        sViewsWithIds.put(R.id.txtSeeAllAnswer, 12);
    }

    public LayoutFeedSponsoredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array from the inflated tree, and a slot stays null if its
        // view id is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutFeedSponsoredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 11 comes first
        // for btnAnswer, and slot 1 comes fifth for the include.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[2]
            , (LayoutLikeCommentBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // This links the include to this binding as its container before invalidateAll reaches it.
        setContainedBinding(this.layoutLikeComment);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag id lets DataBindingUtil.getBinding(root)
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the all-ones start value from the field initializer, which runs before
            // the constructor body even though it is declared last. Any non-zero value means
            // pending.
            mDirtyFlags = 0x2L;
        }
        layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flag is checked first, under the lock, and the include is asked
            // only when that flag is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLikeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This accepts any id and value and stores nothing, so setVariable never changes the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever reports a change, so nothing rebinds through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock invalidateAll uses, before the include is
            // rebound.
            mDirtyFlags = 0L;
        }
        // The include is rebound now, inside this pass, rather than waiting for a pass of its own.
        executeBindingsOn(layoutLikeComment);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
