/*
 * Declares fields for a screen with cancel and next text views and a view pager, set once by the
 * constructor, with no nested bindings.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMediaViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMediaViewBinding(Object _bindingComponent, View _root,
      TextView txtCancel, TextView txtNext, ViewPager viewPager) {
    // Zero local observable fields are tracked by the base class.
    super(_bindingComponent, _root, 0);
    this.txtCancel = txtCancel;
    this.txtNext = txtNext;
    this.viewPager = viewPager;
  }
}
