/*
 * Binds the sub-category detail screen's view tree, including an included empty-state layout, and
 * tracks whether a rebind is pending. The public constructor walks the root once through
 * mapBindings. The private constructor casts each slot to its view type, wraps the included layout
 * in its own binding, clears the two layout tags, registers itself on the root and invalidates.
 * From then on, dirtyFlags alone carries state: invalidateAll sets it to 1, hasPendingBindings
 * tests it and executeBindings resets it to 0, all under the object's lock.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class FragmentSubCategoryDetailBindingImpl extends FragmentSubCategoryDetailBinding {

    /**
     * Slots 0 and 1 are not in this table because they hold the two ConstraintLayouts that
     * mapBindings fills from their binding tags. The id-mapped views take slots 2 to 17.
     */
    public static final android.util.SparseIntArray viewIndexById;

    static {
        // Get View Index by Id
        android.util.SparseIntArray sparseArray = new android.util.SparseIntArray();
        sparseArray.put(R.id.rv_empty_view, 2);
        sparseArray.put(R.id.con_header, 3);
        sparseArray.put(R.id.iv_coe, 4);
        sparseArray.put(R.id.iv_back, 5);
        sparseArray.put(R.id.tv_title, 6);
        sparseArray.put(R.id.iv_search, 7);
        sparseArray.put(R.id.iv_share, 8);
        sparseArray.put(R.id.iv_dots, 9);
        sparseArray.put(R.id.cons_experience, 10);
        sparseArray.put(R.id.tv_tot_exp, 11);
        sparseArray.put(R.id.tv_members, 12);
        sparseArray.put(R.id.tv_follow, 13);
        sparseArray.put(R.id.tv_filter, 14);
        sparseArray.put(R.id.rv_post, 15);
        sparseArray.put(R.id.ib_create_post, 16);
        sparseArray.put(R.id.tvAll, 17);
        viewIndexById = sparseArray;
    }

    /**
     * The initial all-ones value never survives construction, since invalidateAll overwrites it
     * with 1.
     */
    public long dirtyFlags = -1L;

    public FragmentSubCategoryDetailBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // Size 18 is the highest slot, 17 for tvAll, plus one; an id missing from the table leaves
        // its slot null.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        18,
                        null,
                        viewIndexById
                )
        );
    }

    private FragmentSubCategoryDetailBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The arguments follow the parent's parameter order, not slot order: slot 3 goes first as
        // conHeader and slot 17 last as tvAll. The include at slot 2 is bound only when found;
        // otherwise rvEmptyView is passed as null instead of calling bind on a null view.
        super(
                bindingComponent,
                root,
                ((ConstraintLayout) bindings[3]),
                ((ConstraintLayout) bindings[10]),
                ((ImageButton) bindings[16]),
                ((AppCompatImageView) bindings[5]),
                ((AppCompatImageView) bindings[4]),
                ((AppCompatImageView) bindings[9]),
                ((AppCompatImageView) bindings[7]),
                ((AppCompatImageView) bindings[8]),
                bindings[2] != null
                        ? LayoutEmptyViewBinding.bind(((View) bindings[2]))
                        : null,
                ((RecyclerView) bindings[15]),
                ((AppCompatTextView) bindings[14]),
                ((AppCompatTextView) bindings[13]),
                ((AppCompatTextView) bindings[12]),
                ((TextView) bindings[6]),
                ((AppCompatTextView) bindings[11])
            , (android.widget.TextView) bindings[17]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns this
        // object.
        root.setTag(
                androidx.databinding.library.R.id.dataBinding,
                this
        );
        // Marks the binding dirty and asks the base class to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Written under the lock because hasPendingBindings may read it from another thread;
            // requestRebind runs outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Only this binding's own flag is checked; the nested empty-view binding's pending
            // state is not consulted.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Clears the flag without touching any view or the nested binding.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers see every variable as accepted even though none is
        // kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }
}
