/*
 * Fills in the view fields declared by OtherProfileReportBinding by mapping the inflated tree into
 * a 15-slot array and passing the slots to the superclass constructor. Nothing is bound, so the
 * rebinding cycle tracks a single dirty bit. The constructor sets that bit through invalidateAll,
 * and executeBindings clears it without touching any view.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class OtherProfileReportBindingImpl extends OtherProfileReportBinding {

  /**
   * Maps each view ID to its slot in the bindings array. For example, R.id.slider_bar maps to 1,
   * so bindings[1] becomes sliderBar. Slot 0 is left for the layout's outer RelativeLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set and is narrowed to 0x1 by invalidateAll in the constructor. It is
   * read and written only under the instance lock.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slider_bar, 1);
    sViewsWithIds.put(R.id.txt1, 2);
    sViewsWithIds.put(R.id.txt2, 3);
    sViewsWithIds.put(R.id.txt3, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.con_filter_category, 6);
    sViewsWithIds.put(R.id.rv_category, 7);
    sViewsWithIds.put(R.id.viewBg, 8);
    sViewsWithIds.put(R.id.group, 9);
    sViewsWithIds.put(R.id.cons_report_success, 10);
    sViewsWithIds.put(R.id.img_check, 11);
    sViewsWithIds.put(R.id.tv_report_success_title, 12);
    sViewsWithIds.put(R.id.tv_report_success_message, 13);
    sViewsWithIds.put(R.id.tv_report_message, 14);
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  public OtherProfileReportBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private OtherProfileReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, so the library can later return the same object for this
    // view instead of building a new one.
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
      // Stays true from construction or invalidateAll until executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
}
