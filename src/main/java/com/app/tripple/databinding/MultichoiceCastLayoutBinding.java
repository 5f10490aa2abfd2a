/*
 * Gives typed access to the multiple-choice cast screen. It holds icons for cancel, edit and
 * delete, the edit text, the recycler of choices, two container layouts, and the included top and
 * bottom sections, which are held as their own binding objects. The constructor takes the root
 * first and the binding component last, and forwards both to ViewDataBinding with no observed
 * fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultichoiceCastLayoutBinding extends ViewDataBinding {
  public final ImageView activeRipple;

  public final ConstraintLayout bottomParent;

  /**
   * Either included section may be null when MultichoiceCastLayoutBindingImpl finds no view in its
   * slot.
   */
  public final MyCastCommonBottomSectionBinding bottomSectionMcq;

  public final ImageView imgCancel;

  public final ImageView imgDelete;

  public final ImageView imgEdit;

  public final RecyclerView multiChoiceRecycler;

  public final ConstraintLayout parent3;

  public final MyCastCommonTopSectionBinding topSectionMcq;

  public final TextView tvEditThought;

  public final LinearLayoutCompat updateDeleteSection;

  public MultichoiceCastLayoutBinding(View _root, ImageView activeRipple, ImageView imgCancel,
      ImageView imgDelete, ImageView imgEdit, TextView tvEditThought,
      LinearLayoutCompat updateDeleteSection, ConstraintLayout bottomParent,
      ConstraintLayout parent3, RecyclerView multiChoiceRecycler,
      MyCastCommonBottomSectionBinding bottomSectionMcq,
      MyCastCommonTopSectionBinding topSectionMcq, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.activeRipple = activeRipple;
    this.bottomParent = bottomParent;
    this.bottomSectionMcq = bottomSectionMcq;
    this.imgCancel = imgCancel;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.multiChoiceRecycler = multiChoiceRecycler;
    this.parent3 = parent3;
    this.topSectionMcq = topSectionMcq;
    this.tvEditThought = tvEditThought;
    this.updateDeleteSection = updateDeleteSection;
  }
}
