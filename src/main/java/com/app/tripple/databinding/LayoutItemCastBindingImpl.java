/*
 * Builds the cast item binding from an inflated view tree. Static tables give each included layout
 * and each id-bearing view a slot in a 26-entry array, mapBindings fills that array, and the
 * private constructor casts each slot into its base-class field. Construction then links the two
 * included bindings as children, tags the root view with this binding and calls invalidateAll.
 * After that, invalidateAll, hasPendingBindings and executeBindings each act on this object's
 * dirty flags first and then on layoutPostLike and layoutLikeComment. No variables or observed
 * fields feed into it, so a rebind only reruns the two included bindings.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutItemCastBindingImpl extends LayoutItemCastBinding {

    /**
     * Per parent slot, lists which included layouts appear and where they land; it is sized 26 to
     * match the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 0 is the root view; its includes go to slots 1 and 2 with the matching layout
        // resources, which is why the constructor casts slots 1 and 2 to binding types rather than
        // views.
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_like", "layout_like_comment"},
            new int[] {1, 2},
            new int[] {R.layout.layout_post_like, R.layout.layout_like_comment});
        // Maps view ids to slots 3 through 25, following the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutName, 3);
        sViewsWithIds.put(R.id.layoutImage, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.imgCast, 6);
        sViewsWithIds.put(R.id.lnTitle, 7);
        sViewsWithIds.put(R.id.tv_post_name, 8);
        sViewsWithIds.put(R.id.tv_post_time, 9);
        sViewsWithIds.put(R.id.btnConnectPending, 10);
        sViewsWithIds.put(R.id.tv_view_option, 11);
        sViewsWithIds.put(R.id.tv_post_text, 12);
        sViewsWithIds.put(R.id.txtQuestion, 13);
        sViewsWithIds.put(R.id.layoutCast, 14);
        sViewsWithIds.put(R.id.layoutAdd, 15);
        sViewsWithIds.put(R.id.lnImage, 16);
        sViewsWithIds.put(R.id.imgUser, 17);
        sViewsWithIds.put(R.id.imgShop, 18);
        sViewsWithIds.put(R.id.txtInfo, 19);
        sViewsWithIds.put(R.id.btnView, 20);
        sViewsWithIds.put(R.id.layoutNormal, 21);
        sViewsWithIds.put(R.id.txtName, 22);
        sViewsWithIds.put(R.id.txtDescription, 23);
        sViewsWithIds.put(R.id.txtInfoNormal, 24);
        sViewsWithIds.put(R.id.imgUserNormal, 25);
    }

    public LayoutItemCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the array the private constructor reads; 26 is the highest slot used
        // (25) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutItemCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered above, for example R.id.btnConnectPending maps to
        // 10, so btnConnectPending comes from bindings[10].
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.app.tripple.utility.CustomOverlayImageMediumLargeView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.app.tripple.databinding.LayoutLikeCommentBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.app.tripple.databinding.LayoutPostLikeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            );
        // Included bindings point back to this one as their container.
        ViewDataBinding layoutLikeComment = this.layoutLikeComment;
        if (layoutLikeComment != null) {
            setContainedBinding(layoutLikeComment);
        }
        ViewDataBinding layoutPostLike = this.layoutPostLike;
        if (layoutPostLike != null) {
            setContainedBinding(layoutPostLike);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already run at this point, so the all-ones mDirtyFlags is
        // replaced by 0x4 here and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the position equal to the count of 2 passed to the base
                // constructor; for hasPendingBindings it only matters that the value is nonzero.
                mDirtyFlags = 0x4L;
        }
        // The includes are marked dirty after the lock is released and before requestRebind, so
        // the pass that requestRebind schedules finds them dirty as well.
        layoutPostLike.invalidateAll();
        layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read under the same lock that invalidateAll and executeBindings use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in the same order they are invalidated and executed; the first
        // dirty one ends the check.
        if (layoutPostLike.hasPendingBindings()) {
            return true;
        }
        if (layoutLikeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included bindings.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so an invalidateAll that arrives
            // during the pass sets the flag again and is not lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutLikeComment);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts any variable id, stores nothing and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so no observed field change leads to a rebind through this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
