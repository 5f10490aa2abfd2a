/*
 * Maps an inflated item_friends tree into an eight-slot array and casts each slot into the
 * parent's view fields. Slot 0 is the root; slots 1–7 are the ids listed in sViewsWithIds. With no
 * variables and no observed fields, rebinding reduces to a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemFriendsBindingImpl extends ItemFriendsBinding {

    // view ids mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.lnHead, 2);
        sViewsWithIds.put(R.id.layoutName, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.imgStar, 5);
        sViewsWithIds.put(R.id.tv_sub_name, 6);
        sViewsWithIds.put(R.id.rb_report, 7);
    }

    public ItemFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 is one more than the highest slot in sViewsWithIds (7), which leaves room for
        // the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // imgStar comes first but reads slot 5, the slot that R.id.imgStar maps to.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set every bit of mDirtyFlags; this call narrows it to
        // 1 and schedules a rebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only clears the flag,
        // under the same lock that hasPendingBindings and invalidateAll use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change report is answered
        // with false.
        return false;
    }
}
