/*
 * Concrete binding for the album tag layout, which binds no variables or expressions. The
 * constructor collects views into an array by id, hands them to the base class, tags the root with
 * this binding, then marks it dirty. After that, invalidateAll sets the dirty flag and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is set.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class OtherProfileAlbumTagBindingImpl extends OtherProfileAlbumTagBinding {

  /**
   * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root, so
   * these start at 1.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recyclerViewAlbum, 1);
    sViewsWithIds.put(R.id.layoutNoData, 2);
    sViewsWithIds.put(R.id.imgNoData, 3);
    sViewsWithIds.put(R.id.txtNoDataFound, 4);
  }

  public OtherProfileAlbumTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private OtherProfileAlbumTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
