/*
 * Builds the add-possession binding from an already inflated view tree. The static table gives
 * each view id a slot number. mapBindings walks the tree under root and fills a 21-element array:
 * slot 0 holds the root ConstraintLayout and slots 1 to 20 hold the id'd views. The private
 * constructor casts each slot into the parent's fields. The dirty-flag methods follow the usual
 * rebind cycle, but the layout has no variables or expressions, so a binding pass only clears the
 * flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentAddPossessionBindingImpl extends FragmentAddPossessionBinding {

    /**
     * Slots run from 1 to 20 with no gaps or repeats. The array size of 21 passed to mapBindings
     * must be one more than the highest slot, or that slot's view would fall outside the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_log_service, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_Connections, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_location, 7);
        sViewsWithIds.put(R.id.et_description, 8);
        sViewsWithIds.put(R.id.tv_add_media, 9);
        sViewsWithIds.put(R.id.rvImages, 10);
        sViewsWithIds.put(R.id.ll_add_media, 11);
        sViewsWithIds.put(R.id.plus_add_image, 12);
        sViewsWithIds.put(R.id.iv_selected_image, 13);
        sViewsWithIds.put(R.id.iv_cross_icon, 14);
        sViewsWithIds.put(R.id.tv_confirmation_checkbox, 15);
        sViewsWithIds.put(R.id.ll_agree, 16);
        sViewsWithIds.put(R.id.ll_lawyer_head, 17);
        sViewsWithIds.put(R.id.rb_agree, 18);
        sViewsWithIds.put(R.id.tv_post_btn, 19);
        sViewsWithIds.put(R.id.txtDelete, 20);
    }

    /**
     * Every bit starts set, so the binding reads as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddPossessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // For example, the view with id et_name lands in bindings[6], which the private
        // constructor passes as the etName argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentAddPossessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. That is why bindings[8]
        // comes first: etDescription is the first view parameter. A view whose inflated type
        // doesn't match its cast fails here with a ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging root with this instance lets DataBindingUtil.getBinding(root) return this same
        // binding later instead of creating a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This sets the flag and asks for a rebind, so the first binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from interleaving with the read in
        // hasPendingBindings when invalidateAll is called from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it at once.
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
            // Clearing the flags is the entire binding pass, since no view property is set from an
            // expression. After this, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value is discarded. Nothing is stored and no rebind
        // is requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this path never triggers a rebind.
        return false;
    }
}
