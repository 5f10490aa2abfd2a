/*
 * Builds the company details binding from an inflated view tree. The include table places the
 * toolbar binding in slot 1, under the root in slot 0, and the id table fills slots 2 to 19.
 * mapBindings returns a twenty-slot array, which the private constructor casts into the base
 * fields. Invalidation, pending checks and rebinds each also cover the toolbar binding, and this
 * binding's own dirty flag carries no bound values.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class ActivityCompanyDetailBindingImpl extends ActivityCompanyDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root, the toolbar include and the eighteen views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_text"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run through the table in order, so scrollView is slot 2 yet the eleventh
        // constructor argument.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutCompanyName, 3);
        sViewsWithIds.put(R.id.imgCompany, 4);
        sViewsWithIds.put(R.id.txtCompanyName, 5);
        sViewsWithIds.put(R.id.txtCompanyUrl, 6);
        sViewsWithIds.put(R.id.layoutContact, 7);
        sViewsWithIds.put(R.id.layoutEmail, 8);
        sViewsWithIds.put(R.id.imgEmail, 9);
        sViewsWithIds.put(R.id.txtEmail, 10);
        sViewsWithIds.put(R.id.txtCompanyEmail, 11);
        sViewsWithIds.put(R.id.layoutPhone, 12);
        sViewsWithIds.put(R.id.imgPhone, 13);
        sViewsWithIds.put(R.id.txtPhone, 14);
        sViewsWithIds.put(R.id.txtCompanyPhone, 15);
        sViewsWithIds.put(R.id.layoutAddress, 16);
        sViewsWithIds.put(R.id.imgAddress, 17);
        sViewsWithIds.put(R.id.txtCompanyAddress, 18);
        sViewsWithIds.put(R.id.txtCompanyLocation, 19);
    }

    public ActivityCompanyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.app.tripple.databinding.LayoutToolbarTextBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar rebinds within
        // this parent's pass.
        ViewDataBinding layoutToolbar = this.layoutToolbar;
        if (layoutToolbar != null) {
            setContainedBinding(layoutToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under the library's data binding id, the key used to
        // look up an existing binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks both bindings dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only has to be nonzero for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too keeps a full refresh from skipping the included layout.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the toolbar has changes, even if this binding's flag is zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(layoutToolbar);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever triggers a rebind.
        return false;
    }
}
