/*
 * Gives typed access to the views of a list row: a draggable item, a status icon, a text, a
 * forward arrow, an underline, and a right-hand panel with edit and delete frames. The static
 * inflate methods create a row from its layout and return the typed binding. The constructor only
 * stores the views a subclass found.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class MyCastRecyclerBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout dragItem;

  @NonNull public final FrameLayout flDelete;

  @NonNull public final FrameLayout flEdit;

  @NonNull public final LinearLayoutCompat flParent;

  @NonNull public final ImageView imgForward;

  @NonNull public final FrameLayout rightView;

  @NonNull public final ImageView status;

  @NonNull public final AppCompatTextView tvCastQuestionnaire;

  @NonNull public final View viewUnderLine;

  /**
   * Parameters are in alphabetical field order. The three FrameLayouts and the two ImageViews must
   * not be swapped, because the compiler cannot tell them apart.
   */
  public MyCastRecyclerBinding(Object _bindingComponent, View _root,
      ConstraintLayout dragItem, FrameLayout flDelete, FrameLayout flEdit,
      LinearLayoutCompat flParent, ImageView imgForward, FrameLayout rightView, ImageView status,
      AppCompatTextView tvCastQuestionnaire, View viewUnderLine) {
    super(_bindingComponent, _root, 0);
    this.dragItem = dragItem;
    this.flDelete = flDelete;
    this.flEdit = flEdit;
    this.flParent = flParent;
    this.imgForward = imgForward;
    this.rightView = rightView;
    this.status = status;
    this.tvCastQuestionnaire = tvCastQuestionnaire;
    this.viewUnderLine = viewUnderLine;
  }

  /**
   * This overload supplies whatever default component DataBindingUtil holds, which may be null,
   * and forwards to the overload below.
   */
  @NonNull
  public static MyCastRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. inflateInternal inflates the row
   * layout through the data binding library and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static MyCastRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCastRecyclerBinding>inflateInternal(inflater, R.layout.my_cast_recycler, root, attachToRoot, component);
  }
}
