/*
 * Binds the ticket-details layout's six views to the parent's fields and keeps a dirty flag for
 * the data binding runtime. mapBindings fills a seven-slot array, the private constructor casts
 * and stores the views, tags the root with this binding and calls invalidateAll(). Because nothing
 * is bound to data, executeBindings only resets the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class FragmentFentaLioTicketDetailsBindingImpl extends FragmentFentaLioTicketDetailsBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.iv_back, 1);
    viewIndexMap.put(R.id.iv_ripple_logo, 2);
    viewIndexMap.put(R.id.tv_title, 3);
    viewIndexMap.put(R.id.tv_ticket_title, 4);
    viewIndexMap.put(R.id.rv_ticket_answer, 5);
    viewIndexMap.put(R.id.edt_ans, 6);
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll() changes it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentFentaLioTicketDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 and six ids at 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }

  private FragmentFentaLioTicketDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 (edt_ans) fills the first parameter, and slots 4 and 3 are passed as tvTicketTitle
    // and tvTitle, in that order.
    super(bindingComponent, root, (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so that a lookup for that view returns this binding.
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
