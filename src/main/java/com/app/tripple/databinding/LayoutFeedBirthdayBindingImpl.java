/*
 * Fills the fields of LayoutFeedBirthdayBinding from a 13-slot array that mapBindings builds from
 * the inflated view tree. Slot 0 is the root, slots 1 and 2 are the included layouts' bindings,
 * and slots 3 to 12 are views found by id. The constructor then links both included bindings,
 * stores itself on the root and marks all dirty. mDirtyFlags is its only state. The invalidate,
 * pending and execute calls each pass on to layoutPostLike and then to layoutLikeComment.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutFeedBirthdayBindingImpl extends LayoutFeedBirthdayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 holds both includes; names, slot numbers and layout ids are matched
        // by position in the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_like", "layout_like_comment"},
            new int[] {1, 2},
            new int[] {com.app.tripple.R.layout.layout_post_like, com.app.tripple.R.layout.layout_like_comment});
        // Ids use slots 3 to 12, after the root and the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUser, 3);
        sViewsWithIds.put(R.id.btnConnectPending, 4);
        sViewsWithIds.put(R.id.imgBirthday, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.txtWishDescription, 8);
        sViewsWithIds.put(R.id.imgLeft, 9);
        sViewsWithIds.put(R.id.imgRight, 10);
        sViewsWithIds.put(R.id.imgLogo, 11);
        sViewsWithIds.put(R.id.latteAnimation, 12);
    }

    public LayoutFeedBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is 1 root slot plus 2 include slots plus 10 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutFeedBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: btnConnectPending from slot 4 comes
        // first, and txtDate from slot 7 precedes txtName from slot 6.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.app.tripple.utility.CustomOverlayImageLargeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.app.tripple.databinding.LayoutLikeCommentBinding) bindings[2]
            , (com.app.tripple.databinding.LayoutPostLikeBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // link the included bindings to this one
        if (this.layoutLikeComment != null) {
            // The included binding now defers its rebind requests to this one as its container.
            setContainedBinding(this.layoutLikeComment);
        }
        if (this.layoutPostLike != null) {
            setContainedBinding(this.layoutPostLike);
        }
        // layoutRipple is the root from slot 0; only its plain tag is cleared, while the binding
        // goes under its own key next.
        this.layoutRipple.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after linking and after field initializers, so the all-ones start value of
        // mDirtyFlags becomes 0x4 and the children are reset too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 2 (0x4) and leaves bits 0 and 1 clear.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutPostLike.invalidateAll();
        layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding having pending work makes this return true, even when this
        // binding's own flags are zero.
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
        // Own flags are zeroed before the children rebind, so an invalidation arriving during
        // their work is kept.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutLikeComment);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports every variable id as handled while storing nothing, since no variables exist here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With no observed fields registered, field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
