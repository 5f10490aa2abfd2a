/*
 * Exposes the three TextViews and the view v0 of the profile_about_experience_recycler layout as
 * final fields. The inflate methods build the concrete binding for that layout through the
 * library. The constructor stores the views a subclass has found and tracks no observable fields.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ProfileAboutExperienceRecyclerBinding extends ViewDataBinding {
  public final TextView experienceCategory;

  public final TextView experienceTenure;

  public final TextView experienceTenureMonth;

  public final View v0;

  public ProfileAboutExperienceRecyclerBinding(Object _bindingComponent, View _root,
      TextView experienceCategory, TextView experienceTenure,
      TextView experienceTenureMonth, View v0) {
    super(_bindingComponent, _root, 0);
    this.experienceCategory = experienceCategory;
    this.experienceTenure = experienceTenure;
    this.experienceTenureMonth = experienceTenureMonth;
    this.v0 = v0;
  }

  /**
   * Delegates to the four-argument overload with the default component. When attachToRoot is true,
   * the new view is added to root.
   */
  public static ProfileAboutExperienceRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAboutExperienceRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout ID selects which binding class inflateInternal creates, which is why this cast
    // succeeds.
    return (ProfileAboutExperienceRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_about_experience_recycler, root, attachToRoot, component);
  }

}
