/*
 * Finds the like and comment row's twelve views in one pass and hands them to the base class, then
 * tracks one dirty bit. When nested in the super deed item, that parent invalidates, checks and
 * executes this binding along with its own. The bit is set at construction and by invalidateAll,
 * and cleared by executeBindings, which writes nothing into the views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutLikeCommentBindingImpl extends LayoutLikeCommentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Twelve ids use slots 1 to 12. With the root at slot 0, that gives the 13 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCondolences, 1);
        sViewsWithIds.put(R.id.tv_like_count, 2);
        sViewsWithIds.put(R.id.tv_comment_count, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.layoutComments, 5);
        sViewsWithIds.put(R.id.layoutLike, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.tv_like, 8);
        sViewsWithIds.put(R.id.tv_comment, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.imgLike, 11);
        sViewsWithIds.put(R.id.gifAnimatorLike, 12);
    }

    public LayoutLikeCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the include table because this layout includes no other layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, (IncludedLayouts) null, sViewsWithIds));
    }

    private LayoutLikeCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table above. For example, slot 12 is R.id.gifAnimatorLike
        // and becomes gifAnimatorLike.
        super(bindingComponent, root, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[7], (LinearLayout) bindings[5], (ConstraintLayout) bindings[6], (View) bindings[4], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2], (LinearLayout) bindings[10]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 with 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass. A parent running this through executeBindingsOn
            // leaves it with nothing pending.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reads as pending, which also makes a parent's hasPendingBindings
            // return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never marks this binding dirty.
        return false;
    }
}
