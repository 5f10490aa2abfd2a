/*
 * Connects one layout's views to typed fields by finding each view from its resource ID once, when
 * the binding is constructed. The public constructor walks the view tree using the static ID
 * table. The private constructor casts each array slot into the superclass's arguments, stores the
 * binding on the root and requests a first binding pass.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutOnboardBindingImpl extends LayoutOnboardBinding  {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 has no entry: it
     * holds the ConstraintLayout whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTitleLogo, 1);
        sViewsWithIds.put(R.id.lnImage, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.txtDescription, 5);
    }

    public LayoutOnboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is the highest slot plus one: 5 + 1 = 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutOnboardBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Each cast reads the slot the table assigned. For instance, bindings[4] holds the view
        // with ID imgLogo and becomes the first ImageView argument. A view of another type under
        // that ID throws ClassCastException.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
