/*
 * Builds the council-answer binding from an inflated view tree. mapBindings fills a ten-slot array
 * with the root and nine id-tagged views, the private constructor casts each slot into the
 * superclass fields, and the root is tagged with this binding before it is marked dirty. A single
 * flag under the instance lock tracks pending work, and since no variables are bound,
 * executeBindings only clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public class ItemCouncilAnswerBindingImpl extends ItemCouncilAnswerBinding  {

    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_info, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.tv_post_name, 3);
        sViewsWithIds.put(R.id.tv_post_time, 4);
        sViewsWithIds.put(R.id.tv_post_text, 5);
        sViewsWithIds.put(R.id.rv_my_answer, 6);
        sViewsWithIds.put(R.id.iv_like_count, 7);
        sViewsWithIds.put(R.id.tv_like_count, 8);
        sViewsWithIds.put(R.id.tv_answer_count, 9);
    }
    /**
     * Begins as -1, all bits set, and is lowered to 1 by the constructor's invalidateAll; zero
     * means no rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public ItemCouncilAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemCouncilAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, not the parameter order: rv_my_answer is slot 6 but
        // the fourth view argument.
        super(bindingComponent, root
            , (CustomOverlayImageSmallView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets data binding look up this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Asks the library to schedule executeBindings once the flag has been set.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
