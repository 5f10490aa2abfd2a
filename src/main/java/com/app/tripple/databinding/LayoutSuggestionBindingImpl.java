/*
 * Fills LayoutSuggestionBinding from an inflated layout_suggestion tree and tracks whether a bind
 * pass is pending. The public constructor maps views into a 5-slot array with
 * ViewDataBinding.mapBindings and the static id table. The private constructor casts each slot
 * into its field. With no variables or includes, a bind pass only resets dirtyFlags under this
 * object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.google.android.material.card.MaterialCardView;

public class LayoutSuggestionBindingImpl extends LayoutSuggestionBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids take slots 1 through 4. For example, R.id.imgUser goes to slot 2, which becomes
        // imgUser as a CustomOverlayImageSmallView.
        sparseIntArray.put(R.id.view, 1);
        viewsWithIds.put(R.id.imgUser, 2);
        viewsWithIds.put(R.id.txtName, 3);
        viewsWithIds.put(R.id.imgConnect, 4);
    }

    public LayoutSuggestionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's views once and hands them to the field constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    private LayoutSuggestionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root MaterialCardView and doubles as sampleContainer.
        super(dataBindingComponent, view, (ImageView) bindings[4], (CustomOverlayImageSmallView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[3], (View) bindings[1]);
        // Every bit is set until invalidateAll below replaces the value with 1L.
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply, so clearing the flags is its whole effect.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings reports true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never requests a rebind.
        return false;
    }
}
