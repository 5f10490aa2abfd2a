/*
 * Builds the video-player binding from an inflated root. mapBindings fills a 14-slot array, with
 * the root ConstraintLayout in slot 0 and slots 1 to 13 from the id table, and the private
 * constructor casts each slot into the matching superclass field. The root is then tagged with
 * this binding and invalidateAll schedules a first pass. The dirty word is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, under the
 * instance lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    /**
     * These slot numbers decide where mapBindings puts each view. The constructor reads the slots
     * by number, so changing an entry means changing the matching cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.exo_player_view, 2);
        sViewsWithIds.put(R.id.imageGlide, 3);
        sViewsWithIds.put(R.id.layoutAudio, 4);
        sViewsWithIds.put(R.id.layoutImage, 5);
        sViewsWithIds.put(R.id.layout_ripple_background, 6);
        sViewsWithIds.put(R.id.ivRipple, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
        sViewsWithIds.put(R.id.ivPause, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.txtStartTime, 11);
        sViewsWithIds.put(R.id.txtEndTime, 12);
        sViewsWithIds.put(R.id.progressbar_video, 13);
    }
    public long mDirtyFlags = -1L;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.txtEndTime maps to slot 12 and R.id.txtStartTime to 11. The last two
        // arguments are therefore bindings[12] then bindings[11], matching the superclass's
        // txtEndTime, txtStartTime order.
        super(bindingComponent, root
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.app.tripple.view.activities.chat.TouchImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.skyfishjy.library.RippleBackground) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.SeekBar) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view retrieve this binding through the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Clearing the word is all a pass does here; the player, seek bar and time views are left
        // as callers set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
