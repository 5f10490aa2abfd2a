/*
 * Completes the answer-item binding. It walks the inflated view tree once into a twelve-slot
 * array, casts each slot onto the matching superclass field, and registers itself on the root
 * view. No variable is stored and executeBindings writes to no view, so the dirty flag only
 * records whether a rebind is pending: invalidateAll sets it and asks the base class to rebind,
 * and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public class ItemQuestionDetailAnswerBindingImpl extends ItemQuestionDetailAnswerBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    }

    public ItemQuestionDetailAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that the found views can be passed to
        // the field-declaring superclass in a single call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemQuestionDetailAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers. For example, imgStar
        // comes first but reads slot 3, matching the put of R.id.imgStar above, and layoutAnswer
        // is the root in slot 0.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (CustomOverlayImageSmallView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[11]
            );
        // Clears the marker tag that mapBindings used to recognise the root view.
        this.layoutAnswer.setTag(null);
        // Stores this binding under the library's dataBinding key on the root, so that lookups
        // from the view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
