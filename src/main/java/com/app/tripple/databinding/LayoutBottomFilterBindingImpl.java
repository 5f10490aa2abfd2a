/*
 * Builds the filter bottom layout's binding. mapBindings walks the inflated tree into a 30-slot
 * array, with the root RelativeLayout at slot 0 and each id from sViewsMap at its slot. The
 * private constructor casts those slots into the superclass's fields. The layout binds no
 * variables or observed fields, so all binding work comes down to a dirty flag that invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears, each under the object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class LayoutBottomFilterBindingImpl extends LayoutBottomFilterBinding {

    public static final SparseIntArray sViewsMap;
    static {
        // Slots run 1 to 29 in map order, while the superclass takes its views alphabetically. For
        // example, R.id.con_apply sits at slot 27 yet becomes the first argument, conApply.
        sViewsMap = new android.util.SparseIntArray();
        sViewsMap.put(R.id.layoutSearch, 1);
        sViewsMap.put(R.id.slider_bar, 2);
        sViewsMap.put(R.id.tv_category, 3);
        sViewsMap.put(R.id.tv_filter_by_location, 4);
        sViewsMap.put(R.id.editText_search, 5);
        sViewsMap.put(R.id.scrollView, 6);
        sViewsMap.put(R.id.tv_filter_by_creation, 7);
        sViewsMap.put(R.id.layoutCreated, 8);
        sViewsMap.put(R.id.tv_name, 9);
        sViewsMap.put(R.id.rb_created_by_me, 10);
        sViewsMap.put(R.id.view_created_by_me, 11);
        sViewsMap.put(R.id.layoutServed, 12);
        sViewsMap.put(R.id.tv_served_by_me, 13);
        sViewsMap.put(R.id.rb_served_by_me, 14);
        sViewsMap.put(R.id.view_served_by_me, 15);
        sViewsMap.put(R.id.layoutNok, 16);
        sViewsMap.put(R.id.tvNok, 17);
        sViewsMap.put(R.id.rbNok, 18);
        sViewsMap.put(R.id.viewNok, 19);
        sViewsMap.put(R.id.ll_assign_to_me, 20);
        sViewsMap.put(R.id.tv_assign_to_me, 21);
        sViewsMap.put(R.id.rb_assign_to_me, 22);
        sViewsMap.put(R.id.con_filter_category, 23);
        sViewsMap.put(R.id.tv_filter_by_category, 24);
        sViewsMap.put(R.id.rv_category_filter, 25);
        sViewsMap.put(R.id.viewBg, 26);
        sViewsMap.put(R.id.con_apply, 27);
        sViewsMap.put(R.id.tv_post_btn, 28);
        sViewsMap.put(R.id.tv_cancel_btn, 29);
    }

    public LayoutBottomFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 is the 29 mapped ids plus slot 0 for the root; giving any id a slot above 29 would
        // require raising this size as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsMap));
    }
    private LayoutBottomFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding key so it can be retrieved from
        // the view later; the root's plain tag has just been cleared on the line above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer set mDirtyFlags to all ones, so the flag ends
        // construction at 1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 discards any earlier bits; requestRebind runs only after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true for any nonzero value, including right after construction, until executeBindings() clears
        // it.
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
            // Nothing is bound, so clearing the flag is the whole rebind; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
