/*
 * Holds final references to a layout's LinearLayoutCompat and RecyclerView. The constructor takes
 * the root first and the binding component last, stores the two views and tracks no observable
 * fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OtherProfileRippleTagBinding extends ViewDataBinding {
  public final LinearLayoutCompat noFeed;

  public final RecyclerView otherProfileRipple;

  public OtherProfileRippleTagBinding(View _root, LinearLayoutCompat noFeed,
      RecyclerView otherProfileRipple, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.noFeed = noFeed;
    this.otherProfileRipple = otherProfileRipple;
  }

}
