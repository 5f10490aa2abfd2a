/*
 * Builds the recipe list binding from an inflated tree rooted at a ConstraintLayout. A static
 * table assigns the 22 view ids slots 1 to 22, and mapBindings fills a 23-slot array. The private
 * constructor casts each slot into the parent field it belongs to. The root is tagged with this
 * binding and marked dirty. executeBindings then only clears the flag, since no variables or
 * observed fields exist.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ActivityRecipeListBindingImpl extends ActivityRecipeListBinding {

    /**
     * Ids are used as they appear in the layout, mixing snake_case and camelCase names; each slot
     * number must be unique and lower than the array size.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutShare, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.txtCongratulations, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.latteAnimationStatic, 5);
        sViewsWithIds.put(R.id.txtDescriptionShare, 6);
        sViewsWithIds.put(R.id.imgTripple, 7);
        sViewsWithIds.put(R.id.imgTrippleSocialShare, 8);
        sViewsWithIds.put(R.id.layoutStoreIconShare, 9);
        sViewsWithIds.put(R.id.imgAppStore, 10);
        sViewsWithIds.put(R.id.imgPlayStore, 11);
        sViewsWithIds.put(R.id.img_ripple, 12);
        sViewsWithIds.put(R.id.imgEye, 13);
        sViewsWithIds.put(R.id.img_back, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.mi_request_indicator, 16);
        sViewsWithIds.put(R.id.rv_album, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.tv_empty_album_label, 19);
        sViewsWithIds.put(R.id.img_empty_album, 20);
        sViewsWithIds.put(R.id.frameLayout, 21);
        sViewsWithIds.put(R.id.ib_create_album, 22);
    }

    public ActivityRecipeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 23 because ib_create_album sits at slot 22, the highest index, and slot 0 holds
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityRecipeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameters. For example,
        // frameLayout comes from bindings[21] and ibCreateAlbum from bindings[22], while
        // layoutShare, slot 1, is the thirteenth argument.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.app.tripple.utility.CustomMediumImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on that view returns this object
        // rather than creating a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules a rebind through requestRebind instead of binding
        // inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, as the layout holds no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the lock that invalidateAll also takes, so the two do not
        // interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
