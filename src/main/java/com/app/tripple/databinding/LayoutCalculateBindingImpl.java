/*
 * Builds the binding for a layout of twelve views with ids, under a LinearLayoutCompat root.
 * mapBindings fills a 13-slot array, and the private constructor hands the slots to the
 * superclass, with the image view first. No variables are bound, so the rebind cycle only sets and
 * clears mDirtyFlags under the object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutCalculateBindingImpl extends LayoutCalculateBinding {

    public static final SparseIntArray sViewsMap;
    static {
        sViewsMap = new android.util.SparseIntArray();
        // Ids tv_1 to tv_9 take slots 1 to 9, so each of those ids' slot equals its digit; tv_dot
        // is 10, tv_0 is 11 and iv_back is 12.
        sViewsMap.put(R.id.tv_1, 1);
        sViewsMap.put(R.id.tv_2, 2);
        sViewsMap.put(R.id.tv_3, 3);
        sViewsMap.put(R.id.tv_4, 4);
        sViewsMap.put(R.id.tv_5, 5);
        sViewsMap.put(R.id.tv_6, 6);
        sViewsMap.put(R.id.tv_7, 7);
        sViewsMap.put(R.id.tv_8, 8);
        sViewsMap.put(R.id.tv_9, 9);
        sViewsMap.put(R.id.tv_dot, 10);
        sViewsMap.put(R.id.tv_0, 11);
        sViewsMap.put(R.id.iv_back, 12);
    }

    public LayoutCalculateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsMap));
    }
    private LayoutCalculateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The first argument is bindings[12] (iv_back,
        // cast to AppCompatImageView), the second is bindings[11] (tv_0), and slots 1 through 10
        // follow in sequence.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Ties the root view to this binding under the dataBinding key so the binding can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings() sets it back to 0.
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
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores neither, and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
