/*
 * Holds nine views of one layout as public final fields: an image, seven text views and a plain
 * View. Static inflate methods create the layout and return its binding. The three-argument
 * inflate passes the library's default component to the four-argument one, which inflates
 * R.layout.layout_purchase_history through the base class.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutPurchaseHistoryBinding extends ViewDataBinding {
    public final ImageView imgDiamond;

    public final TextView txtAmount;

    public final TextView txtDate;

    public final TextView txtPackDetails;

    public final TextView txtPackName;

    public final TextView txtTotalBilled;

    public final TextView txtTransId;

    public final TextView txtUnlimited;

    public final View viewLine;

    public LayoutPurchaseHistoryBinding(Object _bindingComponent, View _root, ImageView imgDiamond, TextView txtAmount, TextView txtDate, TextView txtPackDetails, TextView txtPackName, TextView txtTotalBilled, TextView txtTransId, TextView txtUnlimited, View viewLine) {
        // Passes 0 observed local fields, so nothing is watched for changes.
        super(_bindingComponent, _root, 0);
        this.imgDiamond = imgDiamond;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtPackDetails = txtPackDetails;
        this.txtPackName = txtPackName;
        this.txtTotalBilled = txtTotalBilled;
        this.txtTransId = txtTransId;
        this.txtUnlimited = txtUnlimited;
        this.viewLine = viewLine;
    }

    public static LayoutPurchaseHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPurchaseHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning a binding for this layout. attachToRoot
        // decides whether the new views are added to root.
        return (LayoutPurchaseHistoryBinding) inflateInternal(inflater, R.layout.layout_purchase_history, root, attachToRoot, component);
    }

}
