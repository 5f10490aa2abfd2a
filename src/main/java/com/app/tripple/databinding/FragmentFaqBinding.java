/*
 * Holds non-null references to the FAQ list screen's views: two image views, a RecyclerView, an
 * AppCompatEditText and a title. All are set once by the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRippleLogo;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final AppCompatEditText tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are kept as given; the subclass passes them already cast from its mapped slot array.
   */
  public FragmentFaqBinding(Object _bindingComponent, View _root,
      ImageView ivBack, ImageView ivRippleLogo, RecyclerView rvFaq, AppCompatEditText tvSearch,
      TextView tvTitle) {
    // 0 observable local field slots, because views only are bound.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivRippleLogo = ivRippleLogo;
    this.rvFaq = rvFaq;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }
}
