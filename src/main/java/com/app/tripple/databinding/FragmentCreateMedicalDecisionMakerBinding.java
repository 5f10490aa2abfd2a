/*
 * Holds typed, final references to the eleven views of the medical decision maker screen, so
 * callers can reach them without repeated lookups. The subclass finds these views in the inflated
 * tree and passes them to the constructor. The constructor stores each view once, in the field of
 * the same name.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;

public abstract class FragmentCreateMedicalDecisionMakerBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTextSearch;

  @NonNull
  public final FrameLayout flCreatePost;

  @NonNull
  public final ImageButton ibCreatePost;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivInheritance;

  @NonNull
  public final RecyclerView rvRecipients;

  /**
   * This is the sliding item menu variant of RecyclerView, not the plain type used for
   * rvRecipients, so code that casts or configures it must expect that type.
   */
  @NonNull
  public final SlidingItemMenuRecyclerView rvSelectedDecisionMaker;

  @NonNull
  public final AppCompatTextView tvChooseFromConnection;

  @NonNull
  public final AppCompatTextView tvLogService;

  @NonNull
  public final AppCompatTextView tvPostBtn;

  @NonNull
  public final AppCompatTextView tvSelectDecisionMakerTitle;

  /**
   * Each argument is assigned to the field with the same name. Four arguments share the type
   * AppCompatTextView, so swapping two of them still compiles but wires the wrong view.
   */
  public FragmentCreateMedicalDecisionMakerBinding(Object _bindingComponent, View _root,
      TextView editTextSearch, FrameLayout flCreatePost,
      ImageButton ibCreatePost, AppCompatImageView ivCross, AppCompatImageView ivInheritance,
      RecyclerView rvRecipients, SlidingItemMenuRecyclerView rvSelectedDecisionMaker,
      AppCompatTextView tvChooseFromConnection, AppCompatTextView tvLogService,
      AppCompatTextView tvPostBtn, AppCompatTextView tvSelectDecisionMakerTitle) {
    // The 0 tells ViewDataBinding there are no observable local fields to track, which matches the
    // empty switch in the subclass's onFieldChange.
    super(_bindingComponent, _root, 0);
    this.editTextSearch = editTextSearch;
    this.flCreatePost = flCreatePost;
    this.ibCreatePost = ibCreatePost;
    this.ivCross = ivCross;
    this.ivInheritance = ivInheritance;
    this.rvRecipients = rvRecipients;
    this.rvSelectedDecisionMaker = rvSelectedDecisionMaker;
    this.tvChooseFromConnection = tvChooseFromConnection;
    this.tvLogService = tvLogService;
    this.tvPostBtn = tvPostBtn;
    this.tvSelectDecisionMakerTitle = tvSelectDecisionMakerTitle;
  }
}
