/*
 * Binds the medical will layout. mapBindings walks the inflated tree into an array indexed by
 * sViewsWithIds, the private constructor casts each slot into the parent fields, and the root is
 * tagged with this binding. With no variables or expressions, the dirty-flag methods only set and
 * clear one pending-rebind bit.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityViewMedicalWillBindingImpl extends ActivityViewMedicalWillBinding {

    /**
     * Slot 0 belongs to the layout root, so the mapped ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.image_profile, 2);
        sViewsWithIds.put(R.id.iv_download, 3);
        sViewsWithIds.put(R.id.tv_log_service, 4);
        sViewsWithIds.put(R.id.rv_question_answer, 5);
        sViewsWithIds.put(R.id.tv_send_to_medical_decision, 6);
    }
    /**
     * With all bits set, the binding counts as pending from the moment it is created;
     * invalidateAll in the constructor then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityViewMedicalWillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityViewMedicalWillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches sViewsWithIds. For example, R.id.image_profile maps to 2, so
        // bindings[2] becomes imageProfile.
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
