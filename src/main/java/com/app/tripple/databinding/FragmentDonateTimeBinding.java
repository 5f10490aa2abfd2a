/*
 * Holds references to the views of a time picker screen. It has two recycler views for hours and
 * minutes, each with a label text and a slider image, plus a timer image, a time text, a date
 * selector and a post button. The subclass finds the views and passes them in, and there is no
 * included layout.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDonateTimeBinding extends ViewDataBinding {

  public final AppCompatImageView ivSliderHours;

  public final AppCompatImageView ivSliderMinutes;

  public final AppCompatImageView ivTimerView;

  public final RecyclerView rvHours;

  public final RecyclerView rvMinutes;

  public final AppCompatTextView tvDateSelector;

  public final AppCompatTextView tvHours;

  public final AppCompatTextView tvMinutes;

  /**
   * tvPostBtn is an AppCompatButton, not a text view, despite its prefix.
   */
  public final AppCompatButton tvPostBtn;

  public final AppCompatTextView tvTime;

  public FragmentDonateTimeBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivSliderHours, AppCompatImageView ivSliderMinutes,
      AppCompatImageView ivTimerView, RecyclerView rvHours, RecyclerView rvMinutes,
      AppCompatTextView tvDateSelector, AppCompatTextView tvHours, AppCompatTextView tvMinutes,
      AppCompatButton tvPostBtn, AppCompatTextView tvTime) {
    // Reserves no local field slots for change tracking.
    super(_bindingComponent, _root, 0);
    this.ivSliderHours = ivSliderHours;
    this.ivSliderMinutes = ivSliderMinutes;
    this.ivTimerView = ivTimerView;
    this.rvHours = rvHours;
    this.rvMinutes = rvMinutes;
    this.tvDateSelector = tvDateSelector;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvPostBtn = tvPostBtn;
    this.tvTime = tvTime;
  }
}
