/*
 * Binds the recording layout's sixteen views to the parent's typed fields and tracks a single
 * dirty flag. Construction runs in a fixed order: mapBindings fills a seventeen-slot array, the
 * private constructor casts and stores each slot, the root view is tagged with this binding, and
 * invalidateAll() marks it dirty and requests a rebind. executeBindings has no expressions to
 * evaluate, so a rebind only resets the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class FragmentAudioRecordingBindingImpl extends FragmentAudioRecordingBinding {

  /**
   * Id-to-slot table used by mapBindings; the slots run from 1 to 16, and slot 0 is the root.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.img_dismiss, 1);
    viewIndexMap.put(R.id.frameLayout, 2);
    viewIndexMap.put(R.id.img_tap_to_record, 3);
    viewIndexMap.put(R.id.layout_ripple_background, 4);
    viewIndexMap.put(R.id.centerImage, 5);
    viewIndexMap.put(R.id.tv_tap_to_record, 6);
    viewIndexMap.put(R.id.tv_timer, 7);
    viewIndexMap.put(R.id.txtTimeInfo, 8);
    viewIndexMap.put(R.id.audio_player, 9);
    viewIndexMap.put(R.id.layoutPlay, 10);
    viewIndexMap.put(R.id.button_play, 11);
    viewIndexMap.put(R.id.button_pause, 12);
    viewIndexMap.put(R.id.seekbar_audio, 13);
    viewIndexMap.put(R.id.current_duration, 14);
    viewIndexMap.put(R.id.totalDuration, 15);
    viewIndexMap.put(R.id.tv_done, 16);
  }

  /**
   * All bits set at first, then replaced by 0x1 from invalidateAll() inside the constructor.
   */
  public long mDirtyFlags = -1L;

  public FragmentAudioRecordingBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seventeen slots: the root at index 0 plus sixteen mapped ids. A new id in the layout needs
    // both a map entry and a larger count, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexMap));
  }

  private FragmentAudioRecordingBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order: bindings[9] (audio_player) comes first, then
    // bindings[12] (button_pause) and bindings[11] (button_play), matching the parent's
    // buttonPause-before-buttonPlay parameters.
    super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[9],
        (android.widget.ImageView) bindings[12],
        (android.widget.ImageView) bindings[11],
        (android.widget.ImageView) bindings[5],
        (com.rygelouv.audiosensei.player.PausableChronometer) bindings[14],
        (android.widget.FrameLayout) bindings[2],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
        (com.skyfishjy.library.RippleBackground) bindings[4],
        (androidx.appcompat.widget.AppCompatSeekBar) bindings[13],
        (android.widget.TextView) bindings[15], (androidx.appcompat.widget.AppCompatButton) bindings[16],
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so that a later lookup for the view returns this
    // instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There are no bound expressions, so resetting the flag is all a rebind does.
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local count is 0), so this reports that no change happened.
    return false;
  }
}
