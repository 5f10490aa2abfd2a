/*
 * Binds the ripple comment layout, which has no included layouts. mapBindings fills a sixteen-slot
 * array, with slot 0 as the root and slots 1 to 15 as the views listed in sViewsWithIds. The
 * private constructor casts each slot into the superclass fields. The only state is mDirtyFlags
 * under this object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;


import com.app.tripple.R;

public class FragmentRippleCommentBindingImpl extends FragmentRippleCommentBinding  {

    /**
     * Each entry maps a view id to its slot. For example, R.id.iv_back goes to slot 1, which the
     * constructor passes as the ivBack argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_screen_title, 2);
        sViewsWithIds.put(R.id.rcv_comment, 3);
        sViewsWithIds.put(R.id.tv_no_comment, 4);
        sViewsWithIds.put(R.id.layoutBottomComment, 5);
        sViewsWithIds.put(R.id.layoutAutoSuggestion, 6);
        sViewsWithIds.put(R.id.txtSuggestionOne, 7);
        sViewsWithIds.put(R.id.txtSuggestionTwo, 8);
        sViewsWithIds.put(R.id.layoutReplyComment, 9);
        sViewsWithIds.put(R.id.layoutName, 10);
        sViewsWithIds.put(R.id.txtReply, 11);
        sViewsWithIds.put(R.id.txtReplyName, 12);
        sViewsWithIds.put(R.id.imgCloseReply, 13);
        sViewsWithIds.put(R.id.civ_profile_pic, 14);
        sViewsWithIds.put(R.id.autoMultiText, 15);
    }

    public FragmentRippleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the include table means no slot holds an included binding. The count 16
        // must stay one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
            null, sViewsWithIds));
    }

    private FragmentRippleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass parameter order: slot 15 comes first for autoMultiText,
        // then 14, 13 and 1.
        super(bindingComponent, root
            , (com.app.tripple.utility.tagging.SocialAutoCompleteTextView) bindings[15]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this object. The following
        // invalidateAll replaces the all-ones field value with 0x1.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are replaced by the single bit 0x1. hasPendingBindings stays true
            // until executeBindings() sets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no included layouts here, so clearing the flags is all executeBindings() does.
        synchronized (this) {
            mDirtyFlags = 0;
         }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
