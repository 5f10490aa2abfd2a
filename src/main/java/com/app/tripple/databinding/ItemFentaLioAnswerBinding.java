/*
 * Declares the data-binding holder for the answer row, exposing the root LinearLayout and three
 * TextViews, and inflates the item_ask_admin_answer layout. Callers normally use the
 * three-argument inflate. It supplies the default component and reaches
 * ViewDataBinding.inflateInternal through the deprecated overload.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemFentaLioAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFentaLio;

  @NonNull
  public final TextView tvAnswerBy;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvQuestionAnswer;

  /**
   * The root layout arrives twice, once as _root and once as llFentaLio, because the subclass
   * fills llFentaLio from the root's own slot.
   */
  public ItemFentaLioAnswerBinding(Object _bindingComponent, View _root,
      LinearLayout llFentaLio, TextView tvAnswerBy, TextView tvPostTime, TextView tvQuestionAnswer) {
    super(_bindingComponent, _root, 0);
    this.llFentaLio = llFentaLio;
    this.tvAnswerBy = tvAnswerBy;
    this.tvPostTime = tvPostTime;
    this.tvQuestionAnswer = tvQuestionAnswer;
  }

  @NonNull
  public static ItemFentaLioAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFentaLioAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFentaLioAnswerBinding>inflateInternal(inflater, R.layout.item_ask_admin_answer, root, attachToRoot, component);
  }
}
