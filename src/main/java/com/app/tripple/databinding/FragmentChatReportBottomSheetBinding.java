/*
 * Holds final references to three TextView entries and two plain View fields of a bottom-sheet
 * layout. It adds static inflate helpers that build the binding straight from
 * R.layout.fragment_chat_report_bottom_sheet.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class FragmentChatReportBottomSheetBinding extends ViewDataBinding {
  public final TextView blockTxt;

  public final TextView reportUserTxt;

  public final TextView unfriendTxt;

  public final View v1;

  public final View v2;

  public FragmentChatReportBottomSheetBinding(Object _bindingComponent, View _root,
      TextView blockTxt, TextView reportUserTxt, TextView unfriendTxt, View v1,
      View v2) {
    super(_bindingComponent, _root, 0);
    this.blockTxt = blockTxt;
    this.reportUserTxt = reportUserTxt;
    this.unfriendTxt = unfriendTxt;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Supplies the default DataBindingComponent from DataBindingUtil, so callers need not pass one.
   */
  public static FragmentChatReportBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout and returns its binding, which is cast to this type.
   * attachToRoot has the usual LayoutInflater meaning: when it is true, the new view is added to
   * root.
   */
  @Deprecated
  public static FragmentChatReportBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentChatReportBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_chat_report_bottom_sheet, root, attachToRoot, component);
  }
}
