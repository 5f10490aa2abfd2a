/*
 * Maps the album-picking layout into a 9-slot array and passes the typed slots to
 * ActivityPickAlbumBinding; slot 1 holds the included toolbar as a child binding. Rebinding is
 * chained to that child. invalidateAll marks both this binding and the toolbar. hasPendingBindings
 * checks this binding's flags before the toolbar's. executeBindings clears its own flag and then
 * runs the toolbar's pending bindings. No variables are declared, so nothing else is bound.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityPickAlbumBindingImpl extends ActivityPickAlbumBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, the toolbar include and seven views with ids. setIncludes(0, ...)
        // places the include inside the root in slot 0 and stores its binding in slot 1, built
        // from the layout_toolbar_image_text resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar_image_text"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar_image_text});
        // The ids fill slots 2 to 8, because the include already occupies slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mi_request_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tv_empty_album_label, 4);
        sViewsWithIds.put(R.id.img_empty_album, 5);
        sViewsWithIds.put(R.id.frameCreatePost, 6);
        sViewsWithIds.put(R.id.ib_create_album, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }

    public ActivityPickAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is passed here so that slot 1 holds a binding rather than a plain view, which
        // is what the cast to LayoutToolbarImageTextBinding below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPickAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Registers the toolbar as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, one above the single local field slot given to the superclass.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its bindings are redone on this binding's next pass.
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
        // The toolbar is checked only when this binding's own flag is clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is ignored and true is returned for every id, because no variables exist.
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
        // Runs after this binding's flag is cleared, so a single executeBindings call brings both
        // this binding and the toolbar up to date.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
