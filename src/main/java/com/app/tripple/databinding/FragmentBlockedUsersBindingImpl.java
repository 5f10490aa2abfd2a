/*
 * Binds the blocked-users layout, including a nested layout_no_data binding, and keeps the two in
 * step. The static IncludedLayouts tells mapBindings to inflate-bind the included layout into slot
 * 2 under the container in slot 1. The constructor stores the views, attaches the child binding
 * and marks both dirty. invalidateAll, hasPendingBindings and executeBindings each forward to the
 * child, so a pending change in the child counts as pending for this binding too.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentBlockedUsersBindingImpl extends FragmentBlockedUsersBinding {

  /**
   * Describes where the included layouts sit in the tree; it is passed to mapBindings together
   * with viewIndexMap.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray viewIndexMap;

  static {
    // Sized 8 to match the bindings array given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The view in slot 1 holds one include of layout_no_data, whose binding goes into slot 2.
    sIncludes.setIncludes(1
            , new String[] {"layout_no_data"}
            , new int[] {2}
            , new int[] {R.layout.layout_no_data});
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.iv_cross, 3);
    viewIndexMap.put(R.id.iv_ripple, 4);
    viewIndexMap.put(R.id.tv_log_service, 5);
    viewIndexMap.put(R.id.editText_search, 6);
    viewIndexMap.put(R.id.rv_recipients, 7);
  }

  public long mDirtyFlags = -1L;

  public FragmentBlockedUsersBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: root 0, include container 1, included binding 2 and the five mapped ids at 3
    // through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewIndexMap));
  }

  private FragmentBlockedUsersBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] arrives as a LayoutNoDataBinding object, not a view, because the include entry
    // made mapBindings create that binding.
    super(bindingComponent, root, (android.widget.EditText) bindings[6],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[4],
        (com.app.tripple.databinding.LayoutNoDataBinding) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5]
    );
    // the included layout keeps a reference to this containing binding
    ViewDataBinding layoutNoData = this.layoutNoData;
    // Attaches the child only when mapBindings produced it; if it is null, nothing is attached.
    if (layoutNoData != null) {
      setContainedBinding(layoutNoData);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is used here instead of 0x1; hasPendingBindings only tests for a nonzero value, so
      // either value marks the binding dirty.
      mDirtyFlags = 0x2L;
    }
    // Marks the included binding dirty as well, so a full refresh also rebinds the no-data layout.
    layoutNoData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's own flags are clear, a pending change in the included binding still
    // counts.
    if (layoutNoData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
    // This binding's own flags are cleared before executeBindingsOn runs on the included binding.
    executeBindingsOn(layoutNoData);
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
