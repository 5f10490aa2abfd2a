/*
 * Builds the reply comment binding from a view tree that is already inflated. An id table assigns
 * slots 1 to 8, mapBindings fills a 9-slot array with the root in slot 0, and the private
 * constructor casts each slot into the parent's fields. A single dirty flag tracks pending binds:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without setting any
 * view.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class LayoutReplyCommentBindingImpl extends LayoutReplyCommentBinding {


    /**
     * Each id maps to the slot the constructor casts it from, so renumbering one entry means
     * changing the matching cast too.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // For example, swipeLayout takes slot 1, which the constructor casts to SwipeRevealLayout.
        idToIndex.put(R.id.swipeLayout, 1);
        idToIndex.put(R.id.fl_delete, 2);
        idToIndex.put(R.id.layoutComment, 3);
        idToIndex.put(R.id.civ_profile_pic, 4);
        idToIndex.put(R.id.tv_profile_pic, 5);
        idToIndex.put(R.id.tv_user_name_with_comment, 6);
        idToIndex.put(R.id.tv_time, 7);
        idToIndex.put(R.id.txtReply, 8);
    }

    /**
     * All bits start set, so the binding is pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public LayoutReplyCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots: 8 id-mapped views plus the root. With no includes, the include
        // table is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idToIndex));
    }

    private LayoutReplyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the LinearLayout root, becomes lnComment, so this layout's root is exposed as a
        // field.
        super(bindingComponent, root, (CustomOverlayImageSmallView) bindings[4], (FrameLayout) bindings[2], (ConstraintLayout) bindings[3],
                (LinearLayout) bindings[0], (SwipeRevealLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[8]);
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.lnComment.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the initial -1 to 1. Both values are nonzero, so the binding stays pending
            // until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules a later pass ending in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a bind pass is still owed. This layout has no nested bindings
            // to check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }




    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Clearing the flag is the whole pass, since no view value is set.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so the views do not change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change requests a rebind through this method.
        return false;
    }
}
