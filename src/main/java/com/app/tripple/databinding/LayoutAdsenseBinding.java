package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * The type Layout adsense binding.
 */
public abstract class LayoutAdsenseBinding extends ViewDataBinding {
  /**
   * The Card add loader.
   */
  public final ConstraintLayout cardAddLoader;

  /**
   * The Mk loader.
   */
  public final MKLoader mkLoader;

  /**
   * The Txt load ad.
   */
  public final TextView txtLoadAd;

  /**
   * Instantiates a new Layout adsense binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the _root
   * @param cardAddLoader the card add loader
   * @param mkLoader the mk loader
   * @param txtLoadAd the txt load ad
   */
  public LayoutAdsenseBinding(Object _bindingComponent, View _root,
      ConstraintLayout cardAddLoader, MKLoader mkLoader, TextView txtLoadAd) {
    // Zero observed local fields; the three views are plain references.
    super(_bindingComponent, _root, 0);
    // cardAddLoader is a child ConstraintLayout, not the root. The root has no field here.
    this.cardAddLoader = cardAddLoader;
    this.mkLoader = mkLoader;
    this.txtLoadAd = txtLoadAd;
  }

  /**
   * Inflate layout adsense binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the layout adsense binding
   */
  public static LayoutAdsenseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout adsense binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the layout adsense binding
   */
  @Deprecated
  public static LayoutAdsenseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.layout_adsense and casts the registered binding to LayoutAdsenseBinding.
    // This overload is marked deprecated and is reached through the three-argument overload.
    return ViewDataBinding.<LayoutAdsenseBinding>inflateInternal(inflater, R.layout.layout_adsense, root, attachToRoot, component);
  }
}
