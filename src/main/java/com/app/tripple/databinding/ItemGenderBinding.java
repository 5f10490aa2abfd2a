/*
 * Exposes a divider view and a title TextView from the item_gender layout. The inflate overloads
 * hand R.layout.item_gender to inflateInternal, which inflates it and returns the matching
 * binding.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemGenderBinding extends ViewDataBinding {
  public final View groupDivider2;

  public final TextView tvGenderTitle;

  public ItemGenderBinding(View _root, View groupDivider2, TextView tvGenderTitle,
      Object _bindingComponent) {
    // Unlike the sibling bindings, this constructor takes the root first and the binding component
    // last, so callers must pass arguments in that order.
    super(_bindingComponent, _root, 0);
    this.groupDivider2 = groupDivider2;
    this.tvGenderTitle = tvGenderTitle;
  }

  public static ItemGenderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGenderBinding>inflateInternal(inflater, R.layout.item_gender, root, attachToRoot, component);
  }
}
