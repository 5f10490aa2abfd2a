/*
 * Builds the sender chat binding from an inflated view tree. An id table assigns slots 1 to 20,
 * mapBindings fills a 21-slot array with the root in slot 0, and the private constructor casts
 * each slot into the parent's fields. A single dirty flag records whether a pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without setting any
 * view.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.chat.SeeMoreTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class LayoutSenderChatBindingImpl extends LayoutSenderChatBinding {


    public static final SparseIntArray idToIndex;

    static {
        // Slots 3 to 20 follow the same numbering as the receiver row. Only slots 1 and 2 differ,
        // holding swipeLayout and layoutDelete.
        idToIndex = new SparseIntArray();
        // Slot 1 is cast to SwipeRevealLayout and passed on as swipeLayout.
        idToIndex.put(R.id.swipeLayout, 1);
        idToIndex.put(R.id.layoutDelete, 2);
        idToIndex.put(R.id.layoutChat, 3);
        idToIndex.put(R.id.layoutContent, 4);
        idToIndex.put(R.id.layoutDoucment, 5);
        idToIndex.put(R.id.imgAttach, 6);
        idToIndex.put(R.id.txtFileName, 7);
        idToIndex.put(R.id.send_txt, 8);
        idToIndex.put(R.id.txtClick, 9);
        idToIndex.put(R.id.cardViewAudio, 10);
        idToIndex.put(R.id.layoutPlay, 11);
        idToIndex.put(R.id.imgPlayAudio, 12);
        idToIndex.put(R.id.imgPauseAudio, 13);
        idToIndex.put(R.id.seekBar, 14);
        idToIndex.put(R.id.txtTime, 15);
        idToIndex.put(R.id.cardViewImage, 16);
        // For example, iv_shared_media goes to slot 17, which the constructor casts to
        // AppCompatImageView for ivSharedMedia.
        idToIndex.put(R.id.iv_shared_media, 17);
        idToIndex.put(R.id.imgPlay, 18);
        idToIndex.put(R.id.iv_seen_status, 19);
        idToIndex.put(R.id.tv_time, 20);
    }


    /**
     * All bits start set, so the binding is pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public LayoutSenderChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 21 slots: 20 id-mapped views plus the root. With no includes, the include
        // table is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, idToIndex));
    }

    private LayoutSenderChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order to match the parent's field order. For example,
        // slot 10 comes first because cardViewAudio is the first field.
        super(bindingComponent, root, (ConstraintLayout) bindings[10], (CardView) bindings[16], (ImageView) bindings[6], (ImageView) bindings[13],
                (ImageView) bindings[18], (ImageView) bindings[12], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[17],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (FrameLayout) bindings[2], (CardView) bindings[5],
                (ConstraintLayout) bindings[11], (SeekBar) bindings[14], (SeeMoreTextView) bindings[8], (SwipeRevealLayout) bindings[1],
                (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[15]);

        // The ConstraintLayout root has no field; its tag is cleared once mapping has placed it.
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the initial -1 to 1. Both are nonzero, so the binding stays pending until
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules a later pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a pass is still owed. No nested binding needs checking.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }




    @Override
    public final void executeBindings() {

        synchronized (this) {
            // No view value is set; clearing the flag is the whole pass.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so the views are unaffected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change triggers a rebind from here.
        return false;
    }
}
