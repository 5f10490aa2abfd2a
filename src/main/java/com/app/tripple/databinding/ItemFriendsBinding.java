/*
 * Exposes seven child views of the item_friends layout as final fields, which a concrete subclass
 * fills in. The static inflate methods pass the layout id to the library's inflateInternal, which
 * inflates the tree and returns the binding created for it. The three-argument form supplies the
 * default binding component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ItemFriendsBinding extends ViewDataBinding {
  public final ImageView imgStar;

  public final CustomOverlayImageSmallView imgUser;

  public final ConstraintLayout layoutName;

  public final LinearLayout lnHead;

  public final CheckBox rbReport;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvSubName;

  public ItemFriendsBinding(Object _bindingComponent, View _root,
      ImageView imgStar, CustomOverlayImageSmallView imgUser, ConstraintLayout layoutName,
      LinearLayout lnHead, CheckBox rbReport, AppCompatTextView tvName,
      AppCompatTextView tvSubName) {
    // The trailing 0 is the local field count, so ViewDataBinding registers no observable fields
    // for this binding.
    super(_bindingComponent, _root, 0);
    this.imgStar = imgStar;
    this.imgUser = imgUser;
    this.layoutName = layoutName;
    this.lnHead = lnHead;
    this.rbReport = rbReport;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  public static ItemFriendsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Callers who do not hold a binding component get whatever DataBindingUtil currently has set
    // as the default, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return androidx.databinding.ViewDataBinding.<ItemFriendsBinding>inflateInternal(inflater, R.layout.item_friends, root, attachToRoot, component);
  }
}
