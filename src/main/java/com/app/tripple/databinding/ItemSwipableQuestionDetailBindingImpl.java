/*
 * Holds the concrete data binding for a swipeable question-detail row that has no bound variables.
 * The static id table lets mapBindings gather the fifteen views of the inflated layout into an
 * array, and the private constructor hands them to the superclass by fixed slot. The public
 * constructor ends in invalidateAll, which sets the dirty flag and asks for a rebind.
 * executeBindings later clears that flag without touching any view.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemSwipableQuestionDetailBindingImpl extends ItemSwipableQuestionDetailBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is left for the root, so
     * 14 ids plus the root give the size of 15 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.tv_user, 2);
        sViewsWithIds.put(R.id.imgStar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.rl_upvote, 6);
        sViewsWithIds.put(R.id.ivLikeImage, 7);
        sViewsWithIds.put(R.id.tvLikeCount, 8);
        sViewsWithIds.put(R.id.txtAiAnswer, 9);
        sViewsWithIds.put(R.id.tv_likes, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.right_view, 12);
        sViewsWithIds.put(R.id.fl_edit, 13);
        sViewsWithIds.put(R.id.fl_delete, 14);
    }

    public ItemSwipableQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemSwipableQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read by slot, not in id order. For example, R.id.imgStar is put at 3
        // above, so bindings[3] is cast to ImageView and passed as the third view argument. The
        // root at bindings[0] is passed as a LinearLayoutCompat.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (View) bindings[11]
            );
        this.layoutAnswer.setTag(null);
        // Stores this object on the root under the library's dataBinding tag key, which is where
        // DataBindingUtil.getBinding looks it up later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
