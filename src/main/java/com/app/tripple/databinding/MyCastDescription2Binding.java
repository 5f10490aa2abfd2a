/*
 * Holds the second cast description layout: cancel and ripple icons, the parent3 container, a
 * recycler, and the top and bottom sections included as their own bindings. The constructor stores
 * what it receives, and either section may be null.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyCastDescription2Binding extends ViewDataBinding {
  public final ImageView activeRipple;

  public final MyCastCommonBottomSectionBinding bottomSectionMcq;

  public final ImageView imgCancel;

  public final ConstraintLayout parent3;

  public final MyCastCommonTopSectionBinding topSectionMcq;

  public final RecyclerView typeTwoRecycler;

  public MyCastDescription2Binding(Object _bindingComponent, View _root,
      ImageView activeRipple, MyCastCommonBottomSectionBinding bottomSectionMcq, ImageView imgCancel,
      ConstraintLayout parent3, MyCastCommonTopSectionBinding topSectionMcq,
      RecyclerView typeTwoRecycler) {
    // 0 means no local observables are registered, so onFieldChange in the subclass has nothing to
    // react to.
    super(_bindingComponent, _root, 0);
    this.activeRipple = activeRipple;
    this.bottomSectionMcq = bottomSectionMcq;
    this.imgCancel = imgCancel;
    this.parent3 = parent3;
    this.topSectionMcq = topSectionMcq;
    this.typeTwoRecycler = typeTwoRecycler;
  }
}
