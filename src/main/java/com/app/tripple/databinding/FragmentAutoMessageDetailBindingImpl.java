/*
 * Wires the message-detail layout's twelve views into the parent's fields and keeps a dirty flag
 * for the data binding runtime. The public constructor builds a thirteen-slot array with
 * mapBindings; the private one casts the slots into typed views, clears the root's view tag,
 * registers itself on the root and calls invalidateAll(). With no bound expressions,
 * executeBindings only resets the flag and hasPendingBindings reports whether that reset is still
 * due.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class FragmentAutoMessageDetailBindingImpl extends FragmentAutoMessageDetailBinding {

  /**
   * Slot numbers for mapBindings, one per view id; slot 0 is the root and is not listed.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.iv_cross, 1);
    viewIndexMap.put(R.id.iv_header, 2);
    viewIndexMap.put(R.id.tv_log_service, 3);
    viewIndexMap.put(R.id.iv_edit, 4);
    viewIndexMap.put(R.id.iv_delete, 5);
    viewIndexMap.put(R.id.tv_created_time, 6);
    viewIndexMap.put(R.id.tv_recipient, 7);
    viewIndexMap.put(R.id.rv_recepient, 8);
    viewIndexMap.put(R.id.tv_promt, 9);
    viewIndexMap.put(R.id.tv_promt_message, 10);
    viewIndexMap.put(R.id.tv_replt, 11);
    viewIndexMap.put(R.id.et_reply, 12);
  }

  /**
   * Every bit is set initially; the constructor's invalidateAll() sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentAutoMessageDetailBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at 0 and twelve ids at 1 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIndexMap));
  }

  private FragmentAutoMessageDetailBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order, not slot order: bindings[12] (et_reply) is the first view argument and
    // bindings[11] (tv_replt) the last.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatEditText) bindings[12],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[4],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[11]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so that the data binding lookup returns this binding for the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // Clearing the flag is the entire rebind, because no view properties are bound to data.
      mDirtyFlags = 0x0L;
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
