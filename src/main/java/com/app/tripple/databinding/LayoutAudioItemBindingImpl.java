/*
 * Provides the data binding for an audio item with play, pause, seek, duration and delete views
 * but no variables. mapBindings collects the root and eight ids into a 9-slot array, and the
 * private constructor passes them to LayoutAudioItemBinding by slot. The dirty flag records a
 * pending rebind between invalidateAll and executeBindings.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class LayoutAudioItemBindingImpl extends LayoutAudioItemBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.audioPlayer, 1);
    sViewsWithIds.put(R.id.layoutPlay, 2);
    sViewsWithIds.put(R.id.button_play, 3);
    sViewsWithIds.put(R.id.button_pause, 4);
    sViewsWithIds.put(R.id.seekbar_audio, 5);
    sViewsWithIds.put(R.id.current_duration, 6);
    sViewsWithIds.put(R.id.total_duration, 7);
    sViewsWithIds.put(R.id.imgDelete, 8);
  }

  public LayoutAudioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private LayoutAudioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 is the CardView cardViewAudio, while audioPlayer is slot 1. button_pause
    // at 4 is passed before button_play at 3 because the superclass takes them in that order.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.Chronometer) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.cardViewAudio.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
