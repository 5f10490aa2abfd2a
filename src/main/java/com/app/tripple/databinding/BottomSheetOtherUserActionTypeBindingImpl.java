/*
 * Builds BottomSheetOtherUserActionTypeBinding from an inflated LinearLayoutCompat. mapBindings
 * sorts the root and eight id-tagged views into nine slots per sViewsWithIds, and the private
 * constructor casts them into the parent's fields and tags the root with this binding.
 * invalidateAll then queues a first pass, which only clears the dirty flag because there are no
 * variables or observed fields.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class BottomSheetOtherUserActionTypeBindingImpl extends BottomSheetOtherUserActionTypeBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slider_bar, 1);
    sViewsWithIds.put(R.id.tv_connect, 2);
    sViewsWithIds.put(R.id.group_divider1, 3);
    sViewsWithIds.put(R.id.tv_follow, 4);
    sViewsWithIds.put(R.id.group_divider2, 5);
    sViewsWithIds.put(R.id.tv_block_user, 6);
    sViewsWithIds.put(R.id.group_divider3, 7);
    sViewsWithIds.put(R.id.tv_report_user, 8);
  }

  public BottomSheetOtherUserActionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private BottomSheetOtherUserActionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent order is dividers, then slider, then text views alphabetically: tvBlockUser is
    // slot 6, tvConnect 2, tvFollow 4 and tvReportUser 8.
    super(bindingComponent, root
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);

    // Storing this on the root under the dataBinding id is how DataBindingUtil.getBinding finds it
    // again.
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
      // True from construction, since the flag starts as all ones, until executeBindings zeroes
      // it.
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
