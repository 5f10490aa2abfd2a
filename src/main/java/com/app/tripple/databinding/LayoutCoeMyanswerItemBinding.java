/*
 * Gives typed access to the twenty named child views of the answer item layout on top of the data
 * binding base class. A concrete subclass finds the views in the inflated tree and passes them to
 * the constructor, which stores each one in a final field. Both inflate methods route through
 * ViewDataBinding.inflateInternal with this layout resource; the shorter one adds the default
 * binding component. Field types must match the view classes in the layout, because the subclass
 * casts each slot to the declared type.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;
import com.app.tripple.utility.CustomOverlayImageVerySmallView;

public abstract class LayoutCoeMyanswerItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Custom image views from the app's utility package; the subclass casts its slots to these exact
   * classes, so the layout must use them.
   */
  @NonNull
  public final CustomOverlayImageSmallView imgUser;

  @NonNull
  public final CustomOverlayImageVerySmallView imgUserAnswer;

  @NonNull
  public final AppCompatImageView ivLikeCount;

  @NonNull
  public final AppCompatImageView ivLikeImage;

  @NonNull
  public final ConstraintLayout layoutAnswer;

  /**
   * One container is a LinearLayoutCompat and another a plain LinearLayout; swapping the classes
   * in the layout would fail the casts at construction.
   */
  @NonNull
  public final LinearLayoutCompat lnUpvote;

  @NonNull
  public final LinearLayout lnVote;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * An AppCompatTextView next to plain TextView count fields; each type follows the view class
   * declared in the layout.
   */
  @NonNull
  public final AppCompatTextView tvMyLikeCount;

  @NonNull
  public final AppCompatTextView tvPostName;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final AppCompatTextView txtAnswer;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final AppCompatTextView txtTotalLike;

  /**
   * Parameters come in alphabetical field order, which differs from the order the views are
   * numbered in the subclass's slot table, so the subclass reorders its slots to match.
   */
  public LayoutCoeMyanswerItemBinding(Object _bindingComponent, View _root,
      View divider, CustomOverlayImageSmallView imgUser,
      CustomOverlayImageVerySmallView imgUserAnswer, AppCompatImageView ivLikeCount,
      AppCompatImageView ivLikeImage, ConstraintLayout layoutAnswer, LinearLayoutCompat lnUpvote,
      LinearLayout lnVote, RelativeLayout rlUserInfo, TextView tvAnswerCount, TextView tvLikeCount,
      AppCompatTextView tvMyLikeCount, AppCompatTextView tvPostName, TextView tvPostTime,
      AppCompatTextView txtAnswer, TextView txtCategoryName, AppCompatTextView txtName,
      TextView txtQuestion, TextView txtTime, AppCompatTextView txtTotalLike) {
    // Zero tells the base class there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.imgUser = imgUser;
    this.imgUserAnswer = imgUserAnswer;
    this.ivLikeCount = ivLikeCount;
    this.ivLikeImage = ivLikeImage;
    this.layoutAnswer = layoutAnswer;
    this.lnUpvote = lnUpvote;
    this.lnVote = lnVote;
    this.rlUserInfo = rlUserInfo;
    this.tvAnswerCount = tvAnswerCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMyLikeCount = tvMyLikeCount;
    this.tvPostName = tvPostName;
    this.tvPostTime = tvPostTime;
    this.txtAnswer = txtAnswer;
    this.txtCategoryName = txtCategoryName;
    this.txtName = txtName;
    this.txtQuestion = txtQuestion;
    this.txtTime = txtTime;
    this.txtTotalLike = txtTotalLike;
  }

  @NonNull
  public static LayoutCoeMyanswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCoeMyanswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout resource, which is why the cast
    // to this type holds; root may be null when attachToRoot is false.
    return (LayoutCoeMyanswerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_coe_myanswer_item, root, attachToRoot, component);
  }
}
