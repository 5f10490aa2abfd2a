/*
 * Binds the single-choice cast layout: data binding collects its views into a 12-slot array, and
 * the constructor hands them to the base class and binds the two included sections. With no
 * variables, invalidateAll, requestRebind and executeBindings only set and clear a dirty flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class SinglechoiceCastLayoutBindingImpl extends SinglechoiceCastLayoutBinding {

    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are absent because those views
     * are located by their layout tags rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_section_mcq, 3);
        sViewsWithIds.put(R.id.bottom_section_mcq, 4);
        sViewsWithIds.put(R.id.img_cancel, 5);
        sViewsWithIds.put(R.id.active_ripple, 6);
        sViewsWithIds.put(R.id.tv_edit_thought, 7);
        sViewsWithIds.put(R.id.update_delete_section, 8);
        sViewsWithIds.put(R.id.img_edit, 9);
        sViewsWithIds.put(R.id.img_delete, 10);
        sViewsWithIds.put(R.id.single_choice_recycler, 11);
    }

    /**
     * Starts as -1 so every bit reads as pending until the first executeBindings; 1L marks a full
     * rebind and 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public SinglechoiceCastLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SinglechoiceCastLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold the roots of included layouts; each is wrapped in its own binding
        // class, or passed as null when that slot was not filled.
        super(root, (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[9], (TextView) bindings[7], (LinearLayoutCompat) bindings[8]
                , (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (RecyclerView) bindings[11]
                , bindings[4] != null ? MyCastCommonBottomSectionBinding.bind((View) bindings[4]) : null, bindings[3] != null ? MyCastCommonTopSectionBinding.bind((View) bindings[3]) : null
                , bindingComponent);
        // Clears the tags that mapBindings used to locate these views.
        this.bottomParent.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.parent3.setTag(null);

        View view = root;
        // Stores this binding on the root so DataBindingUtil.getBinding can later return it for
        // the same view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // nothing is bound in this layout, so only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0L;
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
