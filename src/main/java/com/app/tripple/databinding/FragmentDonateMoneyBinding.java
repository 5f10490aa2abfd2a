/*
 * Holds references to a donation form's views: a card layout, a date selector text, a custom
 * amount edit field, a post button and an included calculator layout binding. All of them are
 * filled by the subclass constructor.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.utility.amount.ATMEditText;

public abstract class FragmentDonateMoneyBinding extends ViewDataBinding {

  public final ConstraintLayout cardView;

  public final LayoutCalculateBinding layoutCalculator;

  public final AppCompatTextView tvDateSelector;

  public final ATMEditText tvEnterAmount;

  public final AppCompatButton tvPostBtn;

  public FragmentDonateMoneyBinding(Object _bindingComponent, View _root,
      ConstraintLayout cardView, LayoutCalculateBinding layoutCalculator,
      AppCompatTextView tvDateSelector, ATMEditText tvEnterAmount, AppCompatButton tvPostBtn) {
    // Reserves one local field slot for change tracking, as the other binding with an include
    // does.
    super(_bindingComponent, _root, 1);
    this.cardView = cardView;
    this.layoutCalculator = layoutCalculator;
    this.tvDateSelector = tvDateSelector;
    this.tvEnterAmount = tvEnterAmount;
    this.tvPostBtn = tvPostBtn;
  }
}
