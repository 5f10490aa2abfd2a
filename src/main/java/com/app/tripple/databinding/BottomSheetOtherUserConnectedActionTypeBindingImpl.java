/*
 * Fills BottomSheetOtherUserConnectedActionTypeBinding from an inflated LinearLayoutCompat.
 * mapBindings uses sViewsWithIds to place twelve id-tagged views into slots 1 to 12, with the root
 * in slot 0. The private constructor casts and forwards them in the parent's order, and the root
 * is tagged with this binding. The dirty flag is then the only state, set by invalidateAll and
 * cleared by executeBindings, since nothing is bound.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class BottomSheetOtherUserConnectedActionTypeBindingImpl extends BottomSheetOtherUserConnectedActionTypeBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this list's order, not the parent's field order; the private constructor
    // maps between the two.
    sViewsWithIds.put(R.id.slider_bar, 1);
    sViewsWithIds.put(R.id.tv_remove_from_family, 2);
    sViewsWithIds.put(R.id.group_divider5, 3);
    sViewsWithIds.put(R.id.tv_delete_connection, 4);
    sViewsWithIds.put(R.id.group_divider4, 5);
    sViewsWithIds.put(R.id.tv_passed_away, 6);
    sViewsWithIds.put(R.id.group_divider1, 7);
    sViewsWithIds.put(R.id.tv_unfollow, 8);
    sViewsWithIds.put(R.id.group_divider2, 9);
    sViewsWithIds.put(R.id.tv_block_user, 10);
    sViewsWithIds.put(R.id.group_divider3, 11);
    sViewsWithIds.put(R.id.tv_report_user, 12);
  }

  public BottomSheetOtherUserConnectedActionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private BottomSheetOtherUserConnectedActionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, groupDivider1 comes from slot 7 and groupDivider5 from slot 3, since
    // group_divider5 was put at 3 above.
    super(bindingComponent, root
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing the flag is enough because this binding uses only one bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; any id and value yield true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
