/*
 * Holds final references to a divider View, an ImageView and a TextView from
 * R.layout.cast_adapter2_recycler, and offers static inflate methods that create the binding. Both
 * inflate overloads go through ViewDataBinding.inflateInternal.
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

public abstract class CastAdapter2RecyclerBinding extends ViewDataBinding {
  public final View groupDivider2;

  public final ImageView rbReport;

  public final TextView txt;

  public CastAdapter2RecyclerBinding(Object _bindingComponent, View _root,
      View groupDivider2, ImageView rbReport, TextView txt) {
    super(_bindingComponent, _root, 0);
    this.groupDivider2 = groupDivider2;
    this.rbReport = rbReport;
    this.txt = txt;
  }

  public static CastAdapter2RecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CastAdapter2RecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed layout id and returns its generated binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cast_adapter2_recycler, root, attachToRoot, component);
  }
}
