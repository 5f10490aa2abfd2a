/*
 * Abstract data-binding holder with a single text view field, tvItem. Both inflate overloads pass
 * the item_digital_will_category layout to ViewDataBinding.inflateInternal, and the three-argument
 * overload supplies DataBindingUtil's default component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemZenlaToCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  public ItemZenlaToCategoryBinding(Object _bindingComponent, View _root,
      TextView tvItem) {
    // The final 0 declares no observable fields for the base class to track.
    super(_bindingComponent, _root, 0);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemZenlaToCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZenlaToCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; the returned object is the binding that inflateInternal
    // builds for item_digital_will_category, typed as this class.
    return ViewDataBinding.<ItemZenlaToCategoryBinding>inflateInternal(inflater, R.layout.item_digital_will_category, root, attachToRoot, component);
  }
}
