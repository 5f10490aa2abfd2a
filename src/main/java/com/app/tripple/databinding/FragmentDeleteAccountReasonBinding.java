/*
 * Holds typed references to the seven views of the delete account reason screen. It also offers
 * static inflate methods that build the binding straight from the layout resource. The
 * three-argument inflate supplies the default binding component and forwards to the four-argument
 * one. That method asks ViewDataBinding.inflateInternal to inflate
 * R.layout.fragment_delete_account_reason and return its binding as this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class FragmentDeleteAccountReasonBinding extends ViewDataBinding {
  /**
   * The name has an iv prefix, but the field is typed AppCompatTextView, so code must treat it as
   * a text view.
   */
  @NonNull
  public final AppCompatTextView ivSuccessfully;

  @NonNull
  public final RecyclerView rvReasonItem;

  @NonNull
  public final AppCompatImageView sliderBar;

  @NonNull
  public final TextView tvAccountSubTitle;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Each argument goes to the same-named field. Four of them are TextView, so their order matters
   * even though the compiler cannot check it.
   */
  public FragmentDeleteAccountReasonBinding(Object _bindingComponent, View _root,
      AppCompatTextView ivSuccessfully, RecyclerView rvReasonItem,
      AppCompatImageView sliderBar, TextView tvAccountSubTitle, TextView tvAccountTitle,
      TextView tvCancel, TextView tvNext) {
    super(_bindingComponent, _root, 0);
    this.ivSuccessfully = ivSuccessfully;
    this.rvReasonItem = rvReasonItem;
    this.sliderBar = sliderBar;
    this.tvAccountSubTitle = tvAccountSubTitle;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate: the new view is added to root only when
   * root is non-null and attachToRoot is true.
   */
  @NonNull
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the component, so callers of this overload
    // never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's generic result this binding type, with no
    // cast at the call site.
    return ViewDataBinding.<FragmentDeleteAccountReasonBinding>inflateInternal(inflater,
        R.layout.fragment_delete_account_reason, root, attachToRoot, component);
  }
}
