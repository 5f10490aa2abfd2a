/*
 * Maps the bottom-sheet layout's five ids to slots 1 to 5 of a 6-slot array and hands them to the
 * parent constructor in field order. It then tags the root with this binding and calls
 * invalidateAll. With no variables, the rebind cycle only sets, reports and clears one dirty bit.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class FragmentChatReportBottomSheetBindingImpl extends FragmentChatReportBottomSheetBinding {

    /**
     * Slots follow this table's order, not the field order. unfriend_txt is slot 1, so unfriendTxt
     * reads bindings[1] as the third view argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unfriend_txt, 1);
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.block_txt, 3);
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.report_user_txt, 5);
    }

    public FragmentChatReportBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentChatReportBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets the library return this binding when given the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit this layout uses. executeBindings() sets it back to 0, after which
                // hasPendingBindings returns false.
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

    /**
     * Holds -1L until invalidateAll in the constructor sets it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }
}
