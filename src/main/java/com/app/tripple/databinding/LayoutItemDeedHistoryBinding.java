/*
 * Holds references to the deed history item: a progress container, four included progress-bar
 * bindings (memory, charity, mentorship and health), three text views and a plain view. The
 * constructor copies the located views into final fields. The static inflate overloads build the
 * whole binding from its layout resource through ViewDataBinding.inflateInternal.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutItemDeedHistoryBinding extends ViewDataBinding {
  public final ConstraintLayout layoutProgress;

  /**
   * Included progress-bar layout held as its binding; the other three progress fields below follow
   * the same pattern.
   */
  public final ProgressBarCharityDeedsBinding layoutProgressCharity;

  public final ProgressBarHealthDeedsBinding layoutProgressHealth;

  public final ProgressBarMemoryDeedsBinding layoutProgressMemory;

  public final ProgressBarMentorshipDeedsBinding layoutProgressMentor;

  public final TextView txtAchieved;

  public final TextView txtDate;

  public final TextView txtSubmitted;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  public final View view;

  /**
   * The four progress parameters come in alphabetical order (charity, health, memory, mentor),
   * which is not the order of their slots.
   */
  public LayoutItemDeedHistoryBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutProgress,
      ProgressBarCharityDeedsBinding layoutProgressCharity,
      ProgressBarHealthDeedsBinding layoutProgressHealth,
      ProgressBarMemoryDeedsBinding layoutProgressMemory,
      ProgressBarMentorshipDeedsBinding layoutProgressMentor, TextView txtAchieved, TextView txtDate,
      TextView txtSubmitted, View view) {
    // 4 matches the four included progress-bar bindings.
    super(_bindingComponent, _root, 4);
    this.layoutProgress = layoutProgress;
    this.layoutProgressCharity = layoutProgressCharity;
    this.layoutProgressHealth = layoutProgressHealth;
    this.layoutProgressMemory = layoutProgressMemory;
    this.layoutProgressMentor = layoutProgressMentor;
    this.txtAchieved = txtAchieved;
    this.txtDate = txtDate;
    this.txtSubmitted = txtSubmitted;
    this.view = view;
  }

  public static LayoutItemDeedHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDeedHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutItemDeedHistoryBinding>inflateInternal(inflater, R.layout.layout_item_deed_history, root, attachToRoot, component);
  }
}
