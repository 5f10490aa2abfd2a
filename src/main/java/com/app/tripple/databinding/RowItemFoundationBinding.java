/*
 * Exposes the ten views of a foundation row, including the card, its parent layout, bookmark,
 * completed and donated icons, the foundation image, a background layout, name and description
 * text and an ended label, as typed fields. Static helpers inflate R.layout.row_item_foundation
 * and return the binding, and the constructor stores each view once in a final field.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class RowItemFoundationBinding extends ViewDataBinding {
  public final CardView cardView;

  /**
   * Holds the parent layout; the implementation fills it from slot 0, the root of the tree.
   */
  public final ConstraintLayout clParent;

  public final AppCompatImageView ivBookmark;

  public final AppCompatImageView ivCompleted;

  public final AppCompatImageView ivDonated;

  public final AppCompatImageView ivFoundation;

  public final RelativeLayout rlBg;

  public final AppCompatTextView tvFoundationDesc;

  public final AppCompatTextView tvFoundationName;

  public final TextView txtEnded;

  public RowItemFoundationBinding(Object _bindingComponent, View _root,
      CardView cardView, ConstraintLayout clParent, AppCompatImageView ivBookmark,
      AppCompatImageView ivCompleted, AppCompatImageView ivDonated, AppCompatImageView ivFoundation,
      RelativeLayout rlBg, AppCompatTextView tvFoundationDesc, AppCompatTextView tvFoundationName,
      TextView txtEnded) {
    // Zero means no observable fields are registered for this row.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.clParent = clParent;
    this.ivBookmark = ivBookmark;
    this.ivCompleted = ivCompleted;
    this.ivDonated = ivDonated;
    this.ivFoundation = ivFoundation;
    this.rlBg = rlBg;
    this.tvFoundationDesc = tvFoundationDesc;
    this.tvFoundationName = tvFoundationName;
    this.txtEnded = txtEnded;
  }

  public static RowItemFoundationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFoundationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed foundation row and returns its binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<RowItemFoundationBinding>inflateInternal(inflater, R.layout.row_item_foundation, root, attachToRoot, component);
  }
}
