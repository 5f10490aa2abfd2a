/*
 * Fills the fields of LayoutFeedAlbumBinding from a 17-slot array that mapBindings builds from the
 * inflated tree. Slot 0 is the root, slots 1 and 2 hold the bindings of the two included layouts,
 * and slots 3 to 16 are views found by id. After calling the parent, the constructor links the
 * included bindings as children, tags the root with itself and marks everything dirty. Apart from
 * mDirtyFlags it keeps no state. invalidateAll, hasPendingBindings and executeBindings each pass
 * the call on to layoutPostLike and then to layoutLikeComment.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutFeedAlbumBindingImpl extends LayoutFeedAlbumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // States that the view in slot 0 contains two includes, putting layout_post_like's binding
        // in slot 1 and layout_like_comment's in slot 2; the three arrays must stay index-aligned.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_like", "layout_like_comment"},
            new int[] {1, 2},
            new int[] {com.app.tripple.R.layout.layout_post_like, com.app.tripple.R.layout.layout_like_comment});
        // Id slots start at 3 because slots 0 to 2 are taken by the root and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutName, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.lnTitle, 5);
        sViewsWithIds.put(R.id.tv_post_name, 6);
        sViewsWithIds.put(R.id.tv_post_time, 7);
        sViewsWithIds.put(R.id.btnConnectPending, 8);
        sViewsWithIds.put(R.id.tv_view_option, 9);
        sViewsWithIds.put(R.id.txtPostSharing, 10);
        sViewsWithIds.put(R.id.txtCount, 11);
        sViewsWithIds.put(R.id.layoutRecipe, 12);
        sViewsWithIds.put(R.id.layoutImage, 13);
        sViewsWithIds.put(R.id.imgAlbum, 14);
        sViewsWithIds.put(R.id.imgBg, 15);
        sViewsWithIds.put(R.id.imgMyAlbum, 16);
    }

    public LayoutFeedAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is 1 root slot plus 2 include slots plus 14 id slots; each new id needs its own slot
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutFeedAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnConnectPending from
        // slot 8 comes first, and the root in slot 0 becomes layoutRipple.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.app.tripple.databinding.LayoutLikeCommentBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.app.tripple.databinding.LayoutPostLikeBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // link the included bindings to this one
        if (this.layoutLikeComment != null) {
            // setContainedBinding records this binding as the container, so rebind requests from
            // the included binding are routed through this one.
            setContainedBinding(this.layoutLikeComment);
        }
        if (this.layoutPostLike != null) {
            setContainedBinding(this.layoutPostLike);
        }
        // layoutRipple is the root view; its plain tag is cleared, and the binding itself is
        // stored under a separate key on the next line.
        this.layoutRipple.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes after the linking, so the included bindings' own invalidateAll calls already reach
        // this binding as their container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 2 (0x4) is set; bits 0 and 1 stay clear.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Only the flag write is under the lock; the included bindings and requestRebind() are called without
        // holding it.
        layoutPostLike.invalidateAll();
        layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, so the result is true if
        // any of the three bindings is dirty.
        if (layoutPostLike.hasPendingBindings()) {
            return true;
        }
        if (layoutLikeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing first means an invalidateAll that arrives while the children are rebinding sets
        // the flag again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then executeBindingsOn runs on layoutPostLike before layoutLikeComment.
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutLikeComment);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports any variable id as handled and keeps nothing, since this binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observed fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
