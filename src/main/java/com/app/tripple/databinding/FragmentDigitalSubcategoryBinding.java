/*
 * Declares the view-holder type for a layout with two image views, a text view and one
 * RecyclerView. A subclass finds the four views and passes them to the constructor, which stores
 * each in a final field.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDigitalSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final AppCompatTextView tvLogService;

  public FragmentDigitalSubcategoryBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivCross, AppCompatImageView ivHeader,
      RecyclerView rvSubCategories, AppCompatTextView tvLogService) {
    // The 0 registers no local observable fields with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.ivCross = ivCross;
    this.ivHeader = ivHeader;
    this.rvSubCategories = rvSubCategories;
    this.tvLogService = tvLogService;
  }
}
