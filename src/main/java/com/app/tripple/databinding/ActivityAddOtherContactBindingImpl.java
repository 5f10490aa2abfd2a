/*
 * Provides the concrete binding for the contact form with its included toolbar. The static tables
 * describe a 12-slot layout: slot 0 is the root, slot 1 is the included toolbar binding, and slots
 * 2 to 11 are views found by id. After the casts, the constructor links the toolbar to this
 * binding and starts a first rebind. Invalidation, pending checks and execution each pass through
 * to the toolbar, so the included layout stays in step with this one.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityAddOtherContactBindingImpl extends ActivityAddOtherContactBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 is the slot count for the whole layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three arrays are parallel. Inside root slot 0, layout_toolbar_image_text is
        // included, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
                new String[]{"layout_toolbar_image_text"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar_image_text});
        sViewsWithIds = new SparseIntArray();
        // View slots start at 2 because slots 0 and 1 are already taken by the root and the
        // include.
        sViewsWithIds.put(R.id.layoutFirstName, 2);
        sViewsWithIds.put(R.id.et_first_name, 3);
        sViewsWithIds.put(R.id.imgContact, 4);
        sViewsWithIds.put(R.id.et_last_name, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.etConfirmEmail, 7);
        sViewsWithIds.put(R.id.iv_pending, 8);
        sViewsWithIds.put(R.id.txtInfo, 9);
        sViewsWithIds.put(R.id.cbUnderstand, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }
    public long mDirtyFlags = -1L;

    public ActivityAddOtherContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Unlike layouts without includes, this call passes sIncludes so the library builds the
        // toolbar binding for slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddOtherContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.app.tripple.databinding.LayoutToolbarImageTextBinding) bindings[1]
                , (android.widget.TextView) bindings[9]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Marks this binding as the container of the included toolbar binding.
        ViewDataBinding toolbarBinding = this.layoutToolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding's own dirty bit is 0x2. The toolbar keeps its own separate flags.
                mDirtyFlags = 0x2L;
        }
        // A full invalidation also refreshes the included toolbar, and it relies on layoutToolbar
        // being set.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn(toolbar) runs after the own flags are cleared, outside the lock.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change marks this binding dirty.
        return false;
    }
}
