/*
 * Builds the council-question binding from an inflated tree. mapBindings places the root at slot 0
 * and nine id-tagged views at slots 1 to 9, and the private constructor casts them into the
 * superclass fields; the root is then tagged with this binding and everything is marked dirty. One
 * dirty flag under the instance lock records pending work; no variables are bound, so executing
 * bindings only clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public class ItemCouncilQuestionBindingImpl extends ItemCouncilQuestionBinding  {

    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_info, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.tv_post_name, 3);
        sViewsWithIds.put(R.id.tv_post_time, 4);
        sViewsWithIds.put(R.id.tv_post_text, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.iv_like_count, 7);
        sViewsWithIds.put(R.id.tv_like_count, 8);
        sViewsWithIds.put(R.id.tv_answer_count, 9);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces that with 1, and any
     * nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;
    public ItemCouncilQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemCouncilQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the id table: divider is slot 6 yet the first view argument, and
        // tv_post_time is slot 4 yet the last.
        super(bindingComponent, root
            , (View) bindings[6]
            , (CustomOverlayImageSmallView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from its root view via the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public final void executeBindings() {
        // No view is updated; clearing the flag ends the pending rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
