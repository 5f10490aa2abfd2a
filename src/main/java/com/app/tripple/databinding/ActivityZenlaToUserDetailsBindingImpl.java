/*
 * Builds the user-details binding. mapBindings fills a 14-slot array, with the root
 * ConstraintLayout in slot 0 and thirteen id-mapped views in slots 1 to 13. The constructor then
 * casts each slot into the matching parent field. The layout has no includes, variables or
 * expressions, so invalidation sets one dirty bit and each binding pass just clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class ActivityZenlaToUserDetailsBindingImpl extends ActivityZenlaToUserDetailsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number here must match a cast in the private constructor. For example,
        // R.id.guideline2 maps to 13 and bindings[13] becomes the Guideline field. A new entry
        // also requires raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.img_download, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.profile_name, 4);
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.tv_log_service, 6);
        sViewsWithIds.put(R.id.imgPending, 7);
        sViewsWithIds.put(R.id.tv_agree, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.rv_will_data, 10);
        sViewsWithIds.put(R.id.tv_send_to_lawyer, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
    }

    public ActivityZenlaToUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 14 is slot 0 plus the thirteen mapped ids, and null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityZenlaToUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.app.tripple.utility.CustomMediumImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared on the line above, the binding is stored under the
        // dataBinding id so it can be fetched from the root view. invalidateAll then leaves the
        // flags at 0x1.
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
            // Any nonzero flag, such as the 0x1 set by invalidateAll, means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
