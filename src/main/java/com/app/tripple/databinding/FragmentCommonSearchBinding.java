/*
 * Declares the typed view references for the common search layout, filled once by the subclass
 * constructor and never reassigned because each is final. The superclass call passes 0 as the
 * local field count, so no observable fields are tracked.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCommonSearchBinding extends ViewDataBinding {
  public final LinearLayoutCompat consEmptyResult;

  public final AppCompatEditText editTextSearch;

  public final RecyclerView rvFriend;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView tvUserNotFount;

  /**
   * Arguments arrive already cast from the mapped bindings array; their order must match the
   * subclass call exactly, since neighbouring parameters share a type and a swap would still
   * compile.
   */
  public FragmentCommonSearchBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat consEmptyResult, AppCompatEditText editTextSearch,
      RecyclerView rvFriend, AppCompatTextView tvCancel, AppCompatTextView tvMessage,
      AppCompatTextView tvUserNotFount) {
    super(_bindingComponent, _root, 0);
    this.consEmptyResult = consEmptyResult;
    this.editTextSearch = editTextSearch;
    this.rvFriend = rvFriend;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvUserNotFount = tvUserNotFount;
  }
}
