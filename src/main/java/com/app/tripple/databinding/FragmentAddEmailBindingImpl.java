/*
 * Fills the view fields of FragmentAddEmailBinding from an inflated root view. The static
 * sViewsWithIds table gives each view id a slot in a 24-slot array. The public constructor has
 * mapBindings walk the root and fill that array, and the private constructor casts each slot and
 * hands it to the superclass. The layout has no variables or observed fields, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings just clears that record.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.app.tripple.R;

public class FragmentAddEmailBindingImpl extends FragmentAddEmailBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root layout and has no
     * entry here, so numbering runs from 1 to 23, one below the 24 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_Connections, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.et_username, 7);
        sViewsWithIds.put(R.id.inputPassword, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.et_description, 10);
        sViewsWithIds.put(R.id.tv_add_media, 11);
        sViewsWithIds.put(R.id.rvImages, 12);
        sViewsWithIds.put(R.id.ll_add_media, 13);
        sViewsWithIds.put(R.id.plus_add_image, 14);
        sViewsWithIds.put(R.id.iv_selected_image, 15);
        sViewsWithIds.put(R.id.iv_cross_icon, 16);
        sViewsWithIds.put(R.id.tv_note, 17);
        sViewsWithIds.put(R.id.ll_agree, 18);
        sViewsWithIds.put(R.id.llDescription, 19);
        sViewsWithIds.put(R.id.ll_lawyer_head, 20);
        sViewsWithIds.put(R.id.rb_agree, 21);
        sViewsWithIds.put(R.id.tv_post_btn, 22);
        sViewsWithIds.put(R.id.txtDelete, 23);
    }

    public FragmentAddEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings has to run before the private constructor can use its result, so it is
        // computed inline as the delegating argument. The size 24 must cover every slot listed in
        // sViewsWithIds, 0 through 23, and null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentAddEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is slot 10 (et_description), then slot 6 (et_email). Each cast assumes the layout
        // declares that id on a view of the cast type, and a mismatch throws ClassCastException
        // here.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[15]
            , (LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag has been cleared, so the root's tag ends up holding this
        // binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. This also replaces the all-ones
        // initial value of mDirtyFlags, which the field initializer assigned once super returned.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests a rebind outside it, so hasPendingBindings
     * reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock the writers use. Any non-zero value, including the
     * all-ones initial value, counts as pending.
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
        // Returns false for every id, telling callers that nothing was stored.
        return false;
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only clears the flags under the lock. There are no expressions to evaluate, so a binding
     * pass leaves every view as the layout defined it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all bits set until the constructor's invalidateAll narrows it to 0x1. In this class it
     * is read and written only inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
