/*
 * Binds the child-dependent fragment's layout to typed view references and keeps no bound
 * variables. The public constructor asks ViewDataBinding.mapBindings to walk the inflated tree
 * into a 20-slot array using viewIndexes. The private constructor then casts each slot into the
 * superclass constructor's arguments, tags the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero. No view is updated during a rebind.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class FragmentChildDependentBindingImpl extends FragmentChildDependentBinding  {

    /**
     * Maps each view ID in the layout to its slot in the bindings array; slot 0 is held by the
     * root, so the IDs take slots 1 through 19.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll lowers it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_cross, 1);
        viewIndexes.put(R.id.iv_header, 2);
        viewIndexes.put(R.id.tv_log_service, 3);
        viewIndexes.put(R.id.tv_category, 4);
        viewIndexes.put(R.id.rvConnections, 5);
        viewIndexes.put(R.id.etName, 6);
        viewIndexes.put(R.id.txtRelation, 7);
        viewIndexes.put(R.id.txtGender, 8);
        viewIndexes.put(R.id.txtDob, 9);
        viewIndexes.put(R.id.etDescription, 10);
        viewIndexes.put(R.id.tv_add_media, 11);
        viewIndexes.put(R.id.layoutMedia, 12);
        viewIndexes.put(R.id.rvImages, 13);
        viewIndexes.put(R.id.ll_add_media, 14);
        viewIndexes.put(R.id.plus_add_image, 15);
        viewIndexes.put(R.id.ll_agree, 16);
        viewIndexes.put(R.id.ll_lawyer_head, 17);
        viewIndexes.put(R.id.rb_agree, 18);
        viewIndexes.put(R.id.tv_post_btn, 19);
    }

    public FragmentChildDependentBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // The count 20 is the root slot plus the 19 mapped IDs; null for included layouts means no
        // nested binding is created.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 20, null, viewIndexes));
    }

    private FragmentChildDependentBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                Object[] bindings) {
        // Each argument reads the slot its ID was given above, e.g. R.id.etDescription was put at
        // 10, so bindings[10] is cast to AppCompatEditText and passed first; a view whose type
        // differs from its cast throws ClassCastException here.
        super(dataBindingComponent, root
                , (AppCompatEditText) bindings[10]
                , (AppCompatEditText) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayoutCompat) bindings[16]
                , (LinearLayoutCompat) bindings[17]
                , (ImageView) bindings[15]
                , (AppCompatCheckBox) bindings[18]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (EditText) bindings[7]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under the library's dataBinding tag lets later lookups
        // on the same root view return this instance instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the view fields are set and the root is tagged before the first rebind is
        // requested.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
            // Clearing the flag is the whole rebind, because no variable-driven view updates are
            // applied.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
