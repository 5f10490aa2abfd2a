/*
 * Provides the data binding for the ad-loading layout with no variables. mapBindings builds a
 * 4-slot array with the root at slot 0 and the three ids at slots 1 to 3. The dirty flag only
 * tracks whether a rebind is pending.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class LayoutAdsenseBindingImpl extends LayoutAdsenseBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardAddLoader, 1);
    sViewsWithIds.put(R.id.mkLoader, 2);
    sViewsWithIds.put(R.id.txtLoadAd, 3);
  }

  public LayoutAdsenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LayoutAdsenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // cardAddLoader is slot 1, a child and not the root. The root in slot 0 is cast only to clear
    // its tag below.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.tuyenmonkey.mkloader.MKLoader) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
