/*
 * Declares the data-binding base for the item_selected_connections layout, with fields for its
 * nine id-bearing views. These include a profile image, a cross icon, a more-count label, name
 * texts and a divider. inflate hands the layout to ViewDataBinding.inflateInternal, which creates
 * the generated subclass that fills these fields. The three-argument inflate uses
 * DataBindingUtil.getDefaultComponent(), and the deprecated four-argument form passes a caller's
 * component through.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageVerySmallView;

public abstract class ItemSelectedConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomOverlayImageVerySmallView imgProfile;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final LinearLayoutCompat layoutImage;

  @NonNull
  public final RelativeLayout layoutRecipient;

  @NonNull
  public final LinearLayout lnHead;

  @NonNull
  public final AppCompatTextView tvMoreCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubName;

  @NonNull
  public final View viewLine;

  public ItemSelectedConnectionsBinding(Object _bindingComponent, View _root,
      CustomOverlayImageVerySmallView imgProfile, AppCompatImageView ivCross,
      LinearLayoutCompat layoutImage, RelativeLayout layoutRecipient, LinearLayout lnHead,
      AppCompatTextView tvMoreCount, AppCompatTextView tvName, AppCompatTextView tvSubName,
      View viewLine) {
    // The 0 is the local field count: this binding observes no observable fields.
    super(_bindingComponent, _root, 0);
    this.imgProfile = imgProfile;
    this.ivCross = ivCross;
    this.layoutImage = layoutImage;
    this.layoutRecipient = layoutRecipient;
    this.lnHead = lnHead;
    this.tvMoreCount = tvMoreCount;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemSelectedConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below so both entry points share the same inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_selected_connections fixes which layout the returned binding wraps.
    return ViewDataBinding.<ItemSelectedConnectionsBinding>inflateInternal(inflater, R.layout.item_selected_connections, root, attachToRoot, component);
  }
}
