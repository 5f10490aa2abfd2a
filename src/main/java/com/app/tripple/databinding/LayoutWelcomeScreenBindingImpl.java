/*
 * Fills the welcome-screen binding from an inflated hierarchy. mapBindings walks the root and
 * places each view at the index that sViewsWithIds gives its id. The private constructor then
 * casts those slots into the parent's eight fields, clears the root's tag and stores itself on the
 * root. The dirty flag tells the data-binding runtime whether executeBindings still has to run,
 * and every access to it is synchronized on this object.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class LayoutWelcomeScreenBindingImpl extends LayoutWelcomeScreenBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot order here is independent of the parent constructor's parameter order; for
        // example, btnNext sits at slot 8 but is the first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.txtWelcome, 2);
        sViewsWithIds.put(R.id.txtDigitalLegacy, 3);
        sViewsWithIds.put(R.id.imgWelcome, 4);
        sViewsWithIds.put(R.id.txtQuickOverview, 5);
        sViewsWithIds.put(R.id.lnRemembered, 6);
        sViewsWithIds.put(R.id.txtRemembered, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
    }

    public LayoutWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots cover the root at 0 plus the eight ids at 1 to 8, so adding an id to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks the binding pending. hasPendingBindings stays true until executeBindings()
                // sets 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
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
