/*
 * Concrete comment-item binding that locates its views once and passes them to the abstract
 * holder. The static table assigns each view id a slot. mapBindings fills a 13-slot array from the
 * root view, and the private constructor casts each slot into its parameter position. The
 * constructor then registers the binding on the root and calls invalidateAll to schedule a rebind.
 * executeBindings only clears the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class AdapterLayoutCommentBindingImpl extends AdapterLayoutCommentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 has no entry because it belongs to the root LinearLayout, which becomes
        // lnComment; ids fill slots 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.fl_delete, 2);
        sViewsWithIds.put(R.id.layoutComment, 3);
        sViewsWithIds.put(R.id.civ_profile_pic, 4);
        sViewsWithIds.put(R.id.tv_profile_pic, 5);
        sViewsWithIds.put(R.id.tv_user_name_with_comment, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.txtReply, 8);
        sViewsWithIds.put(R.id.txtViewReply, 9);
        sViewsWithIds.put(R.id.layoutCommentReply, 10);
        sViewsWithIds.put(R.id.recyclerViewComment, 11);
        sViewsWithIds.put(R.id.txtHideReply, 12);
    }

    public AdapterLayoutCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots means the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AdapterLayoutCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the superclass constructor, not slot order; for example,
        // civProfilePic comes from slot 4 and flDelete from slot 2.
        super(bindingComponent, root
                , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // lnComment is assigned by the super call above, so the field can be used here.
        lnComment.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This is the only place the flag is cleared, so pending work ends here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the flag is set, so the scheduled pass sees the binding as
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // sets the flag to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
