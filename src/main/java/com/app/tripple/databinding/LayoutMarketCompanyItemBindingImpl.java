/*
 * Finds the company item's four child views in one pass over the inflated tree and hands them to
 * the base class, along with the root view as layoutCompany. It then tracks one dirty bit, set at
 * construction and by invalidateAll and cleared by executeBindings. No values are ever written
 * into the views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutMarketCompanyItemBindingImpl extends LayoutMarketCompanyItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Uses slots 1 to 4. The root occupies slot 0, so mapBindings gets an array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCompany, 1);
        sViewsWithIds.put(R.id.txtCompanyName, 2);
        sViewsWithIds.put(R.id.imgLocation, 3);
        sViewsWithIds.put(R.id.txtCompanyAddress, 4);
    }

    public LayoutMarketCompanyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the include table because no layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (IncludedLayouts) null, sViewsWithIds));
    }

    private LayoutMarketCompanyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself and is passed as layoutCompany. The other slots must match the
        // table above; for example, slot 1 is R.id.imgCompany.
        super(bindingComponent, root, (CircleImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Because layoutCompany is the root, this clears the root view's plain tag. The keyed tag
        // set next is separate from it.
        this.layoutCompany.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 with 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass; hasPendingBindings then reports false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, and any nonzero value reads as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never marks this binding dirty.
        return false;
    }
}
