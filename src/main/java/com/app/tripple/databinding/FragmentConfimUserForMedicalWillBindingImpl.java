/*
 * Creates the binding for the medical will user confirmation layout. mapBindings gathers the root
 * and five ID'd views into a 6-slot array, and the private constructor reorders them into the
 * superclass's parameters. The same dirty-flag cycle as the other view-only bindings follows, with
 * no view updates.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentConfimUserForMedicalWillBindingImpl extends FragmentConfimUserForMedicalWillBinding  {

    /**
     * Assigns slots 1 to 5 in layout order; slot 0 stays with the root.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.back_arrow, 1);
        viewIndexes.put(R.id.tv_confirm_user_text, 2);
        viewIndexes.put(R.id.container, 3);
        viewIndexes.put(R.id.tv_confirm_user, 4);
        viewIndexes.put(R.id.tv_full_profile, 5);
    }

    public FragmentConfimUserForMedicalWillBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Six slots: the root plus five mapped IDs, with no included layouts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, viewIndexes));
    }

    private FragmentConfimUserForMedicalWillBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                Object[] bindings) {
        // Slots are reordered here: container sits at 3 but is the second argument, and
        // tv_confirm_user_text sits at 2 but is the fourth.
        super(dataBindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding dirty so a first rebind is scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // Schedules, rather than runs, executeBindings.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the pending state; nothing else happens on a rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true whatever variableId is given.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
