/*
 * Holds the views of the edit_profile_experience layout: category and sub-category text views,
 * month and year EditTexts, a delete image and a plain view. It also offers two inflate methods
 * that create the binding from that layout resource.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class EditProfileExperienceBinding extends ViewDataBinding {
  public final TextView ddAddCategory;

  public final TextView ddAddSubCategory;

  public final ImageView deleteUntExperience;

  public final EditText etMonth;

  public final EditText etYear;

  public final View v3;

  public EditProfileExperienceBinding(Object _bindingComponent, View _root,
      TextView ddAddCategory, TextView ddAddSubCategory, ImageView deleteUntExperience,
      EditText etMonth, EditText etYear, View v3) {
    // Zero observed fields: the month and year inputs are held here but not bound.
    super(_bindingComponent, _root, 0);
    this.ddAddCategory = ddAddCategory;
    this.ddAddSubCategory = ddAddSubCategory;
    this.deleteUntExperience = deleteUntExperience;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.v3 = v3;
  }

  public static EditProfileExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding that inflateInternal creates for this layout. The layout is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<EditProfileExperienceBinding>inflateInternal(inflater, R.layout.edit_profile_experience, root, attachToRoot, component);
  }
}
