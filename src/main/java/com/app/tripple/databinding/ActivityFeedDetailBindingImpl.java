/*
 * Binds the feed-detail screen, where seven included post layouts all sit inside one container
 * view. mapBindings fills an 11-slot array using the include table and a two-entry id table. The
 * constructor casts the slots, registers every nested binding as contained and requests a first
 * rebind. Each later invalidateAll, hasPendingBindings and executeBindings call handles this
 * binding's own flags, then visits the seven nested bindings in the same fixed order.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityFeedDetailBindingImpl extends ActivityFeedDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All seven includes live inside the view at slot 1 (layoutRipple) and take slots 2 to 8
        // in the listed order. So layout_deed_ripple lands in slot 2 and layout_feed_recipe in
        // slot 8, and the names, slots and layout ids must stay aligned by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"layout_deed_ripple", "adapter_ripple_post", "layout_donate_ripple", "layout_deceased_ripple", "layout_feed_birthday", "layout_feed_album", "layout_feed_recipe"}
            , new int[] {2, 3, 4, 5, 6, 7, 8}
            , new int[] {R.layout.layout_deed_ripple, R.layout.adapter_ripple_post, R.layout.layout_donate_ripple, R.layout.layout_deceased_ripple, R.layout.layout_feed_birthday, R.layout.layout_feed_album, R.layout.layout_feed_recipe});
        // Only imgBack and txtTitle need id lookups. They take slots 9 and 10, which sets the
        // array size at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Nested bindings are passed in the base constructor's parameter order, not slot order.
        // layoutAlbum comes from slot 7, layoutDeed from slot 2, and layoutPost, the
        // AdapterRipplePostBinding, from slot 3.
        super(bindingComponent, root
        , (android.widget.ImageView) bindings[9]
        , (com.app.tripple.databinding.LayoutFeedAlbumBinding) bindings[7]
        , (com.app.tripple.databinding.LayoutFeedBirthdayBinding) bindings[6]
        , (com.app.tripple.databinding.LayoutDonateRippleBinding) bindings[4]
        , (com.app.tripple.databinding.LayoutDeceasedRippleBinding) bindings[5]
        , (com.app.tripple.databinding.LayoutDeedRippleBinding) bindings[2]
        , (com.app.tripple.databinding.AdapterRipplePostBinding) bindings[3]
        , (com.app.tripple.databinding.LayoutFeedRecipeBinding) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        );
        // Each included binding is registered as a child of this one before invalidateAll runs
        // below.
        setContainedBinding(this.layoutAlbum);
        setContainedBinding(this.layoutBirthday);
        setContainedBinding(this.layoutCharity);
        setContainedBinding(this.layoutDeceased);
        setContainedBinding(this.layoutDeed);
        setContainedBinding(this.layoutPost);
        setContainedBinding(this.layoutRecipe);
        this.layoutRipple.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is 1 << 7, the bit just above the seven local fields reported by the base
                // constructor. The nested bindings are then invalidated one by one, so a full
                // refresh reaches every included layout.
                mDirtyFlags = 0x80L;
        }
        layoutDeed.invalidateAll();
        layoutPost.invalidateAll();
        layoutCharity.invalidateAll();
        layoutDeceased.invalidateAll();
        layoutBirthday.invalidateAll();
        layoutAlbum.invalidateAll();
        layoutRecipe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding can have pending work while this one's flags are clear, so each is
        // checked in turn, and the first one found pending ends the scan.
        if (layoutDeed.hasPendingBindings()) {
            return true;
        }
        if (layoutPost.hasPendingBindings()) {
            return true;
        }
        if (layoutCharity.hasPendingBindings()) {
            return true;
        }
        if (layoutDeceased.hasPendingBindings()) {
            return true;
        }
        if (layoutBirthday.hasPendingBindings()) {
            return true;
        }
        if (layoutAlbum.hasPendingBindings()) {
            return true;
        }
        if (layoutRecipe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags, then executes every included layout binding.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDeed);
        executeBindingsOn(layoutPost);
        executeBindingsOn(layoutCharity);
        executeBindingsOn(layoutDeceased);
        executeBindingsOn(layoutBirthday);
        executeBindingsOn(layoutAlbum);
        executeBindingsOn(layoutRecipe);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
