/*
 * Builds the recipe detail binding. The static table gives each of the 21 view ids a slot from 1
 * to 21, and mapBindings fills a 22-slot array from the view tree. The private constructor casts
 * the slots and passes them to the parent in its own parameter order, which differs from slot
 * order. After tagging the root with itself, it marks itself dirty. The later executeBindings only
 * clears that flag, as this layout binds no variables.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ActivityRecipeDetailBindingImpl extends ActivityRecipeDetailBinding {

    /**
     * Slot numbers are indexes into the bindings array; each must be unique and lower than the
     * size passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.img_ripple, 2);
        sViewsWithIds.put(R.id.imgEye, 3);
        sViewsWithIds.put(R.id.img_edit, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.group, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.layoutCreatedBy, 9);
        sViewsWithIds.put(R.id.imgUser, 10);
        sViewsWithIds.put(R.id.txtName, 11);
        sViewsWithIds.put(R.id.tv_imageDetail, 12);
        sViewsWithIds.put(R.id.con_description, 13);
        sViewsWithIds.put(R.id.iv_connection, 14);
        sViewsWithIds.put(R.id.tv_privacy, 15);
        sViewsWithIds.put(R.id.tv_description, 16);
        sViewsWithIds.put(R.id.rv_album, 17);
        sViewsWithIds.put(R.id.tv_empty_album_label, 18);
        sViewsWithIds.put(R.id.img_empty_album, 19);
        sViewsWithIds.put(R.id.ll_delete_item, 20);
        sViewsWithIds.put(R.id.tv_delete_item_count, 21);
    }

    public ActivityRecipeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots are needed: index 0 for the root and 1 to 21 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityRecipeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by slot but passed in parent parameter order. For example,
        // conDescription is passed first from bindings[13], where the table puts con_description.
        // swipeRefresh, in slot 1, is passed thirteenth.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.app.tripple.utility.CustomOverlayImageVerySmallView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (com.app.tripple.utility.chat.SeeMoreTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets the dirty bit and calls requestRebind, which defers the actual
        // binding pass instead of running it inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The only state checked is this binding's own flag, since the layout includes no
            // child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports success without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings from
        // seeing a half-updated value across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
