/*
 * Builds a BottomsheetChooseReciepientsBinding from an inflated root. mapBindings collects the
 * layout's views into a 26-slot array: slots 1 to 25 are placed by id through sViewsWithIds, and
 * slot 0 becomes the RelativeLayout root. The private constructor casts each slot into the
 * superclass constructor, clears the root's tag, stores itself on the root and calls
 * invalidateAll. There are no variables or observable fields, so the binding cycle only switches
 * one dirty-flag word between set and cleared, under a lock on this.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class BottomsheetChooseReciepientsBindingImpl extends BottomsheetChooseReciepientsBinding  {

    /**
     * These slot numbers are the indexes the private constructor reads. Adding an id to the layout
     * needs a new entry here, a larger array size passed to mapBindings and a matching cast below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.lnBackground, 2);
        sViewsWithIds.put(R.id.slider_bar, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.txtNewMessage, 5);
        sViewsWithIds.put(R.id.editText_search, 6);
        sViewsWithIds.put(R.id.txtMoreOption, 7);
        sViewsWithIds.put(R.id.rg_options, 8);
        sViewsWithIds.put(R.id.layoutRbCharity, 9);
        sViewsWithIds.put(R.id.rb_me, 10);
        sViewsWithIds.put(R.id.rbCharity, 11);
        sViewsWithIds.put(R.id.rb_connections, 12);
        sViewsWithIds.put(R.id.rb_family, 13);
        sViewsWithIds.put(R.id.tv_or_choose, 14);
        sViewsWithIds.put(R.id.bg_recycler, 15);
        sViewsWithIds.put(R.id.rvCharity, 16);
        sViewsWithIds.put(R.id.rv_category, 17);
        sViewsWithIds.put(R.id.recyclerViewFamily, 18);
        sViewsWithIds.put(R.id.iv_no_data, 19);
        sViewsWithIds.put(R.id.tv_data_not_found, 20);
        sViewsWithIds.put(R.id.tv_text_one, 21);
        sViewsWithIds.put(R.id.tv_enter_details, 22);
        sViewsWithIds.put(R.id.layoutBtn, 23);
        sViewsWithIds.put(R.id.tv_post_btn, 24);
        sViewsWithIds.put(R.id.viewBottom, 25);
    }

    public BottomsheetChooseReciepientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: one slot for the root plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private BottomsheetChooseReciepientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in superclass parameter order, so the slots come out of sequence. For
        // example, slot 15 (bg_recycler) goes first, and slot 0, the root, is the thirteenth
        // argument (rlParent). A cast to the wrong widget type throws ClassCastException during
        // construction.
        super(bindingComponent, root
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[25]
            );
        this.rlParent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the lowest bit, which marks a full rebind as pending.
                // hasPendingBindings then reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock is the same one taken by invalidateAll and executeBindings, so the read sees
        // their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass has run
    public long mDirtyFlags = 0xffffffffffffffffL;
}
