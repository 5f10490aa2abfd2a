/*
 * Resolves the views of its layout once, at construction, and keeps a dirty flag that the data
 * binding runtime polls. The public constructor has mapBindings fill a ten-slot array. The private
 * constructor casts each slot into the parent's typed fields, registers itself on the root view
 * and marks itself dirty. No expressions are bound, so executeBindings only clears the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class FragmentAskQuestionBindingImpl extends FragmentAskQuestionBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.tv_title, 1);
    viewIndexMap.put(R.id.tv_category_title, 2);
    viewIndexMap.put(R.id.et_category, 3);
    viewIndexMap.put(R.id.tv_sub_category_title, 4);
    viewIndexMap.put(R.id.et_sub_category, 5);
    viewIndexMap.put(R.id.tv_ask_question, 6);
    viewIndexMap.put(R.id.et_text_question, 7);
    viewIndexMap.put(R.id.tv_submit, 8);
    viewIndexMap.put(R.id.iv_back, 9);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll() overwrites it with 0x1 and
   * executeBindings() resets it to 0, each under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public FragmentAskQuestionBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root at index 0 plus the nine mapped ids at indexes 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexMap));
  }

  private FragmentAskQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: slot 3
    // (et_category) goes first and slot 1 (tv_title) goes last.
    super(bindingComponent, root, (android.widget.EditText) bindings[3],
        (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[7],
        (android.widget.ImageButton) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.widget.TextView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding lookup return this instance for the
    // view instead of building another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero value keeps hasPendingBindings true until executeBindings() runs.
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

  /**
   * Nothing is bound to view properties, so clearing the flags is the whole rebind; afterwards
   * hasPendingBindings returns false until invalidateAll runs again.
   */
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
