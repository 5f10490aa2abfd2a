/*
 * Holds typed references to six views of one layout, stored once by the constructor in public
 * final fields. ProfileAddExperienceBindingImpl finds the views and passes them in alphabetical
 * field order.
 */
package com.app.tripple.databinding;

import android.view.View;

public abstract class ProfileAddExperienceBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView activeRipple;

  public final androidx.recyclerview.widget.RecyclerView experienceRecycler;

  public final android.widget.ImageView imgCancel;

  public final android.widget.TextView tvAddExperienceTitle;

  public final android.widget.TextView tvSkip;

  /**
   * Declared as AppCompatButton, so the view at its id must be one, or the cast in the subclass
   * fails.
   */
  public final androidx.appcompat.widget.AppCompatButton tvUpdateExperience;

  public ProfileAddExperienceBinding(Object _bindingComponent, View _root,
      android.widget.ImageView activeRipple,
      androidx.recyclerview.widget.RecyclerView experienceRecycler,
      android.widget.ImageView imgCancel, android.widget.TextView tvAddExperienceTitle,
      android.widget.TextView tvSkip, androidx.appcompat.widget.AppCompatButton tvUpdateExperience) {
    super(_bindingComponent, _root, 0);
    this.activeRipple = activeRipple;
    this.experienceRecycler = experienceRecycler;
    this.imgCancel = imgCancel;
    this.tvAddExperienceTitle = tvAddExperienceTitle;
    this.tvSkip = tvSkip;
    this.tvUpdateExperience = tvUpdateExperience;
  }
}
