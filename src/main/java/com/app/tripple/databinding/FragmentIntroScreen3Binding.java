/*
 * Wraps the intro screen 3 layout, keeping only its CardView root. inflate produces the view tree
 * and delegates to bind, which checks the root and casts it.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.tripple.R;

public final class FragmentIntroScreen3Binding {
  @NonNull
  public final CardView rootView;

  public FragmentIntroScreen3Binding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params. The explicit addView
    // below then depends on the parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroScreen3Binding bind(@NonNull View rootView) {
    // A null root throws NullPointerException carrying the parameter name. A non-CardView root
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIntroScreen3Binding((CardView) rootView);
  }
}
