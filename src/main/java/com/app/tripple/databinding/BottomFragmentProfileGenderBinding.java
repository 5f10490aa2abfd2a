/*
 * Exposes the RecyclerView and slider view of the bottom_fragment_profile_gender layout and offers
 * static inflate helpers that return a binding for it. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates that layout and returns its binding, cast here
 * to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class BottomFragmentProfileGenderBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvGender;

  @NonNull
  public final View sliderBar;

  public BottomFragmentProfileGenderBinding(Object _bindingComponent, View _root,
      RecyclerView rvGender, View sliderBar) {
    // Zero tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rvGender = rvGender;
    this.sliderBar = sliderBar;
  }

  @NonNull
  public static BottomFragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives components as an Object. Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)} when possible.
   */
  @NonNull
  @Deprecated
  public static BottomFragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return (BottomFragmentProfileGenderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_fragment_profile_gender, root, attachToRoot, component);
  }
}
