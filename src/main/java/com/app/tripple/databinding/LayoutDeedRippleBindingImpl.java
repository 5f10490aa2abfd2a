/*
 * Wires the deed-ripple layout's views into a data-binding object. A static include table and an
 * id table assign each view or include to a slot in a 24-entry array. mapBindings fills that array
 * from the inflated root, and the private constructor hands each slot to the superclass as a typed
 * field. The binding has no expressions of its own; its dirty flag only decides whether work is
 * forwarded to the six included bindings. invalidateAll, hasPendingBindings and executeBindings
 * each handle the local flag under the instance lock, then walk the same six includes in the same
 * order.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class LayoutDeedRippleBindingImpl extends LayoutDeedRippleBinding {

    /**
     * Include table for mapBindings: for each parent slot it lists the include tags, the slots
     * their bindings land in, and the layouts to inflate for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, when the field initializer runs, and the constructor's
     * invalidateAll then replaces it. Any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized 24 to match the slot count passed to mapBindings. Slot 0, the root, hosts the
        // post-like and like-comment includes, which go in slots 5 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
                new String[] {"layout_post_like", "layout_like_comment"},
                new int[] {5, 10},
                new int[] { R.layout.layout_post_like, R.layout.layout_like_comment });
        // Slots 1 to 4 are containers that each host one progress include. Here slot 1 receives
        // the memory progress binding in slot 6, and the next three calls do the same for slots
        // 2–4 into slots 7–9.
        sIncludes.setIncludes(1,
                new String[] {"layout_progress_memory"},
                new int[] {6},
                new int[] { R.layout.layout_progress_memory });
        sIncludes.setIncludes(2,
                new String[] {"layout_progress_charity"},
                new int[] {7},
                new int[] { R.layout.layout_progress_charity });
        sIncludes.setIncludes(3,
                new String[] {"layout_progress_health"},
                new int[] {8},
                new int[] { R.layout.layout_progress_health });
        sIncludes.setIncludes(4,
                new String[] {"layout_progress_mentorship"},
                new int[] {9},
                new int[] { R.layout.layout_progress_mentorship });
        // Views found by id go in slots 11 to 23. Slots 0 to 10 have no entry here and are filled
        // from the root, the containers in slots 1–4 and the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutName, 11);
        sViewsWithIds.put(R.id.imgProfile, 12);
        sViewsWithIds.put(R.id.lnTitle, 13);
        sViewsWithIds.put(R.id.tv_post_name, 14);
        sViewsWithIds.put(R.id.tv_post_time, 15);
        sViewsWithIds.put(R.id.btnConnectPending, 16);
        sViewsWithIds.put(R.id.tv_view_option, 17);
        sViewsWithIds.put(R.id.tv_post_text, 18);
        sViewsWithIds.put(R.id.txtMemoriesDeeds, 19);
        sViewsWithIds.put(R.id.layoutDeeds, 20);
        sViewsWithIds.put(R.id.rlProgress, 21);
        sViewsWithIds.put(R.id.txtDeedName, 22);
        sViewsWithIds.put(R.id.imgLogo, 23);
    }

    public LayoutDeedRippleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy and returns a 24-element array indexed by the
        // slot numbers in sIncludes and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    // Receives the views collected by mapBindings
    private LayoutDeedRippleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass constructor's parameter order. Reordering
        // either side assigns views to the wrong fields or throws ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.app.tripple.databinding.LayoutLikeCommentBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.app.tripple.databinding.LayoutPostLikeBinding) bindings[5]
            , (com.app.tripple.databinding.LayoutProgressCharityBinding) bindings[7]
            , (com.app.tripple.databinding.LayoutProgressHealthBinding) bindings[8]
            , (com.app.tripple.databinding.LayoutProgressMemoryBinding) bindings[6]
            , (com.app.tripple.databinding.LayoutProgressMentorshipBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        // Link the included bindings back to this binding
        if (this.layoutLikeComment != null) {
            setContainedBinding(this.layoutLikeComment);
        }
        if (this.layoutPostLike != null) {
            setContainedBinding(this.layoutPostLike);
        }
        if (this.layoutProgressCharity != null) {
            setContainedBinding(this.layoutProgressCharity);
        }
        if (this.layoutProgressHealth != null) {
            setContainedBinding(this.layoutProgressHealth);
        }
        if (this.layoutProgressMemory != null) {
            setContainedBinding(this.layoutProgressMemory);
        }
        if (this.layoutProgressMentor != null) {
            setContainedBinding(this.layoutProgressMentor);
        }
        // Slots 0 to 4 were located without ids. Their tags are reset to null now that fields hold
        // the views.
        this.layoutRipple.setTag(null);
        this.rlCharity.setTag(null);
        this.rlHealth.setTag(null);
        this.rlMemory.setTag(null);
        this.rlMentor.setTag(null);
        // Registers this binding on the root under the library's dataBinding tag id, which is
        // where DataBindingUtil.getBinding looks it up from a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the flag and every include dirty and schedules a rebind before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works, since in this class the only reader is the nonzero test
                // in hasPendingBindings.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated before requestRebind, so the scheduled pass finds them dirty
        // too.
        layoutPostLike.invalidateAll();
        layoutProgressMemory.invalidateAll();
        layoutProgressCharity.invalidateAll();
        layoutProgressHealth.invalidateAll();
        layoutProgressMentor.invalidateAll();
        layoutLikeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flag is checked first, then the includes in the order they are executed,
            // stopping at the first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPostLike.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressMemory.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressCharity.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressHealth.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressMentor.hasPendingBindings()) {
            return true;
        }
        if (layoutLikeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run. An invalidateAll arriving during the
            // pass therefore sets it again instead of being lost.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each include's pending bindings immediately, in the same order
        // used by invalidateAll and hasPendingBindings.
        executeBindingsOn(layoutPostLike);
        executeBindingsOn(layoutProgressMemory);
        executeBindingsOn(layoutProgressCharity);
        executeBindingsOn(layoutProgressHealth);
        executeBindingsOn(layoutProgressMentor);
        executeBindingsOn(layoutLikeComment);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and reported as handled, but nothing stores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no field change needs a rebind, whichever field
        // it is.
        return false;
    }
}
