/*
 * Gives typed access to the thirteen named child views of the question item layout on top of the
 * data binding base class. The constructor takes the views from a concrete subclass and stores
 * each one in a final field. Both inflate methods reach ViewDataBinding.inflateInternal with this
 * layout resource, the shorter one supplying the default binding component. Each field type must
 * match the view class in the layout for the subclass's casts to succeed.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class LayoutCoeQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Custom image view from the app's utility package; the layout must declare this exact class.
   */
  @NonNull
  public final CustomOverlayImageSmallView imgUser;

  @NonNull
  public final AppCompatImageView ivLikeCount;

  @NonNull
  public final LinearLayout lnCategory;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvPostName;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtSubCategory;

  /**
   * Parameters come in alphabetical field order, from divider to txtSubCategory, not in the order
   * the views sit in the layout.
   */
  public LayoutCoeQuestionItemBinding(Object _bindingComponent, View _root,
      View divider, CustomOverlayImageSmallView imgUser,
      AppCompatImageView ivLikeCount, LinearLayout lnCategory, RelativeLayout rlUserInfo,
      TextView tvAnswerCount, TextView tvLikeCount, AppCompatTextView tvPostName,
      TextView tvPostTime, TextView txtCategory, TextView txtCategoryName, TextView txtQuestion,
      TextView txtSubCategory) {
    // Zero observable local fields: the binding watches no objects for changes.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.imgUser = imgUser;
    this.ivLikeCount = ivLikeCount;
    this.lnCategory = lnCategory;
    this.rlUserInfo = rlUserInfo;
    this.tvAnswerCount = tvAnswerCount;
    this.tvLikeCount = tvLikeCount;
    this.tvPostName = tvPostName;
    this.tvPostTime = tvPostTime;
    this.txtCategory = txtCategory;
    this.txtCategoryName = txtCategoryName;
    this.txtQuestion = txtQuestion;
    this.txtSubCategory = txtSubCategory;
  }

  @NonNull
  public static LayoutCoeQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCoeQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding tied to this layout resource; root
    // may be null only when attachToRoot is false.
    return (LayoutCoeQuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_coe_question_item, root, attachToRoot, component);
  }
}
