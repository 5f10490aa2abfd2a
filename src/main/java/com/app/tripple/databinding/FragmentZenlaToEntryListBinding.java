/*
 * Holds references to a list screen's views: cross and header images, a log-service text and the
 * entry recycler view, all filled by the subclass constructor.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentZenlaToEntryListBinding extends ViewDataBinding {

  public final AppCompatImageView ivCross;
  public final AppCompatImageView ivHeader;

  public final RecyclerView rvEntryList;

  public final AppCompatTextView tvLogService;

  public FragmentZenlaToEntryListBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivCross, AppCompatImageView ivHeader,
      RecyclerView rvEntryList, AppCompatTextView tvLogService) {
    // Reserves no local field slots, so nothing here is tracked for changes.
    super(_bindingComponent, _root, 0);
    this.ivCross = ivCross;
    this.ivHeader = ivHeader;
    this.rvEntryList = rvEntryList;
    this.tvLogService = tvLogService;
  }
}
