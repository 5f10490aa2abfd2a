/*
 * Abstract data-binding class for the other-profile connections list item, holding a
 * ConstraintLayout Barrier, a TextView and a CustomOverlayImageMediumView. Both inflate methods
 * resolve to ViewDataBinding.inflateInternal with the other_profile_connections_recycler layout,
 * and the three-argument one supplies the default component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageMediumView;

public abstract class OtherProfileConnectionsRecyclerBinding extends ViewDataBinding {
  /**
   * A Barrier is a constraint helper rather than visible content, but it is bound like the other
   * views.
   */
  public final Barrier barrierEnd;

  public final TextView connectionsName;

  public final CustomOverlayImageMediumView connectionsProfile;

  public OtherProfileConnectionsRecyclerBinding(Object _bindingComponent, View _root,
      Barrier barrierEnd, TextView connectionsName,
      CustomOverlayImageMediumView connectionsProfile) {
    // Zero: this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.barrierEnd = barrierEnd;
    this.connectionsName = connectionsName;
    this.connectionsProfile = connectionsProfile;
  }

  public static OtherProfileConnectionsRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherProfileConnectionsRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library mapping this layout to a subclass of this type.
    return (OtherProfileConnectionsRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.other_profile_connections_recycler, root, attachToRoot, component);
  }
}
