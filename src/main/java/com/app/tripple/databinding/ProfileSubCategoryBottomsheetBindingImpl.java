/*
 * Maps five views into ProfileSubCategoryBottomsheetBinding, stores itself on the root and keeps a
 * dirty flag that invalidateAll sets to 1 and executeBindings clears to 0. There are no variables
 * and no observed fields.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ProfileSubCategoryBottomsheetBindingImpl extends ProfileSubCategoryBottomsheetBinding  {

    @Nullable
    public static final SparseIntArray sViewIdIndexes;
    static {
        // tv_upload_album takes slot 5 and reaches the superclass last, as tvUploadAlbum.
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.slider_bar, 1);
        sViewIdIndexes.put(R.id.tv_choose_category_title, 2);
        sViewIdIndexes.put(R.id.profile_add_category_recyler, 3);
        sViewIdIndexes.put(R.id.bottom_section, 4);
        sViewIdIndexes.put(R.id.tv_upload_album, 5);
    }

    public ProfileSubCategoryBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdIndexes));
    }
    private ProfileSubCategoryBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots run 4, 3, 1, 2, 5; if
        // any of those views changes type, its cast fails.
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the binding is fully built, with views stored and the tag set, before a
        // rebind is requested.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true, even for unknown ids, because nothing is stored.
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
