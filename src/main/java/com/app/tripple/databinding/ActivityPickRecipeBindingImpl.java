/*
 * Maps the recipe-picking layout into nine slots, with slot 1 holding the included toolbar's
 * binding, and passes the typed slots to ActivityPickRecipeBinding. No variables are bound. Each
 * rebind step is forwarded to the toolbar: invalidateAll marks both bindings, hasPendingBindings
 * asks this binding first and the toolbar second, and executeBindings clears this binding's flag
 * before running the toolbar's.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityPickRecipeBindingImpl extends ActivityPickRecipeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 9 counts the root, the include and seven id views. The include lives
        // inside the root (slot 0), and its binding goes to slot 1 using the
        // layout_toolbar_image_text resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar_image_text"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar_image_text});
        // The ids start at slot 2, since slot 1 belongs to the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mi_request_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tv_empty_album_label, 4);
        sViewsWithIds.put(R.id.img_empty_album, 5);
        sViewsWithIds.put(R.id.frameCreatePost, 6);
        sViewsWithIds.put(R.id.ib_create_album, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }

    public ActivityPickRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes slot 1 hold a binding object, which the
        // LayoutToolbarImageTextBinding cast below depends on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPickRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.app.tripple.databinding.LayoutToolbarImageTextBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the toolbar's parent, so rebind requests from the toolbar go through
        // this binding.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1, the bit just above the one local field slot.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding, so both bindings are redone on the
        // next pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check is reached only when this binding's own flags are zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and its value discarded; true is always returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Brings the toolbar up to date within the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
