/*
 * Exposes an MKLoader view and a ProgressBar from the item_loading layout. Both inflate overloads
 * end in inflateInternal with R.layout.item_loading; the three-argument one supplies the default
 * binding component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class ItemLoadingBinding extends ViewDataBinding {
  public final MKLoader mkLoader;

  public final ProgressBar progressBar;

  public ItemLoadingBinding(Object _bindingComponent, View _root,
      MKLoader mkLoader, ProgressBar progressBar) {
    // A local field count of 0 means the library watches no observables for this binding.
    super(_bindingComponent, _root, 0);
    this.mkLoader = mkLoader;
    this.progressBar = progressBar;
  }

  public static ItemLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return androidx.databinding.ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, component);
  }
}
