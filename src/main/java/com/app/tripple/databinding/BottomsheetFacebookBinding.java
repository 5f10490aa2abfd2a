/*
 * Abstract data binding type for the Facebook posts bottom sheet, holding four view references set
 * in the constructor. Its inflate methods pass either DataBindingUtil's default component or a
 * given one to ViewDataBinding.inflateInternal with R.layout.bottomsheet_facebook. The concrete
 * views come from a subclass such as BottomsheetFacebookBindingImpl.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class BottomsheetFacebookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView facebookLabel;

  @NonNull
  public final RecyclerView rvFbPosts;

  @NonNull
  public final View sliderBar;

  public BottomsheetFacebookBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSubmit, AppCompatTextView facebookLabel, RecyclerView rvFbPosts,
      View sliderBar) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.btnSubmit = btnSubmit;
    this.facebookLabel = facebookLabel;
    this.rvFbPosts = rvFbPosts;
    this.sliderBar = sliderBar;
  }

  @NonNull
  public static BottomsheetFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form simply forwards DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetFacebookBinding>inflateInternal(inflater, R.layout.bottomsheet_facebook, root, attachToRoot, component);
  }
}
