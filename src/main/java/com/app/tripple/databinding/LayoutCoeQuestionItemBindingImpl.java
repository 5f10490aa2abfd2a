/*
 * Connects an inflated question-item layout to typed view references. A static table gives each
 * view id a slot. The library fills those slots from the view tree, and the private constructor
 * casts them and passes them to the parent in its parameter order. A single dirty-flag word drives
 * the rebind cycle: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public class LayoutCoeQuestionItemBindingImpl extends LayoutCoeQuestionItemBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
     * root, so the 13 ids fill slots 1 through 13.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_info, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.tv_post_name, 3);
        sViewsWithIds.put(R.id.tv_post_time, 4);
        sViewsWithIds.put(R.id.txtCategoryName, 5);
        sViewsWithIds.put(R.id.lnCategory, 6);
        sViewsWithIds.put(R.id.txtCategory, 7);
        sViewsWithIds.put(R.id.txtSubCategory, 8);
        sViewsWithIds.put(R.id.txtQuestion, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.iv_like_count, 11);
        sViewsWithIds.put(R.id.tv_like_count, 12);
        sViewsWithIds.put(R.id.tv_answer_count, 13);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public LayoutCoeQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 14 slots, the root plus the 13 mapped ids, with null for included layouts
        // because this layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the parent constructor expects at that position. For example,
     * R.id.divider is slot 10 and becomes the first view argument, and R.id.img_user is slot 2 and
     * becomes the CustomOverlayImageSmallView. A slot changed in the table must be changed here
     * too.
     */
    private LayoutCoeQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[10]
                , (CustomOverlayImageSmallView) bindings[2]
                , (AppCompatImageView) bindings[11]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so the binding
        // can be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty right away, so a rebind is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and the lock pairs this write with the read in
            // hasPendingBindings and the clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since no view properties are written here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, without storing the value or touching any view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
