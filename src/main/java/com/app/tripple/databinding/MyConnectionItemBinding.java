/*
 * Gives typed access to the views of a connection row: a container, a profile image view, a header
 * with a name and a sub-name, and a report icon. The static inflate methods create the row from
 * its layout and return this binding. The constructor stores the views a subclass found.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class MyConnectionItemBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clParent;

  /**
   * This is an app view class. The layout must use it for this id, or the subclass's cast fails.
   */
  @NonNull public final CustomOverlayImageSmallView imgProfile;

  @NonNull public final LinearLayout lnHead;

  @NonNull public final AppCompatImageView rbReport;

  @NonNull public final AppCompatTextView tvName;

  @NonNull public final AppCompatTextView tvSubName;

  /**
   * Parameters are in alphabetical field order. The two text views, name then sub-name, must not
   * be swapped.
   */
  public MyConnectionItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout clParent, CustomOverlayImageSmallView imgProfile, LinearLayout lnHead,
      AppCompatImageView rbReport, AppCompatTextView tvName, AppCompatTextView tvSubName) {
    super(_bindingComponent, _root, 0);
    this.clParent = clParent;
    this.imgProfile = imgProfile;
    this.lnHead = lnHead;
    this.rbReport = rbReport;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  /**
   * Preferred entry point, using DataBindingUtil's default component.
   */
  @NonNull
  public static MyConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and inflates the connection row layout
   * through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MyConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyConnectionItemBinding>inflateInternal(inflater, R.layout.my_connection_item, root, attachToRoot, component);
  }
}
