/*
 * Binds the item_select_category_filter layout, a ConstraintLayout root with one TextView. inflate
 * builds the tree and calls bind, which looks up tv_category_filter. bind returns both views, or
 * throws naming that id if it is absent.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class ItemSelectCategoryFilterBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryFilter;

  public ItemSelectCategoryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryFilter) {
    this.rootView = rootView;
    this.tvCategoryFilter = tvCategoryFilter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the parent's layout params; addView attaches
    // only on request.
    View root = inflater.inflate(R.layout.item_select_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tv_category_filter was missing.
    missingId: {
      id = R.id.tv_category_filter;
      TextView tvCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFilter == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemSelectCategoryFilterBinding((ConstraintLayout) rootView, tvCategoryFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
