/*
 * Resolves the 28 id-bearing views of a layout rooted at a NestedScrollView into slots and passes
 * them to the base constructor in its parameter order. After wiring, the binding tags the root
 * with itself and marks itself dirty. It declares no variables, so executeBindings() only clears
 * that flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class OtherProfileInfoTagBindingImpl extends OtherProfileInfoTagBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 28; slot 0 holds the root, so the root has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_info, 1);
        sViewsWithIds.put(R.id.connections, 2);
        sViewsWithIds.put(R.id.view_all, 3);
        sViewsWithIds.put(R.id.connections_lists, 4);
        sViewsWithIds.put(R.id.tv_empty_connection, 5);
        sViewsWithIds.put(R.id.layoutAchievement, 6);
        sViewsWithIds.put(R.id.txtMyAchievement, 7);
        sViewsWithIds.put(R.id.layoutMemory, 8);
        sViewsWithIds.put(R.id.imgMemory, 9);
        sViewsWithIds.put(R.id.txtMemoryBadge, 10);
        sViewsWithIds.put(R.id.layoutCharity, 11);
        sViewsWithIds.put(R.id.imgCharity, 12);
        sViewsWithIds.put(R.id.txtCharityBadge, 13);
        sViewsWithIds.put(R.id.layoutMentorship, 14);
        sViewsWithIds.put(R.id.imgMentorship, 15);
        sViewsWithIds.put(R.id.txtMentorshipBadge, 16);
        sViewsWithIds.put(R.id.layoutHealth, 17);
        sViewsWithIds.put(R.id.imgHealth, 18);
        sViewsWithIds.put(R.id.txtHealthBadge, 19);
        sViewsWithIds.put(R.id.bookmark_charities, 20);
        sViewsWithIds.put(R.id.view_all_2, 21);
        sViewsWithIds.put(R.id.tv_no_bookmarked_charities, 22);
        sViewsWithIds.put(R.id.charities_lists, 23);
        sViewsWithIds.put(R.id.experience_locations, 24);
        sViewsWithIds.put(R.id.ll_experience, 25);
        sViewsWithIds.put(R.id.experience_lists, 26);
        sViewsWithIds.put(R.id.ll_locations, 27);
        sViewsWithIds.put(R.id.locations_lists, 28);
    }

    public OtherProfileInfoTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are the 28 mapped ids plus the root; this count must be raised along with
        // any id added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private OtherProfileInfoTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read from slots in the base class's alphabetical parameter order, so the
        // indices jump: bookmarkCharities comes from slot 20 (R.id.bookmark_charities) and
        // charitiesLists from slot 23. When a view is added, its slot and its argument position
        // must both match the map.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key on the root, so
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set all bits, replacing them with 0x1 and asking
        // the base class to schedule executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings() and executeBindings(); without it, writes
        // to a long are not guaranteed to be atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll() until executeBindings() runs. The flag is read under the
            // lock, so a write from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never requests a rebind. No fields are registered
        // anyway, as the base constructor was given a count of 0.
        return false;
    }
}
