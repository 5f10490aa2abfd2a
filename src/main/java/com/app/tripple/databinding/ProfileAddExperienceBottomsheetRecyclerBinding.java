/*
 * Declares handles for a divider view and an AppCompatCheckBox. It adds static inflate methods
 * that create the binding straight from its layout resource.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ProfileAddExperienceBottomsheetRecyclerBinding extends androidx.databinding.ViewDataBinding {
  public final android.view.View groupDivider2;

  public final androidx.appcompat.widget.AppCompatCheckBox rbReport;

  public ProfileAddExperienceBottomsheetRecyclerBinding(Object _bindingComponent, View _root,
      android.view.View groupDivider2,
      androidx.appcompat.widget.AppCompatCheckBox rbReport) {
    super(_bindingComponent, _root, 0);
    this.groupDivider2 = groupDivider2;
    this.rbReport = rbReport;
  }

  /**
   * Uses DataBindingUtil's default component. The inflated view is attached to root only when
   * attachToRoot is true; otherwise root can still supply layout parameters.
   */
  public static ProfileAddExperienceBottomsheetRecyclerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAddExperienceBottomsheetRecyclerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal returns a ViewDataBinding for the layout id. The cast holds only while that
    // layout maps to this binding class.
    return (ProfileAddExperienceBottomsheetRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_add_experience_bottomsheet_recycler, root, attachToRoot, component);
  }
}
