package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

/**
 * The type Item wishes binding.
 */
public abstract class ItemWishesBinding extends ViewDataBinding {
  /**
   * The Cl parent.
   */
  public final ConstraintLayout clParent;

  /**
   * The Img profile.
   */
  public final CustomOverlayImageSmallView imgProfile;

  /**
   * The Img star.
   */
  public final ImageView imgStar;

  /**
   * The Layout name.
   */
  public final ConstraintLayout layoutName;

  /**
   * The Ln head.
   */
  public final LinearLayout lnHead;

  /**
   * The Rb report.
   */
  public final AppCompatImageView rbReport;

  /**
   * The Tv name.
   */
  public final AppCompatTextView tvName;

  /**
   * The Tv sub name.
   */
  public final AppCompatTextView tvSubName;

  /**
   * Instantiates a new Item wishes binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the _root
   * @param clParent the cl parent
   * @param imgProfile the img profile
   * @param imgStar the img star
   * @param layoutName the layout name
   * @param lnHead the ln head
   * @param rbReport the rb report
   * @param tvName the tv name
   * @param tvSubName the tv sub name
   */
  public ItemWishesBinding(Object _bindingComponent, View _root, ConstraintLayout clParent,
      CustomOverlayImageSmallView imgProfile, ImageView imgStar, ConstraintLayout layoutName,
      LinearLayout lnHead, AppCompatImageView rbReport, AppCompatTextView tvName,
      AppCompatTextView tvSubName) {
    // The final 0 is the number of observed local fields. This layout watches none, matching the
    // empty onFieldChange in ItemWishesBindingImpl.
    super(_bindingComponent, _root, 0);
    // Each view is assigned once here and the fields are final, so callers read them directly
    // without lookups.
    this.clParent = clParent;
    this.imgProfile = imgProfile;
    this.imgStar = imgStar;
    this.layoutName = layoutName;
    this.lnHead = lnHead;
    this.rbReport = rbReport;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  /**
   * Inflate item wishes binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the item wishes binding
   */
  public static ItemWishesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item wishes binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the item wishes binding
   */
  @Deprecated
  public static ItemWishesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding registered for R.layout.item_wishes. The cast to ItemWishesBinding holds
    // only while that layout maps to this type. This overload is marked deprecated, and the
    // three-argument overload reaches it with the default component.
    return ViewDataBinding.<ItemWishesBinding>inflateInternal(inflater, R.layout.item_wishes, root, attachToRoot, component);
  }
}
