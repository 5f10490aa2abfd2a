/*
 * Holds final references to the search screen's views and to one included no-data layout binding.
 * FragmentSearchBindingImpl takes these from its mapped slots and passes them in through the
 * constructor.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  public final ConstraintLayout conMedicalWill;

  public final AppCompatEditText editTextSearch;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivNoData;

  /**
   * This is a binding for an included layout, not a view. The Impl takes it from slot 2 and
   * registers it as a contained binding.
   */
  public final LayoutNoDataBinding layoutNoData;

  public final LinearLayoutCompat llNoData;

  public final RecyclerView rvFriend;

  /**
   * Comes from slot 1 in the Impl, the view that holds the included no-data layout.
   */
  public final ConstraintLayout search;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvConnectToMedicalDecisionMaker;

  public final AppCompatTextView tvDataNotFound;

  public final AppCompatTextView tvEnterDetails;

  public final AppCompatTextView tvLogService;

  public final AppCompatTextView tvTextOne;

  public final AppCompatTextView tvTextTwo;

  /**
   * Arguments run in alphabetical field order. Seven share the AppCompatTextView type, so a
   * swapped pair still compiles and binds the wrong view.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root,
      ConstraintLayout conMedicalWill, AppCompatEditText editTextSearch,
      AppCompatImageView ivCross, AppCompatImageView ivNoData, LayoutNoDataBinding layoutNoData,
      LinearLayoutCompat llNoData, RecyclerView rvFriend, ConstraintLayout search,
      AppCompatTextView tvCancel, AppCompatTextView tvConnectToMedicalDecisionMaker,
      AppCompatTextView tvDataNotFound, AppCompatTextView tvEnterDetails,
      AppCompatTextView tvLogService, AppCompatTextView tvTextOne, AppCompatTextView tvTextTwo) {
    // Reserves one observable local-field slot in the base binding. The Impl's onFieldChange
    // returns false whatever it is passed.
    super(_bindingComponent, _root, 1);
    this.conMedicalWill = conMedicalWill;
    this.editTextSearch = editTextSearch;
    this.ivCross = ivCross;
    this.ivNoData = ivNoData;
    this.layoutNoData = layoutNoData;
    this.llNoData = llNoData;
    this.rvFriend = rvFriend;
    this.search = search;
    this.tvCancel = tvCancel;
    this.tvConnectToMedicalDecisionMaker = tvConnectToMedicalDecisionMaker;
    this.tvDataNotFound = tvDataNotFound;
    this.tvEnterDetails = tvEnterDetails;
    this.tvLogService = tvLogService;
    this.tvTextOne = tvTextOne;
    this.tvTextTwo = tvTextTwo;
  }
}
