/*
 * Declares the views held by a single-choice layout: ripple, cancel, delete and edit images, an
 * edit text view, an update/delete container, two ConstraintLayouts, a RecyclerView, and nested
 * top and bottom section bindings. The constructor stores each argument in its field and passes
 * the component and root to the base class with no observed fields. Unlike the other bindings
 * here, it takes the root first and the binding component last.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SinglechoiceCastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeRipple;

  @NonNull
  public final ConstraintLayout bottomParent;

  @NonNull
  public final MyCastCommonBottomSectionBinding bottomSectionMcq;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ConstraintLayout parent3;

  @NonNull
  public final RecyclerView singleChoiceRecycler;

  @NonNull
  public final MyCastCommonTopSectionBinding topSectionMcq;

  @NonNull
  public final TextView tvEditThought;

  @NonNull
  public final LinearLayoutCompat updateDeleteSection;

  public SinglechoiceCastLayoutBinding(View _root,
      ImageView activeRipple, ImageView imgCancel, ImageView imgDelete, ImageView imgEdit,
      TextView tvEditThought, LinearLayoutCompat updateDeleteSection,
      ConstraintLayout bottomParent, ConstraintLayout parent3,
      RecyclerView singleChoiceRecycler, MyCastCommonBottomSectionBinding bottomSectionMcq,
      MyCastCommonTopSectionBinding topSectionMcq, Object _bindingComponent) {
    // Reorders the arguments for the base class as component, root and an observed-field count of
    // 0, whatever order the parameters were given in.
    super(_bindingComponent, _root, 0);
    this.activeRipple = activeRipple;
    this.bottomParent = bottomParent;
    // The top and bottom sections are whole nested bindings rather than single views, so their own
    // views are reached through these fields.
    this.bottomSectionMcq = bottomSectionMcq;
    this.imgCancel = imgCancel;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.parent3 = parent3;
    this.singleChoiceRecycler = singleChoiceRecycler;
    this.topSectionMcq = topSectionMcq;
    this.tvEditThought = tvEditThought;
    this.updateDeleteSection = updateDeleteSection;
  }
}
