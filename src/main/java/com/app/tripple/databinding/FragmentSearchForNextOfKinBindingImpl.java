/*
 * Binds the next-of-kin search layout. mapBindings fills eight slots, the root at 0 and the seven
 * id-mapped views at 1 to 7, and the private constructor casts them into the superclass fields.
 * One dirty flag under this object's lock records pending work, with no variables, observed fields
 * or included layouts behind it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;


import com.app.tripple.R;

public class FragmentSearchForNextOfKinBindingImpl extends FragmentSearchForNextOfKinBinding  {

    /**
     * For example, R.id.btn_enter_details maps to slot 7, which the constructor passes first, as
     * btnEnterDetails.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editText_search, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.rv_connections, 3);
        sViewsWithIds.put(R.id.cons_empty_result, 4);
        sViewsWithIds.put(R.id.tv_user_not_fount, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.btn_enter_details, 7);
    }

    public FragmentSearchForNextOfKinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot, 7. Adding an id entry beyond it requires raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
            null, sViewsWithIds));
    }

    private FragmentSearchForNextOfKinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this object before
        // invalidateAll schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Replaces any earlier bits with 0x1, so hasPendingBindings reports true until executeBindings()
            // sets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the entire pass. After it, hasPendingBindings returns false until
            // the next invalidateAll.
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
        return false;
    }
}
