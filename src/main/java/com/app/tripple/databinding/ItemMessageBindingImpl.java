/*
 * Maps an inflated message-row tree into a thirteen-slot array and passes twelve of its views to
 * the parent constructor. Slot 0 is the root, which is cast to LinearLayout; slots 1–12 come from
 * sViewsWithIds. Only a dirty flag is tracked: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    // view ids mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_profile, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.ll_profile, 3);
        sViewsWithIds.put(R.id.img_profile1, 4);
        sViewsWithIds.put(R.id.img_profile2, 5);
        sViewsWithIds.put(R.id.img_profile3, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_timm, 8);
        sViewsWithIds.put(R.id.tv_sub_title, 9);
        sViewsWithIds.put(R.id.right_view, 10);
        sViewsWithIds.put(R.id.fl_edit, 11);
        sViewsWithIds.put(R.id.fl_delete, 12);
    }

    public ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots are needed: index 0 for the root and 1–12 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. flDelete takes slot 12
        // (fl_delete) and flEdit slot 11, while tvTitle, last in the list, reads slot 7.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[2]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[4]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[5]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registering the binding under the dataBinding tag lets the library retrieve it from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
                // Setting the flag to 1 is enough because there is a single dirty bit and no
                // variables.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here, since the binding declares no expressions; only the
            // pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
