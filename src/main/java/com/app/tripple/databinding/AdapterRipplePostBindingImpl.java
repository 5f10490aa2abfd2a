/*
 * Concrete binding for the ripple post item that joins its own views with two included layouts.
 * The static sIncludes table places the two includes in slots 1 and 2, under the root in slot 0.
 * sViewsWithIds places the thirteen id-mapped views in slots 3 to 15, and mapBindings fills all 16
 * slots. The private constructor casts the slots, links the included bindings to this one,
 * registers on the root and invalidates all three bindings. executeBindings and hasPendingBindings
 * both cascade to the includes, so they must be non-null after construction.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class AdapterRipplePostBindingImpl extends AdapterRipplePostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: root at 0, includes at 1 and 2, ids at 3 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Index 0 names the parent slot; the two arrays pair each include with its slot and layout
        // resource, so layout_post_like goes to slot 1 and layout_like_comment to slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_post_like", "layout_like_comment"}, new int[]{1, 2}, new int[]{R.layout.layout_post_like, R.layout.layout_like_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHead, 3);
        sViewsWithIds.put(R.id.layoutImage, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.lnTitle, 6);
        sViewsWithIds.put(R.id.tv_post_name, 7);
        sViewsWithIds.put(R.id.tv_post_time, 8);
        sViewsWithIds.put(R.id.btnConnectPending, 9);
        sViewsWithIds.put(R.id.tv_view_option, 10);
        sViewsWithIds.put(R.id.tv_post_text, 11);
        sViewsWithIds.put(R.id.tv_post_time_two, 12);
        sViewsWithIds.put(R.id.rcv_media, 13);
        sViewsWithIds.put(R.id.viewDisableLayout, 14);
        sViewsWithIds.put(R.id.indicator, 15);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterRipplePostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Unlike the other bindings here, it passes sIncludes, so mapBindings also creates the
        // nested bindings in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AdapterRipplePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes layoutLikeComment and slot 1 becomes layoutPostLike, matching the
        // setIncludes arrays.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[5]
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.app.tripple.databinding.LayoutLikeCommentBinding) bindings[2]
                , (com.app.tripple.databinding.LayoutPostLikeBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[14]
        );
        // the included bindings point back to this containing binding
        if (this.layoutLikeComment != null) {
            setContainedBinding(this.layoutLikeComment);
        }
        if (this.layoutPostLike != null) {
            setContainedBinding(this.layoutPostLike);
        }
        // layoutRipple is the root ConstraintLayout from slot 0.
        layoutRipple.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this outer binding rather than an include.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Flags are cleared first; then each include runs its own pending bindings, post-like
        // before like-comment.
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutLikeComment);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4, where the single-layout bindings use 0x1; any non-zero value still
            // counts as pending.
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind() runs, so all three bindings are marked
        // together.
        layoutPostLike.invalidateAll();
        layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes too, so the result is true if any of the three bindings still has
        // work.
        if (layoutPostLike.hasPendingBindings()) {
            return true;
        }
        if (layoutLikeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
