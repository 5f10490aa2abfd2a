/*
 * Exposes the one custom image view of the choosed_recipient_recycler layout and offers two
 * inflate methods that build the binding from that layout resource.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ChoosedRecipientRecyclerBinding extends ViewDataBinding {
  public final CustomOverlayImageSmallView recipientId;

  public ChoosedRecipientRecyclerBinding(Object _bindingComponent, View _root,
      CustomOverlayImageSmallView recipientId) {
    super(_bindingComponent, _root, 0);
    this.recipientId = recipientId;
  }

  public static ChoosedRecipientRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosedRecipientRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ChoosedRecipientRecyclerBinding>inflateInternal(inflater, R.layout.choosed_recipient_recycler, root, attachToRoot, component);
  }
}
