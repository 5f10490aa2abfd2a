/*
 * Concrete binding for layout_feed_recipe. A static table gives every included or id-bearing view
 * a slot index, mapBindings fills a 13-slot array in one pass over the view tree, and the
 * constructor hands those slots to the parent's final fields. The two included layouts get their
 * own bindings, made children of this one. There are no variables, so executing bindings only
 * clears the dirty flag and runs both children.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutFeedRecipeBindingImpl extends LayoutFeedRecipeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes layout_post_like into slot 1 and layout_like_comment
        // into slot 2; slots 3 to 12 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_like", "layout_like_comment"},
            new int[] {1, 2},
            new int[] {R.layout.layout_post_like, R.layout.layout_like_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.tv_post_name, 4);
        sViewsWithIds.put(R.id.tv_post_time, 5);
        sViewsWithIds.put(R.id.btnConnectPending, 6);
        sViewsWithIds.put(R.id.tv_view_option, 7);
        sViewsWithIds.put(R.id.txtPostSharing, 8);
        sViewsWithIds.put(R.id.txtCount, 9);
        sViewsWithIds.put(R.id.layoutRecipe, 10);
        sViewsWithIds.put(R.id.imgRecipe, 11);
        sViewsWithIds.put(R.id.imgMyRecipe, 12);
    }

    public LayoutFeedRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the highest slot index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutFeedRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the root constraint layout in slot 0 becomes
        // layoutRipple, and slot 10 becomes layoutRecipe.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (LayoutLikeCommentBinding) bindings[2]
            , (LayoutPostLikeBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Registering the included bindings as contained makes this binding their parent, so their
        // rebinds run from this binding's executeBindings.
        setContainedBinding(this.layoutPostLike);
        setContainedBinding(this.layoutLikeComment);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Own flag first, then each child in turn; the first one with work returns true
            // without checking the rest.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared inside the lock before the children run, so an invalidation
            // arriving while they run stays pending.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutLikeComment);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
