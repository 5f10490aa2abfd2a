/*
 * Declares view fields for a recipient selection item: a container, a remove icon, a circular user
 * picture and a name text. The class has no inflate helpers, and being abstract it is created only
 * through a subclass, which locates the views and passes them to this constructor. The 0 given to
 * the base class means no observable fields are tracked.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ItemRecipientSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conParentRecipient;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final CircularImageView ivUserPic;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemRecipientSelectionBinding(Object _bindingComponent, View _root,
      ConstraintLayout conParentRecipient, AppCompatImageView ivCross,
      CircularImageView ivUserPic, AppCompatTextView tvName) {
    super(_bindingComponent, _root, 0);
    this.conParentRecipient = conParentRecipient;
    this.ivCross = ivCross;
    this.ivUserPic = ivUserPic;
    this.tvName = tvName;
  }
}
