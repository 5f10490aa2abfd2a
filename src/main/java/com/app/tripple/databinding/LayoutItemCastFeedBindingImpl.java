/*
 * Builds the cast feed item binding from an inflated tree. mapBindings places the root at slot 0,
 * the included like-and-comment layout at slot 1 and each id-bearing view at slots 2 to 13, and
 * the private constructor casts those slots into the base fields. After linking the include as a
 * child and tagging the root view, the constructor calls invalidateAll, which marks this binding
 * and the include dirty and requests a rebind. A rebind clears the flags and runs only the
 * included binding; this class binds no values of its own.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutItemCastFeedBindingImpl extends LayoutItemCastFeedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under root slot 0 and maps layout_like_comment to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_like_comment"},
            new int[] {1},
            new int[] {R.layout.layout_like_comment});
        // View ids take slots 2 to 13, after the include slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHead, 2);
        sViewsWithIds.put(R.id.imgProfileCast, 3);
        sViewsWithIds.put(R.id.lnTitle, 4);
        sViewsWithIds.put(R.id.tv_post_name, 5);
        sViewsWithIds.put(R.id.tv_post_time, 6);
        sViewsWithIds.put(R.id.tv_view_option, 7);
        sViewsWithIds.put(R.id.txtQuestion, 8);
        sViewsWithIds.put(R.id.layoutCharity, 9);
        sViewsWithIds.put(R.id.txtName, 10);
        sViewsWithIds.put(R.id.txtDescription, 11);
        sViewsWithIds.put(R.id.txtInfo, 12);
        sViewsWithIds.put(R.id.imgUser, 13);
    }

    public LayoutItemCastFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 entries: slot 0 for the root, slot 1 for the include, and slots 2 to 13 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutItemCastFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the ids above, for example R.id.imgUser maps to 13, so imgUser comes from
        // bindings[13]; only slot 1 is cast to a binding type.
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.app.tripple.utility.CustomOverlayImageMediumLargeView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.app.tripple.databinding.LayoutLikeCommentBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The included binding points back to this one as its container.
        ViewDataBinding layoutLikeComment = this.layoutLikeComment;
        if (layoutLikeComment != null) {
            setContainedBinding(layoutLikeComment);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have run by now, so this replaces the all-ones mDirtyFlags with 0x2
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, matching the count of 1 given to the base constructor; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The include is marked dirty outside the lock, so its own hasPendingBindings reports true
        // as well.
        layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first; the include is asked only when these are
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLikeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public final void executeBindings() {
        // Cleared under the lock that invalidateAll uses, before executeBindingsOn(layoutLikeComment) runs.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutLikeComment);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so field changes never trigger a rebind through this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
