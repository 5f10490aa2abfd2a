/*
 * Builds the deceased-ripple binding, which contains two included layouts. A static includes table
 * places their bindings in slots 1 and 2, a view-id table places twelve other views in slots 3 to
 * 14, and the root ConstraintLayout sits in slot 0. Invalidation, the pending check and execution
 * each pass on to both nested bindings, so the whole tree rebinds together. This binding's own
 * executeBindings only clears its flags.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutDeceasedRippleBindingImpl extends LayoutDeceasedRippleBinding {

    /**
     * Describes which layouts are included and which slots their bindings fill, and is passed to
     * mapBindings alongside the view-id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 15 slots that mapBindings uses below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit directly under the view at index 0, the root. Their tags map to slots
        // 1 and 2, and their bindings come from the given layout resources.
        sIncludes.setIncludes(0
                , new String[]{"layout_post_like", "layout_like_comment"}
                , new int[]{1, 2}
                , new int[]{R.layout.layout_post_like, R.layout.layout_like_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDeeds, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.cardProfile, 5);
        sViewsWithIds.put(R.id.txtProfile, 6);
        sViewsWithIds.put(R.id.imgWreath, 7);
        sViewsWithIds.put(R.id.txtName, 8);
        sViewsWithIds.put(R.id.txtDate, 9);
        sViewsWithIds.put(R.id.txtDescription, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.imgLogo, 12);
        sViewsWithIds.put(R.id.layoutDeceasedDate, 13);
        sViewsWithIds.put(R.id.txtDeceasedDate, 14);
    }

    /**
     * Every bit set at first, so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutDeceasedRippleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root, two included bindings and twelve mapped view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutDeceasedRippleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes layoutRipple. bindings[1] and bindings[2] already
        // hold bindings rather than views, so they are cast to the nested binding types.
        super(bindingComponent, root
                , (MaterialCardView) bindings[5]
                , (ImageView) bindings[12]
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[13]
                , (ConstraintLayout) bindings[3]
                , (LayoutLikeCommentBinding) bindings[2]
                , (LayoutPostLikeBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (View) bindings[11]
        );
        // Registers both nested bindings as children of this one, so the library can pass settings
        // such as the lifecycle owner down to them.
        setContainedBinding(this.layoutLikeComment);
        setContainedBinding(this.layoutPostLike);
        // Clears the root's tag, which the library used while mapping this layout.
        this.layoutRipple.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind also refreshes the included layouts.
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
        // Pending work in either included layout counts as pending for the whole binding.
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the nested bindings after this one's flags are cleared, post-like first, then
        // like-comment.
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutLikeComment);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field changes ever request a rebind here.
        return false;
    }
}
