/*
 * Concrete binding for the other-profile connection list layout, which evaluates no expressions.
 * The constructor maps seven ids into an eight-slot array, hands the slots to the base class, sets
 * the root's dataBinding tag to this binding and calls invalidateAll. From then on mDirtyFlags
 * alone carries state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class OtherProfileConnectionListBindingImpl extends OtherProfileConnectionListBinding {

  /**
   * Slot numbers, not insertion order, decide where each view lands: img_go_back is slot 1 and
   * becomes the fourth constructor argument, imgGoBack.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_go_back, 1);
    sViewsWithIds.put(R.id.active_ripple, 2);
    sViewsWithIds.put(R.id.tv_about, 3);
    sViewsWithIds.put(R.id.parent, 4);
    sViewsWithIds.put(R.id.editText_search, 5);
    sViewsWithIds.put(R.id.tv_connection_lists, 6);
    sViewsWithIds.put(R.id.connection_lists, 7);
  }

  public OtherProfileConnectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: index 0 for the root and indices 1 to 7 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private OtherProfileConnectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    // Read under the same lock that invalidateAll() and executeBindings() write under.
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
        mDirtyFlags = 0x0L;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as set and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
