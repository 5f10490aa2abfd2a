/*
 * Declares view fields for the item_reason_for_delete_account layout: a container, a description
 * field, a selection image and a title. The inflate overloads delegate to the data binding base,
 * which creates the layout and returns its concrete binding. That binding's constructor passes the
 * located views here.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemReasonForDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatEditText edEnterDescription;

  @NonNull
  public final AppCompatImageView rbSelect;

  @NonNull
  public final TextView tvReasonTitle;

  public ItemReasonForDeleteAccountBinding(Object _bindingComponent, View _root,
      ConstraintLayout clParent, AppCompatEditText edEnterDescription,
      AppCompatImageView rbSelect, TextView tvReasonTitle) {
    // The 0 means no observable fields are tracked, so the base class keeps no observer slots for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.clParent = clParent;
    this.edEnterDescription = edEnterDescription;
    this.rbSelect = rbSelect;
    this.tvReasonTitle = tvReasonTitle;
  }

  @NonNull
  public static ItemReasonForDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application's default binding component, which is null when none has been set, on
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonForDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReasonForDeleteAccountBinding>inflateInternal(inflater, R.layout.item_reason_for_delete_account, root, attachToRoot, component);
  }
}
