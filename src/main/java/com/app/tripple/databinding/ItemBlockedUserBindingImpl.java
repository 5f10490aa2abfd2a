/*
 * Builds the blocked-user item binding from an inflated view tree. mapBindings collects the root
 * and six id-tagged views into an array, the private constructor casts each slot to the field type
 * the superclass expects, and the binding then registers itself on the root. A single dirty flag,
 * guarded by the instance lock, records whether a rebind is pending; no variables are bound, so
 * executing bindings only clears that flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public class ItemBlockedUserBindingImpl extends ItemBlockedUserBinding  {

    public static final SparseIntArray sViewsWithIds;
    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.iv_user_pic, 2);
        sViewsWithIds.put(R.id.cl_parent, 3);
        sViewsWithIds.put(R.id.tv_wish_title, 4);
        sViewsWithIds.put(R.id.tv_decisionMaker_role, 5);
        sViewsWithIds.put(R.id.btn_unblock, 6);
    }
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll sets it to 1; any nonzero
     * value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public ItemBlockedUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root, and indexes 1 to 6 follow the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemBlockedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (CustomOverlayImageSmallView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );

        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view later.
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
        synchronized(this) {
            // Clears the pending state without touching any view, since there is no variable or
            // expression to apply.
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
