/*
 * Holds the image and three text views of the deed achievement item, and offers static inflate
 * methods that build the binding from its layout resource. The three-argument inflate passes
 * DataBindingUtil's default component to the four-argument one, which hands the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutItemDeedAchievementBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView txtAchieved;

  public final TextView txtAchievedNote;

  public final TextView txtDate;

  public LayoutItemDeedAchievementBinding(Object _bindingComponent, View _root,
      ImageView image, TextView txtAchieved, TextView txtAchievedNote,
      TextView txtDate) {
    // 0 is passed here, and this layout holds no included bindings.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.txtAchieved = txtAchieved;
    this.txtAchievedNote = txtAchievedNote;
    this.txtDate = txtDate;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, as it does with
   * LayoutInflater.
   */
  public static LayoutItemDeedAchievementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but both overloads end here.
   */
  @Deprecated
  public static LayoutItemDeedAchievementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutItemDeedAchievementBinding>inflateInternal(inflater, R.layout.layout_item_deed_achievement, root, attachToRoot, component);
  }
}
