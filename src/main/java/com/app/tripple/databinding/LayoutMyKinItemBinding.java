/*
 * Exposes the views of the kin list row as final fields and creates instances by inflating
 * layout_my_kin_item. The short inflate supplies the default binding component. The deprecated
 * long form inflates the layout through the base class and casts the result. Callers therefore
 * receive a subclass whose constructor has assigned all eight fields from the inflated view tree.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class LayoutMyKinItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final CustomOverlayImageSmallView imgUser;

  @NonNull
  public final ConstraintLayout layoutNok;

  @NonNull
  public final LinearLayout lnHead;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  @NonNull
  public final View viewLine;

  public LayoutMyKinItemBinding(Object _bindingComponent, View _root, FrameLayout flDelete,
      CustomOverlayImageSmallView imgUser, ConstraintLayout layoutNok, LinearLayout lnHead,
      FrameLayout rightView, androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvUserName, View viewLine) {
    // The 0 means no local fields are observed, so nothing in this row triggers a rebind on data
    // changes.
    super(_bindingComponent, _root, 0);
    this.flDelete = flDelete;
    this.imgUser = imgUser;
    this.layoutNok = layoutNok;
    this.lnHead = lnHead;
    this.rightView = rightView;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutMyKinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so callers that never set a component
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyKinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMyKinItemBinding) inflateInternal(inflater, R.layout.layout_my_kin_item, root,
        attachToRoot, component);
  }
}
