/*
 * Binds a privacy-lock screen's views: a static table maps seven view ids to slots 1–7 of an
 * eight-slot array, and the constructor casts those slots into the parent's typed fields, with
 * slot 0 holding the root layout. There are no variables or observable fields, so binding comes
 * down to a single dirty flag. invalidateAll sets that flag, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class FragmentPrivacyLockBindingImpl extends FragmentPrivacyLockBinding  {

    /**
     * Slot numbers start at 1 because mapBindings keeps slot 0 for the root, which is why 8 slots
     * are asked for below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgSecurity, 2);
        sViewsWithIds.put(R.id.lnImage, 3);
        sViewsWithIds.put(R.id.txtPrivacyLock, 4);
        sViewsWithIds.put(R.id.txtPrivacyDescription, 5);
        sViewsWithIds.put(R.id.viewBlank, 6);
        sViewsWithIds.put(R.id.btnUnlock, 7);
    }

    public FragmentPrivacyLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentPrivacyLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty straight away so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets a bit
            // again.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
