/*
 * Builds the chat-row binding from an inflated view tree. mapBindings gathers the root and ten
 * id-tagged views into an eleven-slot array, and the private constructor casts each slot to the
 * type the superclass stores, then tags the root with this binding and marks it dirty. State is
 * one dirty flag, read and written under the instance lock; with no variables bound, executing
 * bindings just resets that flag to zero.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class ItemChatListBindingImpl extends ItemChatListBinding  {

    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.layoutDelete, 2);
        sViewsWithIds.put(R.id.cl_parent, 3);
        sViewsWithIds.put(R.id.img_user, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.imgStar, 6);
        sViewsWithIds.put(R.id.tv_sub_name, 7);
        sViewsWithIds.put(R.id.tv_date_time, 8);
        sViewsWithIds.put(R.id.txtUnread, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1; hasPendingBindings
     * treats any nonzero value as pending.
     */
    public long mDirtyFlags = -1L;
    public ItemChatListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order: the swipe layout is slot 1 but
        // the fifth view argument, so each cast must match the id table.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[6]
            , (CustomOverlayImageSmallView) bindings[4]
            , (FrameLayout) bindings[2]
            , (SwipeRevealLayout) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view through the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Marks everything dirty under the lock before calling requestRebind(), so hasPendingBindings already sees
     * the change.
     */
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
        synchronized(this) {
            // Nothing is written to views here; resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and drops the value, because this binding has no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
