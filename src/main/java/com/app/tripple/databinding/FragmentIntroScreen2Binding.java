/*
 * Wraps the intro screen 2 layout, whose only referenced view is its CardView root. inflate
 * creates the tree and defers to bind, which validates the root and stores it.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.tripple.R;

public final class FragmentIntroScreen2Binding {
  @NonNull
  public final CardView rootView;

  public FragmentIntroScreen2Binding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is deferred. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_intro_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroScreen2Binding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check does. The cast below requires
    // the root to be a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIntroScreen2Binding((CardView) rootView);
  }
}
