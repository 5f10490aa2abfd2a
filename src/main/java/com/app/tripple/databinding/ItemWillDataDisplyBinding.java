package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

/**
 * The type Item will data disply binding.
 */
public final class ItemWillDataDisplyBinding {
  public final LinearLayoutCompat rootView;

  public final TextView tvKey;

  public final TextView tvValue;

  public ItemWillDataDisplyBinding(LinearLayoutCompat rootView, TextView tvKey,
      TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate item will data disply binding.
   *
   * @param inflater the inflater
   * @return the item will data disply binding
   */
  public static ItemWillDataDisplyBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root's layout attributes get no parent layout
    // params and the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item will data disply binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item will data disply binding
   */
  public static ItemWillDataDisplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_will_data_disply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item will data disply binding.
   *
   * @param rootView the root view
   * @return the item will data disply binding
   */
  public static ItemWillDataDisplyBinding bind(View rootView) {
    // Keeps the id of the latest lookup so the exception names the view that was missing.
    int id;
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ItemWillDataDisplyBinding((LinearLayoutCompat) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
