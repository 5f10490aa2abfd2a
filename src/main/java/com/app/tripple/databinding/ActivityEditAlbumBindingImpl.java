/*
 * Builds the album edit binding. mapBindings walks the inflated tree into a 17-slot array, with
 * the root RelativeLayout in slot 0 and sixteen id-mapped views in slots 1 to 16. The constructor
 * then casts each slot into the matching parent field. With no variables, expressions or includes,
 * invalidation sets a single dirty bit and a binding pass only clears it.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.tripple.R;

public class ActivityEditAlbumBindingImpl extends ActivityEditAlbumBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this table, not the field order of the parent constructor. For example,
        // ed_album_name maps to 11 and bindings[11] becomes edAlbumName, while
        // ed_album_description maps to 14.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.cl_parent, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.img_ripple, 4);
        sViewsWithIds.put(R.id.tv_album_title, 5);
        sViewsWithIds.put(R.id.ll_toggle_privacy, 6);
        sViewsWithIds.put(R.id.tv_connections, 7);
        sViewsWithIds.put(R.id.tv_public, 8);
        sViewsWithIds.put(R.id.sw_privacy, 9);
        sViewsWithIds.put(R.id.tv_private, 10);
        sViewsWithIds.put(R.id.ed_album_name, 11);
        sViewsWithIds.put(R.id.tv_recipients, 12);
        sViewsWithIds.put(R.id.rvConnections, 13);
        sViewsWithIds.put(R.id.ed_album_description, 14);
        sViewsWithIds.put(R.id.tv_upload_album, 15);
        sViewsWithIds.put(R.id.tv_delete_album, 16);
    }

    public ActivityEditAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 17 covers slot 0 plus the sixteen mapped ids, and null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityEditAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root RelativeLayout's tag is cleared just above because mapBindings used it to find
        // the root. This binding is then stored under the dataBinding id so it can be fetched from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1. After the constructor's final call, the flags hold 0x1 until a
                // binding pass clears them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because there are no nested bindings to
            // ask.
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
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
