/*
 * Builds the super deed item binding by locating every view in one pass, then keeps a dirty flag
 * so the framework knows when a rebind is due. The constructor maps views and nested layouts into
 * a 15-slot array and passes them to the base class. It then registers the two included bindings
 * as children and schedules a first rebind. invalidateAll, hasPendingBindings and executeBindings
 * each forward to both children, so the nested like and comment bindings are invalidated, checked
 * and executed together with this one. The three lifecycle methods write mDirtyFlags under this
 * object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public class LayoutItemSuperDeedBindingImpl extends LayoutItemSuperDeedBinding {

    /**
     * Describes the layouts included directly in the root view and the array slots their bindings
     * occupy.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 15 is the total slot count: the root at 0, the two included bindings at 1 and 2, and
        // twelve id-mapped views at 3 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Index 0 places both includes under the root view. The names, slots and layout resources
        // line up by position, so layout_post_like fills slot 1 and layout_like_comment fills slot
        // 2.
        sIncludes.setIncludes(0,
                new String[]{"layout_post_like", "layout_like_comment"},
                new int[]{1, 2},
                new int[]{R.layout.layout_post_like, R.layout.layout_like_comment});
        // Maps each view id to its slot. For example, R.id.imgProfile maps to 4, so bindings[4]
        // becomes imgProfile.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutName, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.lnTitle, 5);
        sViewsWithIds.put(R.id.tv_post_name, 6);
        sViewsWithIds.put(R.id.tv_post_time, 7);
        sViewsWithIds.put(R.id.btnConnectPending, 8);
        sViewsWithIds.put(R.id.tv_view_option, 9);
        sViewsWithIds.put(R.id.layoutDeeds, 10);
        sViewsWithIds.put(R.id.lnBackground, 11);
        sViewsWithIds.put(R.id.imgDeed, 12);
        sViewsWithIds.put(R.id.txtDeedName, 13);
        sViewsWithIds.put(R.id.txtDeedEarned, 14);
    }

    public LayoutItemSuperDeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 15-slot array. Any slot whose
        // view is not found stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutItemSuperDeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts select slots by number. If a slot in sViewsWithIds or sIncludes changes
        // without the matching index here, a field gets the wrong view or the cast throws
        // ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (ImageView) bindings[12], (CustomOverlayImageSmallView) bindings[4], (ConstraintLayout) bindings[10], (LayoutLikeCommentBinding) bindings[2], (ConstraintLayout) bindings[3], (LayoutPostLikeBinding) bindings[1], (RelativeLayout) bindings[11], (LinearLayout) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (ImageView) bindings[9], (TextView) bindings[14], (TextView) bindings[13]);
        // Sets every bit until invalidateAll below replaces the value with 4.
        this.mDirtyFlags = -1;
        // link the included bindings back to this containing binding
        if (this.layoutLikeComment != null) {
            setContainedBinding(this.layoutLikeComment);
        }
        if (this.layoutPostLike != null) {
            setContainedBinding(this.layoutPostLike);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under the library's dataBinding tag lets DataBindingUtil.getBinding find
        // the binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the children are registered so that they are invalidated too, and queues the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass binds no values into this class's own views. It clears the flags here and
            // then runs the children's pending work.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, instead of leaving them to the
        // child's own scheduled pass.
        executeBindingsOn(this.layoutPostLike);
        executeBindingsOn(this.layoutLikeComment);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as the 4 set by invalidateAll, means this binding itself
            // still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock. Pending work in either one makes the whole
        // item report pending.
        if (this.layoutPostLike.hasPendingBindings()) {
            return true;
        }
        if (this.layoutLikeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 sets only bit 2. The check in hasPendingBindings tests for any nonzero value.
            this.mDirtyFlags = 4;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        this.layoutPostLike.invalidateAll();
        this.layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because this class holds no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change marks this binding dirty.
        return false;
    }
}
