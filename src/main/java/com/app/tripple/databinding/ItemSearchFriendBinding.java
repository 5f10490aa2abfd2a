/*
 * Declares the data-binding base for the item_search_friend layout. Its fields hold the layout's
 * id-bearing views. inflate delegates to ViewDataBinding.inflateInternal, which inflates the
 * layout and builds the concrete generated subclass that fills those fields. The three-argument
 * inflate supplies DataBindingUtil.getDefaultComponent(), and the deprecated four-argument form
 * takes a caller's component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ItemSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final CustomOverlayImageSmallView imgUser;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNok;

  @NonNull
  public final LinearLayout lnHead;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewLine;

  public ItemSearchFriendBinding(Object _bindingComponent, View _root,
      ImageView imgStar, CustomOverlayImageSmallView imgUser, ConstraintLayout layoutName,
      ConstraintLayout layoutNok, LinearLayout lnHead, AppCompatTextView tvName,
      AppCompatTextView tvUserName, View viewLine) {
    // The trailing 0 is the local field count, telling ViewDataBinding that this binding observes
    // no observable fields.
    super(_bindingComponent, _root, 0);
    this.imgStar = imgStar;
    this.imgUser = imgUser;
    this.layoutName = layoutName;
    this.layoutNok = layoutNok;
    this.lnHead = lnHead;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This routes to the overload below, so both paths share one inflation step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFriendBinding>inflateInternal(inflater, R.layout.item_search_friend, root, attachToRoot, component);
  }
}
