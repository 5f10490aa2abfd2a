/*
 * Abstract data binding type for the choose-recipients bottom sheet, holding 26 view references
 * that are assigned once in the constructor. The three-argument inflate supplies DataBindingUtil's
 * default component and delegates to the deprecated four-argument form. That form has
 * ViewDataBinding.inflateInternal inflate R.layout.bottomsheet_choose_reciepients and return the
 * binding for it. The views themselves come from a subclass such as
 * BottomsheetChooseReciepientsBindingImpl, which reads them from its bindings array.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class BottomsheetChooseReciepientsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bgRecycler;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutRbCharity;

  @NonNull
  public final LinearLayout lnBackground;

  /**
   * These four options are CheckBox instances inside a ConstraintLayout (rgOptions), not radio
   * buttons in a RadioGroup. The layout therefore gives them no single-choice behaviour of its
   * own.
   */
  @NonNull
  public final CheckBox rbCharity;

  @NonNull
  public final CheckBox rbConnections;

  @NonNull
  public final CheckBox rbFamily;

  @NonNull
  public final CheckBox rbMe;

  @NonNull
  public final RecyclerView recyclerViewFamily;

  @NonNull
  public final ConstraintLayout rgOptions;

  /**
   * The layout's root. The Impl takes it from slot 0 of its bindings array, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCharity;

  @NonNull
  public final AppCompatImageView sliderBar;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDataNotFound;

  @NonNull
  public final AppCompatTextView tvEnterDetails;

  @NonNull
  public final AppCompatTextView tvOrChoose;

  @NonNull
  public final AppCompatButton tvPostBtn;

  @NonNull
  public final AppCompatTextView tvTextOne;

  @NonNull
  public final AppCompatTextView txtMoreOption;

  @NonNull
  public final AppCompatTextView txtNewMessage;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final View viewBottom;

  public BottomsheetChooseReciepientsBinding(Object _bindingComponent, View _root,
      NestedScrollView bgRecycler, AppCompatEditText editTextSearch,
      AppCompatImageView ivNoData, LinearLayout layoutBtn, ConstraintLayout layoutRbCharity,
      LinearLayout lnBackground, CheckBox rbCharity, CheckBox rbConnections, CheckBox rbFamily,
      CheckBox rbMe, RecyclerView recyclerViewFamily, ConstraintLayout rgOptions,
      RelativeLayout rlParent, RecyclerView rvCategory, RecyclerView rvCharity,
      AppCompatImageView sliderBar, AppCompatTextView tvCategory, AppCompatTextView tvDataNotFound,
      AppCompatTextView tvEnterDetails, AppCompatTextView tvOrChoose, AppCompatButton tvPostBtn,
      AppCompatTextView tvTextOne, AppCompatTextView txtMoreOption,
      AppCompatTextView txtNewMessage, ConstraintLayout view, View viewBottom) {
    // The 0 means no observable fields are tracked, so this binding never reacts to field changes
    // by itself.
    super(_bindingComponent, _root, 0);
    this.bgRecycler = bgRecycler;
    this.editTextSearch = editTextSearch;
    this.ivNoData = ivNoData;
    this.layoutBtn = layoutBtn;
    this.layoutRbCharity = layoutRbCharity;
    this.lnBackground = lnBackground;
    this.rbCharity = rbCharity;
    this.rbConnections = rbConnections;
    this.rbFamily = rbFamily;
    this.rbMe = rbMe;
    this.recyclerViewFamily = recyclerViewFamily;
    this.rgOptions = rgOptions;
    this.rlParent = rlParent;
    this.rvCategory = rvCategory;
    this.rvCharity = rvCharity;
    this.sliderBar = sliderBar;
    this.tvCategory = tvCategory;
    this.tvDataNotFound = tvDataNotFound;
    this.tvEnterDetails = tvEnterDetails;
    this.tvOrChoose = tvOrChoose;
    this.tvPostBtn = tvPostBtn;
    this.tvTextOne = tvTextOne;
    this.txtMoreOption = txtMoreOption;
    this.txtNewMessage = txtNewMessage;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static BottomsheetChooseReciepientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set. That value is passed straight
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetChooseReciepientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
    // returns the binding for it. The explicit type argument fixes the return type, so the call
    // site needs no cast.
    return ViewDataBinding.<BottomsheetChooseReciepientsBinding>inflateInternal(inflater, R.layout.bottomsheet_choose_reciepients, root, attachToRoot, component);
  }
}
