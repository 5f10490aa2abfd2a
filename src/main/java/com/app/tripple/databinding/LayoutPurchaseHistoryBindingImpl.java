/*
 * Maps the views of one layout into the superclass's fields at construction, and then only tracks
 * whether a binding pass is due. The static table fixes each view's slot, and the private
 * constructor casts the slots in the superclass's argument order. The ConstraintLayout in slot 0
 * has its tag cleared. No variables are bound, so passes only clear the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutPurchaseHistoryBindingImpl extends LayoutPurchaseHistoryBinding  {

    /**
     * Slots follow the table: for example, txtDate is 1 and txtAmount is 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDate, 1);
        sViewsWithIds.put(R.id.txtTransId, 2);
        sViewsWithIds.put(R.id.imgDiamond, 3);
        sViewsWithIds.put(R.id.txtPackName, 4);
        sViewsWithIds.put(R.id.txtUnlimited, 5);
        sViewsWithIds.put(R.id.txtPackDetails, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.txtTotalBilled, 8);
        sViewsWithIds.put(R.id.txtAmount, 9);
    }

    public LayoutPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 10 is the highest slot, 9, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The first argument, imgDiamond, reads bindings[3], and the second, txtAmount, reads
        // bindings[9], so argument order is not slot order.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Done last, so the requested pass runs on a fully built binding that is already stored on
        // the root.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since none are observed.
        return false;
    }
}
