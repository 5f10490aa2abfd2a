package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

/**
 * The type Layout add experience binding.
 */
public abstract class LayoutAddExperienceBinding extends ViewDataBinding {
  /**
   * The Img add experience.
   */
  public final TextView imgAddExperience;

  /**
   * Instantiates a new Layout add experience binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the _root
   * @param imgAddExperience the img add experience
   */
  public LayoutAddExperienceBinding(Object _bindingComponent, View _root,
      TextView imgAddExperience) {
    // Zero observed local fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.imgAddExperience = imgAddExperience;
  }

  /**
   * Inflate layout add experience binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the layout add experience binding
   */
  public static LayoutAddExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout add experience binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the layout add experience binding
   */
  @Deprecated
  public static LayoutAddExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding is cast to LayoutAddExperienceBinding, so
    // R.layout.layout_add_experience must stay bound to this type.
    return ViewDataBinding.<LayoutAddExperienceBinding>inflateInternal(inflater, R.layout.layout_add_experience, root, attachToRoot, component);
  }
}
