/*
 * Builds a BottomsheetFilterBinding from an inflated view tree. A static table gives each view id
 * a slot number, and mapBindings walks the tree under root and fills a 30-slot array by that
 * table, with the root itself in slot 0. The private constructor casts each slot to its field
 * type, passes them to the superclass, clears the root's plain tag and stores the binding on the
 * root. dirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock. No variables or observable fields are
 * bound, so executeBindings has no view updates to make.
 */
package com.app.tripple.databinding;

import android.view.View;

public class BottomsheetFilterBindingImpl extends BottomsheetFilterBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 29. Slot 0 is not in the table because the constructor reads
        // bindings[0] as the layout root. Putting the same id twice would replace its earlier slot
        // and leave that slot unfilled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tripple.R.id.layoutSearch, 1);
        sViewsWithIds.put(com.app.tripple.R.id.slider_bar, 2);
        sViewsWithIds.put(com.app.tripple.R.id.tv_category, 3);
        sViewsWithIds.put(com.app.tripple.R.id.tv_filter_by_location, 4);
        sViewsWithIds.put(com.app.tripple.R.id.editText_search, 5);
        sViewsWithIds.put(com.app.tripple.R.id.scrollView, 6);
        sViewsWithIds.put(com.app.tripple.R.id.tv_filter_by_creation, 7);
        sViewsWithIds.put(com.app.tripple.R.id.layoutCreated, 8);
        sViewsWithIds.put(com.app.tripple.R.id.tv_name, 9);
        sViewsWithIds.put(com.app.tripple.R.id.rb_created_by_me, 10);
        sViewsWithIds.put(com.app.tripple.R.id.view_created_by_me, 11);
        sViewsWithIds.put(com.app.tripple.R.id.layoutServed, 12);
        sViewsWithIds.put(com.app.tripple.R.id.tv_served_by_me, 13);
        sViewsWithIds.put(com.app.tripple.R.id.rb_served_by_me, 14);
        sViewsWithIds.put(com.app.tripple.R.id.view_served_by_me, 15);
        sViewsWithIds.put(com.app.tripple.R.id.layoutNok, 16);
        sViewsWithIds.put(com.app.tripple.R.id.tvNok, 17);
        sViewsWithIds.put(com.app.tripple.R.id.rbNok, 18);
        sViewsWithIds.put(com.app.tripple.R.id.viewNok, 19);
        sViewsWithIds.put(com.app.tripple.R.id.ll_assign_to_me, 20);
        sViewsWithIds.put(com.app.tripple.R.id.tv_assign_to_me, 21);
        sViewsWithIds.put(com.app.tripple.R.id.rb_assign_to_me, 22);
        sViewsWithIds.put(com.app.tripple.R.id.con_filter_category, 23);
        sViewsWithIds.put(com.app.tripple.R.id.tv_filter_by_category, 24);
        sViewsWithIds.put(com.app.tripple.R.id.rv_category_filter, 25);
        sViewsWithIds.put(com.app.tripple.R.id.viewBg, 26);
        sViewsWithIds.put(com.app.tripple.R.id.con_apply, 27);
        sViewsWithIds.put(com.app.tripple.R.id.tv_post_btn, 28);
        sViewsWithIds.put(com.app.tripple.R.id.tv_cancel_btn, 29);
    }

    public BottomsheetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the 29 mapped ids plus the root in slot 0, and the null argument means there are
        // no included-layout entries. If a mapped id is absent from the inflated tree, its slot
        // stays null and so does the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    /**
     * Slot numbers, not parameter order, tie views to ids. For example, conApply is the first
     * parameter but takes bindings[27], the slot given to R.id.con_apply.
     */
    private BottomsheetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the library's dataBinding key, so
        // DataBindingUtil.getBinding(root) returns this instance later; the keyed tag leaves the
        // plain tag cleared just above untouched.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first rebind request happens only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because a full invalidation is the only thing that
                // dirties this binding.
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer takes effect only after the super(...) call returns, and the same
     * constructor then replaces it with 0x1 through invalidateAll.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and any value and keeps neither; the result is true in every
        // case.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can mark the
        // binding dirty again.
        return false;
    }
}
