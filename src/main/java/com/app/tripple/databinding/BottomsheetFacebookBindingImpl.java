/*
 * Connects BottomsheetFacebookBinding to its views. mapBindings fills a 5-slot array whose slots 1
 * to 4 come from sViewsWithIds. The private constructor casts those slots into the superclass
 * constructor, clears slot 0's tag and registers itself on the root. With no variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear the synchronized
 * dirty-flag word.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class BottomsheetFacebookBindingImpl extends BottomsheetFacebookBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slider_bar, 1);
        sViewsWithIds.put(R.id.facebook_label, 2);
        sViewsWithIds.put(R.id.rvFbPosts, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public BottomsheetFacebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomsheetFacebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass parameter order, slot 4 (btn_submit) is passed first and slot 1
        // (slider_bar) last. Slot 0, read as a ConstraintLayout, is not passed on.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the first rebind request is made only after every field is assigned and
        // the binding can be reached from the root.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass has run
    public long mDirtyFlags = 0xffffffffffffffffL;
}
