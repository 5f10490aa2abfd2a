/*
 * Binds the puzzle layout's views to typed fields in the parent class. The static table assigns
 * nine view ids to slots 1 through 9, and the public constructor has the base class walk the view
 * tree into a ten-slot array. The private constructor then casts each slot into the position the
 * parent constructor expects. No variables or observable fields are bound, so the dirty flag is
 * the only state: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings only clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentPuzzelMedicalWillBindingImpl extends FragmentPuzzelMedicalWillBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so ids start at 1. Each slot number must match the
        // bindings index cast in the private constructor; for example, R.id.progressBar goes to
        // slot 6, which becomes the parent's fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_puzzle, 3);
        sViewsWithIds.put(R.id.seekbarConstant, 4);
        sViewsWithIds.put(R.id.seekbar_puzzle, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.lnDescription, 7);
        sViewsWithIds.put(R.id.txtPrimaryDescription, 8);
        sViewsWithIds.put(R.id.tv_post_btn, 9);
    }

    public FragmentPuzzelMedicalWillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array length (the root plus nine mapped slots), so it must grow along with
        // the highest slot index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentPuzzelMedicalWillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set every bit, and construction ends here with only bit 0
                // set. hasPendingBindings reports that bit as pending until executeBindings clears
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since this class has no variable
        // fields to fill.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
