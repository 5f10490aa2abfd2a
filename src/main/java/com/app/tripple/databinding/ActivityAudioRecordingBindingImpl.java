/*
 * Fills the audio recording binding. mapBindings places the root and ten identified views into an
 * eleven-slot array, and each slot is cast to the view type that the parent expects. The
 * constructor then marks the binding dirty. The dirty flag is the only mutable state, and its
 * three methods synchronize on this.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ActivityAudioRecordingBindingImpl extends ActivityAudioRecordingBinding  {

    /**
     * Gives each identified view its slot index from 1 to 10; slot 0 is reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_dismiss, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.img_tap_to_record, 3);
        sViewsWithIds.put(R.id.layout_ripple_background, 4);
        sViewsWithIds.put(R.id.centerImage, 5);
        sViewsWithIds.put(R.id.tv_tap_to_record, 6);
        sViewsWithIds.put(R.id.tv_timer, 7);
        sViewsWithIds.put(R.id.txtTimeInfo, 8);
        sViewsWithIds.put(R.id.recylerView, 9);
        sViewsWithIds.put(R.id.tv_done, 10);
    }

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityAudioRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 11 is the root plus the ten ids above. If an id is added to sViewsWithIds, this
        // count and the casts below must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAudioRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. For
        // example, centerImage comes first but is read from slot 5, because R.id.centerImage was
        // put at 5.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.skyfishjy.library.RippleBackground) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets mDirtyFlags to 0x1 and calls requestRebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. Writes and reads of the flag share the
                // instance lock, so a set and a clear cannot interleave across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable field exists here to store the value in. The value is dropped and true is
        // returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so a field change never marks this binding dirty.
        return false;
    }
}
