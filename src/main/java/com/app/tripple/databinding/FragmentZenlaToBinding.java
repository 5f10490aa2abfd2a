/*
 * Declares the view-holder type for a screen built around a tab layout, two sliding-menu lists, a
 * switch, a seek bar, and several containers, images and labels. One constructor receives every
 * view and stores it in a final field, telling ViewDataBinding that no fields are observed.
 * Callers read the fields directly to attach adapters and listeners and to change visibility.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;

public abstract class FragmentZenlaToBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGetMore;

  @NonNull
  public final TextView conViewYourMedicalWill;

  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgUnlimited;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final RelativeLayout layoutSeekBar;

  @NonNull
  public final ConstraintLayout layoutUnlimited;

  @NonNull
  public final ConstraintLayout layoutWillCount;

  @NonNull
  public final ConstraintLayout layoutWills;

  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final LinearLayoutCompat llToggle;

  @NonNull
  public final NestedScrollView nestedParent;

  /**
   * rvPeople and rvPossession use SlidingItemMenuRecyclerView from the com.liuzhenlin.simrv
   * library, so that dependency must be present for this class to load.
   */
  @NonNull
  public final SlidingItemMenuRecyclerView rvPeople;

  @NonNull
  public final SlidingItemMenuRecyclerView rvPossession;

  /**
   * This is an AppCompat SwitchCompat, and its checked state is neither read nor written anywhere
   * in this class.
   */
  @NonNull
  public final SwitchCompat scPeople;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tlFoundation;

  @NonNull
  public final AppCompatTextView tvDataNotFound;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvPossession;

  @NonNull
  public final TextView tvWitness;

  @NonNull
  public final TextView txtRemain;

  /**
   * Parameters follow alphabetical field order, not layout order. There are four ImageView, three
   * ConstraintLayout and two SlidingItemMenuRecyclerView parameters, so swapped arguments of one
   * type still compile but bind the wrong views.
   */
  public FragmentZenlaToBinding(Object _bindingComponent, View _root,
      ImageView btnGetMore, TextView conViewYourMedicalWill, ImageView imgCreate, ImageView imgDiamond,
      ImageView imgUnlimited, AppCompatImageView ivNoData, RelativeLayout layoutSeekBar,
      ConstraintLayout layoutUnlimited, ConstraintLayout layoutWillCount,
      ConstraintLayout layoutWills, LinearLayoutCompat llNoData, LinearLayoutCompat llToggle,
      NestedScrollView nestedParent, SlidingItemMenuRecyclerView rvPeople,
      SlidingItemMenuRecyclerView rvPossession, SwitchCompat scPeople, SeekBar seekBar,
      TabLayout tlFoundation, AppCompatTextView tvDataNotFound, AppCompatTextView tvPeople,
      AppCompatTextView tvPossession, TextView tvWitness, TextView txtRemain) {
    // The 0 registers no local observable fields with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.btnGetMore = btnGetMore;
    this.conViewYourMedicalWill = conViewYourMedicalWill;
    this.imgCreate = imgCreate;
    this.imgDiamond = imgDiamond;
    this.imgUnlimited = imgUnlimited;
    this.ivNoData = ivNoData;
    this.layoutSeekBar = layoutSeekBar;
    this.layoutUnlimited = layoutUnlimited;
    this.layoutWillCount = layoutWillCount;
    this.layoutWills = layoutWills;
    this.llNoData = llNoData;
    this.llToggle = llToggle;
    this.nestedParent = nestedParent;
    this.rvPeople = rvPeople;
    this.rvPossession = rvPossession;
    this.scPeople = scPeople;
    this.seekBar = seekBar;
    this.tlFoundation = tlFoundation;
    this.tvDataNotFound = tvDataNotFound;
    this.tvPeople = tvPeople;
    this.tvPossession = tvPossession;
    this.tvWitness = tvWitness;
    this.txtRemain = txtRemain;
  }
}
