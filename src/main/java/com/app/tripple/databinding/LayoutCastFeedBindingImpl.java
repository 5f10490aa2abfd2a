/*
 * Builds the binding for a layout that contains two included layouts. mapBindings uses sIncludes
 * to place the included layouts' bindings at slots 1 and 2, and sViewsMap to place the other views
 * at slots 3 to 19. The private constructor then passes all slots to the superclass and adopts the
 * two children. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * flag and also reach both children, so a rebind of the parent refreshes them too.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutCastFeedBindingImpl extends LayoutCastFeedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsMap;
    static {
        // The 20 is the total slot count and matches the mapBindings call below. setIncludes(0,
        // ...) places the includes inside the root at slot 0, and its parallel arrays pair
        // layout_post_like with slot 1 and layout_like_comment with slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"layout_post_like", "layout_like_comment"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_post_like,
                R.layout.layout_like_comment});
        sViewsMap = new android.util.SparseIntArray();
        // Ordinary views start at 3 because slots 1 and 2 belong to the includes; for example,
        // R.id.btnAnswer at 19 becomes the first constructor argument.
        sViewsMap.put(R.id.layoutName, 3);
        sViewsMap.put(R.id.layoutImage, 4);
        sViewsMap.put(R.id.imgProfile, 5);
        sViewsMap.put(R.id.imgCast, 6);
        sViewsMap.put(R.id.lnTitle, 7);
        sViewsMap.put(R.id.tv_post_name, 8);
        sViewsMap.put(R.id.tv_post_time, 9);
        sViewsMap.put(R.id.tv_view_option, 10);
        sViewsMap.put(R.id.layoutCast, 11);
        sViewsMap.put(R.id.imgUser, 12);
        sViewsMap.put(R.id.btnConnectPending, 13);
        sViewsMap.put(R.id.txtName, 14);
        sViewsMap.put(R.id.imgStar, 15);
        sViewsMap.put(R.id.txtQuestion, 16);
        sViewsMap.put(R.id.txtAnswer, 17);
        sViewsMap.put(R.id.txtSeeAllAnswer, 18);
        sViewsMap.put(R.id.btnAnswer, 19);
    }

    public LayoutCastFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsMap));
    }
    private LayoutCastFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[19]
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
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // make this binding the container of the included layouts
        if (this.layoutLikeComment != null) {
            setContainedBinding(this.layoutLikeComment);
        }
        if (this.layoutPostLike != null) {
            setContainedBinding(this.layoutPostLike);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll calls into both children, so it has to run after the superclass has stored
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set; any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so each reports pending work and is refreshed on the
        // next rebind.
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
        // The own flag is checked first, under the lock. The children are asked only when it is 0,
        // and pending work in either one makes the parent report true.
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
            mDirtyFlags = 0;
        }
        // Own flags are cleared under the lock first. executeBindingsOn is then called on each include outside
        // it.
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutLikeComment);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores neither, and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no local field change marks this binding dirty.
        return false;
    }
}
