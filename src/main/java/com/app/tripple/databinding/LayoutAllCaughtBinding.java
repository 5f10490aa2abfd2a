package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

/**
 * The type Layout all caught binding.
 */
public abstract class LayoutAllCaughtBinding extends ViewDataBinding {
  /**
   * The Img correct.
   */
  public final ImageView imgCorrect;

  /**
   * The Txt all caught.
   */
  public final TextView txtAllCaught;

  /**
   * The Txt view.
   */
  public final TextView txtView;

  /**
   * Instantiates a new Layout all caught binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the _root
   * @param imgCorrect the img correct
   * @param txtAllCaught the txt all caught
   * @param txtView the txt view
   */
  public LayoutAllCaughtBinding(Object _bindingComponent, View _root, ImageView imgCorrect,
      TextView txtAllCaught, TextView txtView) {
    // Zero observed local fields, so no field change ever triggers a rebind.
    super(_bindingComponent, _root, 0);
    // All three views are children; the root view has no field of its own.
    this.imgCorrect = imgCorrect;
    this.txtAllCaught = txtAllCaught;
    this.txtView = txtView;
  }

  /**
   * Inflate layout all caught binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the layout all caught binding
   */
  public static LayoutAllCaughtBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls through with DataBindingUtil's default component, which is null unless set elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout all caught binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the layout all caught binding
   */
  @Deprecated
  public static LayoutAllCaughtBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast to LayoutAllCaughtBinding holds only while R.layout.layout_all_caught maps to this
    // type. This overload is marked deprecated.
    return ViewDataBinding.<LayoutAllCaughtBinding>inflateInternal(inflater, R.layout.layout_all_caught, root, attachToRoot, component);
  }
}
