/*
 * Builds the pet form binding from an inflated root layout. The static map gives each of 18 views
 * with ids a slot from 1 to 18, and mapBindings fills a 19-slot array with slot 0 as the root. The
 * private constructor casts each slot to the field in the superclass's parameter order, tags the
 * root and requests a first bind. The dirty flag only tracks whether that bind is pending, because
 * executeBindings does nothing but clear it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.tripple.R;

public class FragmentPetBindingImpl extends FragmentPetBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order in which the views are listed in this map, not the order of the
        // fields. For example, etName is slot 6 but is the third edit text passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rvConnections, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.etTypePet, 7);
        sViewsWithIds.put(R.id.etLocation, 8);
        sViewsWithIds.put(R.id.etDescription, 9);
        sViewsWithIds.put(R.id.tv_add_media, 10);
        sViewsWithIds.put(R.id.layoutMedia, 11);
        sViewsWithIds.put(R.id.rvImages, 12);
        sViewsWithIds.put(R.id.ll_add_media, 13);
        sViewsWithIds.put(R.id.plus_add_image, 14);
        sViewsWithIds.put(R.id.ll_agree, 15);
        sViewsWithIds.put(R.id.ll_lawyer_head, 16);
        sViewsWithIds.put(R.id.rb_agree, 17);
        sViewsWithIds.put(R.id.tv_post_btn, 18);
    }

    public FragmentPetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 19 slots, which is 18 views with ids plus the root. No layouts are
        // included, so null is passed for the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentPetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by superclass parameter, not by slot. Description comes first from
        // bindings[9], then location from bindings[8], name from bindings[6] and type from
        // bindings[7].
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings returning true until executeBindings
                // resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so the flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only effect. No view content changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so field changes never cause a rebind.
        return false;
    }
}
