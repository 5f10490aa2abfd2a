/*
 * Declares the view-holder type for a layout with a search field, seven FrameLayout containers, an
 * image button, two image views, four LinearLayoutCompat containers, one RecyclerView and two text
 * views. The single constructor stores each view in a final field and registers with
 * ViewDataBinding without observed fields. Callers then use the fields directly.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentZenlaToCategoryBinding extends ViewDataBinding {
  /**
   * This is the AppCompat SearchView, not android.widget.SearchView, so a query listener set on it
   * must be the androidx SearchView.OnQueryTextListener type.
   */
  @NonNull
  public final SearchView editTextSearch;

  @NonNull
  public final FrameLayout flCare;

  @NonNull
  public final FrameLayout flCreatePost;

  @NonNull
  public final FrameLayout flDigital;

  @NonNull
  public final FrameLayout flFutureMessages;

  @NonNull
  public final FrameLayout flMoney;

  @NonNull
  public final FrameLayout flPossessions;

  @NonNull
  public final FrameLayout flRealEstate;

  @NonNull
  public final ImageButton ibCreatePost;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llThree;

  @NonNull
  public final LinearLayoutCompat llTwo;

  @NonNull
  public final LinearLayoutCompat lnCategory;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final AppCompatTextView tvHeaderOne;

  @NonNull
  public final AppCompatTextView tvHeaderTwo;

  /**
   * Parameters follow alphabetical field order. Because seven FrameLayout parameters sit next to
   * each other, a swapped pair compiles but binds the wrong container.
   */
  public FragmentZenlaToCategoryBinding(Object _bindingComponent, View _root,
      SearchView editTextSearch, FrameLayout flCare, FrameLayout flCreatePost,
      FrameLayout flDigital, FrameLayout flFutureMessages, FrameLayout flMoney,
      FrameLayout flPossessions, FrameLayout flRealEstate, ImageButton ibCreatePost,
      AppCompatImageView ivCross, AppCompatImageView ivHeader, LinearLayoutCompat llOne,
      LinearLayoutCompat llThree, LinearLayoutCompat llTwo, LinearLayoutCompat lnCategory,
      RecyclerView rvSubCategories, AppCompatTextView tvHeaderOne, AppCompatTextView tvHeaderTwo) {
    // The 0 tells ViewDataBinding there are no local observable fields.
    super(_bindingComponent, _root, 0);
    this.editTextSearch = editTextSearch;
    this.flCare = flCare;
    this.flCreatePost = flCreatePost;
    this.flDigital = flDigital;
    this.flFutureMessages = flFutureMessages;
    this.flMoney = flMoney;
    this.flPossessions = flPossessions;
    this.flRealEstate = flRealEstate;
    this.ibCreatePost = ibCreatePost;
    this.ivCross = ivCross;
    this.ivHeader = ivHeader;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.lnCategory = lnCategory;
    this.rvSubCategories = rvSubCategories;
    this.tvHeaderOne = tvHeaderOne;
    this.tvHeaderTwo = tvHeaderTwo;
  }
}
