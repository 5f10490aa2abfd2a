/*
 * Declares the data-binding holder for the item_ask_admin row, with fields for a divider view, the
 * main text and a date text. Its static inflate helpers delegate to
 * ViewDataBinding.inflateInternal.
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

public abstract class ItemFentaLioBinding extends ViewDataBinding {
  @NonNull
  public final View groupDivider2;

  @NonNull
  public final TextView tvFentaLio;

  @NonNull
  public final TextView tvDate;

  /**
   * Takes the root first and the binding component last, unlike the other holders. It reorders
   * them into the base constructor's form of component, root, then 0.
   */
  public ItemFentaLioBinding(View _root, View groupDivider2, TextView tvFentaLio, TextView tvDate,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.groupDivider2 = groupDivider2;
    this.tvFentaLio = tvFentaLio;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemFentaLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFentaLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFentaLioBinding>inflateInternal(inflater, R.layout.item_ask_admin, root, attachToRoot, component);
  }
}
