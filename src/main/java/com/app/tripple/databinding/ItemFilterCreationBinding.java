/*
 * Gives typed access to the views of the item_filter_creation layout through plain view binding,
 * with no data-binding machinery. inflate builds the view tree and passes it to bind. bind looks
 * up each required child by id and either returns a filled-in binding or throws, naming the first
 * id it could not find.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class ItemFilterCreationBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clParent;

  public final AppCompatImageView rbCheck;

  public final AppCompatTextView tvName;

  public final View viewCreatedByMe;

  public ItemFilterCreationBinding(ConstraintLayout rootView,
      ConstraintLayout clParent, AppCompatImageView rbCheck,
      AppCompatTextView tvName, View viewCreatedByMe) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rbCheck = rbCheck;
    this.tvName = tvName;
    this.viewCreatedByMe = viewCreatedByMe;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFilterCreationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params
    // without adding it. The explicit addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterCreationBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself doubles as clParent, so the root view must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if tv_name is absent, id equals R.id.tv_name and the exception
      // message names that resource.
      id = R.id.rb_check;
      AppCompatImageView rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_created_by_me;
      View viewCreatedByMe = ViewBindings.findChildViewById(rootView, id);
      if (viewCreatedByMe == null) {
        break missingId;
      }

      return new ItemFilterCreationBinding((ConstraintLayout) rootView, clParent, rbCheck, tvName,
          viewCreatedByMe);
    }
    // Reached only through a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
