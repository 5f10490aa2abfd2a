/*
 * Fills the view fields of FragmentAddEquityBinding from an inflated root view. A static table
 * assigns each view id a slot from 1 to 18. The public constructor has mapBindings collect the
 * views into a 19-slot array, and the private one casts the slots in superclass parameter order.
 * With no variables or observed fields, binding state is a single dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.app.tripple.R;

public class FragmentAddEquityBindingImpl extends FragmentAddEquityBinding {

    /**
     * Slot 0 holds the root and needs no entry, so ids start at slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_Connections, 5);
        sViewsWithIds.put(R.id.et_company_name, 6);
        sViewsWithIds.put(R.id.et_value, 7);
        sViewsWithIds.put(R.id.et_description, 8);
        sViewsWithIds.put(R.id.tv_add_media, 9);
        sViewsWithIds.put(R.id.rvImages, 10);
        sViewsWithIds.put(R.id.ll_add_media, 11);
        sViewsWithIds.put(R.id.plus_add_image, 12);
        sViewsWithIds.put(R.id.iv_selected_image, 13);
        sViewsWithIds.put(R.id.iv_cross_icon, 14);
        sViewsWithIds.put(R.id.tv_confirmation_checkbox, 15);
        sViewsWithIds.put(R.id.rb_agree, 16);
        sViewsWithIds.put(R.id.tv_post_btn, 17);
        sViewsWithIds.put(R.id.txtDelete, 18);
    }

    public FragmentAddEquityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 19 covers slot 0 plus the 18 mapped ids; null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentAddEquityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: etCompanyName is slot 6,
        // etDescription slot 8, then etValue slot 7. Any edit must keep the table, this list and
        // the parameter list in step.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[13]
            , (LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once the root's layout tag has been cleared on the line
        // before.
        setRootTag(root);
        // Schedules the first binding pass and overwrites the all-ones field initializer with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings zeroes the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clearing the flag is the whole pass; no view is changed.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
