/*
 * Gives typed access to a list row holding a text, a report image and a divider. Static inflate
 * methods create the row from its layout and return this typed binding.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class MyCastType2RecyclerBinding extends ViewDataBinding {

  @NonNull public final View groupDivider2;

  @NonNull public final ImageView rbReport;

  @NonNull public final TextView txt;

  /**
   * Arguments are in alphabetical field order: divider, report image, text.
   */
  public MyCastType2RecyclerBinding(Object _bindingComponent, View _root,
      View groupDivider2, ImageView rbReport, TextView txt) {
    super(_bindingComponent, _root, 0);
    this.groupDivider2 = groupDivider2;
    this.rbReport = rbReport;
    this.txt = txt;
  }

  /**
   * Preferred entry point; it supplies DataBindingUtil's default component.
   */
  @NonNull
  public static MyCastType2RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and inflates the row layout through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MyCastType2RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCastType2RecyclerBinding>inflateInternal(inflater, R.layout.my_cast_type2_recycler, root, attachToRoot, component);
  }
}
